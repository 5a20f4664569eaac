/*
 * Binds an array of item texts to a list, inflating layout for each row and putting the text into
 * its view textViewId.
 */
package dialog;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * The items of a dialog's list, each shown in the text view textViewId of the item layout.
 */
public final class ChoiceItemAdapter extends ArrayAdapter<CharSequence> {
    public ChoiceItemAdapter(Context context, int layout, int textViewId, CharSequence[] items) {
        super(context, layout, textViewId, items);
    }
}
