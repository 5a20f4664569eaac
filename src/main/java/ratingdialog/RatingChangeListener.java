/*
 * Copies each rating-bar change into the fragment's rating, truncating fractional stars toward
 * zero (3.5 becomes 3), and relabels the rating panel's submit button.
 */
package ratingdialog;

import android.widget.RatingBar;

import com.dorvidex.keraladailylotteryresults.R;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final RatingFeedbackDialogFragment dialog;

    public RatingChangeListener(RatingFeedbackDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean b) {
        dialog.rating = (int)rating;
        dialog.binding.ratingBarLayout.submitButton.setText(dialog.getString(R.string.dhanayogam_rating_submit_button_label));
    }
}
