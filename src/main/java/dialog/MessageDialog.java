/*
 * An AlertDialog that owns a DialogController created in the constructor. The builder fills the
 * controller, and onCreate applies it. resolveTheme turns a requested theme into the id the
 * constructor receives.
 */
package dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;

import androidx.appcompat.app.AlertDialog;

/**
 * The dialog that app.ads.LazyPayloadHolder.buildDialog makes: an AlertDialog whose controller
 * holds what the builder set until the dialog is created.
 */
public class MessageDialog extends AlertDialog {
    public final DialogController controller;

    public MessageDialog(Context context, int theme) {
        super(context, theme);
        controller = new DialogController(this);
    }

    /**
     * A theme resource id is kept as it is; 0 gives the context theme's alertDialogTheme.
     */
    public static int resolveTheme(Context context, int theme) {
        // Resource ids carry their package in the top byte, so any value with a nonzero top byte,
        // such as 0x7f0f0001, is taken as a theme. Values below 0x01000000 fall back to the
        // attribute.
        if (((theme >>> 24) & 0xFF) >= 1) {
            return theme;
        }
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(androidx.appcompat.R.attr.alertDialogTheme, value, true);
        return value.resourceId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The builder's values reach the dialog before it lays out its views.
        controller.install();
        super.onCreate(savedInstanceState);
    }
}
