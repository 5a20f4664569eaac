/*
 * Holds the builder's values for one AlertDialog until install applies them in onCreate. The
 * constructor reads the three list layouts from the alertDialogStyle attributes of the dialog's
 * theme. install then sets either the custom title or the title and icon, fills and checks the
 * list, and sets a single content view.
 */
package dialog;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.R;
import androidx.appcompat.app.AlertDialog;

/**
 * The parts of a MessageDialog (appcompat's AlertController): title or custom title view, icon,
 * list and content view, and the list layouts of the dialog's theme. install hands them to the
 * dialog through AlertDialog's own setters when it is created. titleView and iconView stay null:
 * the dialog's own views show the title and icon.
 */
public class DialogController {
    public final AlertDialog dialog;
    public final int listLayout;
    public final int listItemLayout;
    public final int singleChoiceItemLayout;
    public View customTitleView;
    public CharSequence title;
    public TextView titleView;
    public Drawable icon;
    public ImageView iconView;
    public ListAdapter adapter;
    public int checkedItem = -1;
    public ListView listView;
    public View view;
    public boolean viewSpacingSpecified;

    public DialogController(AlertDialog dialog) {
        this.dialog = dialog;
        // A layout the theme does not define reads as 0, and recycle has to follow the last read
        // because the TypedArray can't be used after it.
        TypedArray style = dialog.getContext().obtainStyledAttributes(null, R.styleable.AlertDialog, R.attr.alertDialogStyle, 0);
        listLayout = style.getResourceId(R.styleable.AlertDialog_listLayout, 0);
        listItemLayout = style.getResourceId(R.styleable.AlertDialog_listItemLayout, 0);
        singleChoiceItemLayout = style.getResourceId(R.styleable.AlertDialog_singleChoiceItemLayout, 0);
        style.recycle();
    }

    void install() {
        // A custom title replaces the title and icon, so those are ignored whenever it is set.
        if (customTitleView != null) {
            dialog.setCustomTitle(customTitleView);
        } else {
            if (title != null) {
                dialog.setTitle(title);
            }
            if (icon != null) {
                dialog.setIcon(icon);
            }
        }
        // A list only appears when a listView was created, since adapter alone is never shown.
        if (listView != null) {
            listView.setAdapter(adapter);
            // checkedItem -1 means nothing is checked; any other index is checked and scrolled
            // into view.
            if (checkedItem > -1) {
                listView.setItemChecked(checkedItem, true);
                listView.setSelection(checkedItem);
            }
        }
        // The dialog holds one content view: the builder's view, else the list.
        if (view != null) {
            dialog.setView(view);
        } else if (listView != null) {
            dialog.setView(listView);
        }
    }
}
