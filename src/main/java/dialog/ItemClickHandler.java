/*
 * Connects the list view's item clicks to the builder's DialogInterface listener, passing the
 * dialog rather than the list.
 */
package dialog;

import android.view.View;
import android.widget.AdapterView;

/**
 * A click on a dialog's list item: the builder's listener gets the item's position; a plain list
 * (not single choice) then closes the dialog.
 */
public final class ItemClickHandler implements AdapterView.OnItemClickListener {
    public final DialogParams params;
    public final DialogController controller;

    public ItemClickHandler(DialogParams params, DialogController controller) {
        this.params = params;
        this.controller = controller;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // itemClickListener must be set whenever this handler is installed, or a click throws
        // NullPointerException.
        params.itemClickListener.onClick(controller.dialog, position);
        if (!params.isSingleChoice) {
            controller.dialog.dismiss();
        }
    }
}
