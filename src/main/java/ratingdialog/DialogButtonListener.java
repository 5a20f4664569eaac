/*
 * Handles clicks on the rating dialog's buttons, and the action code fixed at construction picks
 * what a click does. Code 0 checks the typed feedback and submits it, then swaps the feedback
 * panel for the thank-you panel. Codes 1 and 2 just dismiss the dialog. Code 3 opens the app's
 * store listing, reports a rating and dismisses. Any other code reports that the user declined and
 * dismisses. It reads the fragment's binding and dialog fields, so it can only run after
 * onCreateDialog has set them.
 */
package ratingdialog;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.dorvidex.keraladailylotteryresults.R;

public final class DialogButtonListener implements View.OnClickListener {
    public final RatingFeedbackDialogFragment fragment;
    /**
     * The fragment sets 0 for feedback submit, 1 for thank-you close, 2 for feedback close, 3 for
     * rate and 4 for later; an unlisted value behaves like 4.
     */
    public final int action;

    public DialogButtonListener(RatingFeedbackDialogFragment fragment,int action) {
        this.action  = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (action){
            case 0:
                // matches("") is true only for a zero-length string, so input made only of spaces
                // still counts as feedback and is submitted.
                if (fragment.binding.feedbackLayout.feedbackInput.getText().toString().matches("")) {
                    Toast.makeText(fragment.requireContext(), "Please add a feedback and submit.", Toast.LENGTH_SHORT).show();
                } else {
                    RatingFeedbackDialogFragment.submitFeedback(fragment, fragment.binding.feedbackLayout.feedbackInput.getText().toString());
                    fragment.binding.feedbackLayout.rootLayout.setVisibility(View.GONE);
                    fragment.binding.thankYouLayout.rootLayout.setVisibility(View.VISIBLE);
                    fragment.binding.messageText.setText(fragment.getString(R.string.dhanayogam_rating_thank_you));

                }
                break;
            case 1:
                fragment.dialog.dismiss();
                break;
            case 2:
                fragment.dialog.dismiss();
                break;
            case 3:
                // The market: scheme targets an installed store app; when no activity handles it,
                // the catch retries with the web listing for the same package name.
                Uri uri = Uri.parse("market://details?id=" + fragment.requireContext().getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    fragment.startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + fragment.requireContext().getPackageName())));
                }
                // Reported as soon as the store activity starts, together with the fragment's
                // current rating, whether or not the user goes on to rate.
                RatingFeedbackDialogFragment.submitFeedback(fragment, "User Done play store rating.");
                fragment.dialog.dismiss();
                break;
            default:
                RatingFeedbackDialogFragment.submitFeedback(fragment, "User not ready to done play store rating.");
                fragment.dialog.dismiss();
        }
    }
}
