/*
 * A mutable set of dialog settings that a builder fills and that is read once when the dialog is
 * made. The inflater comes from the same context, so views inflated for the dialog use its theme.
 */
package dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

/**
 * What a dialog builder collects before app.ads.LazyPayloadHolder.buildDialog makes the dialog
 * (appcompat's AlertDialog builder params): title or custom title view, icon, list, content view
 * and key listener.
 */
public class DialogParams {
    public final Context context;
    public final LayoutInflater inflater;
    public View customTitle;
    public CharSequence title;
    public Drawable icon;
    public ListAdapter adapter;
    /**
     * With isSingleChoice set, ItemClickHandler leaves the dialog open after a click.
     */
    public boolean isSingleChoice;
    /**
     * -1 means no item starts checked.
     */
    public int checkedItem = -1;
    public DialogInterface.OnClickListener itemClickListener;
    public View view;
    public DialogInterface.OnKeyListener keyListener;

    public DialogParams(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }
}
