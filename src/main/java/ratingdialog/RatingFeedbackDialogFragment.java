/*
 * Builds the rating dialog and wires its controls. onAttach takes the host as
 * NoticeDialogListener. onCreateDialog inflates the layout, builds a MessageDialog around its root
 * view and attaches a listener object to each control. Each listener is given this fragment so
 * that they all share its binding, dialog and rating fields. The rating panel's submit button
 * branches on the stored rating: above 3 leads to the store panel, 1 to 3 leads to the feedback
 * panel, and 0 keeps the rating panel with a prompt. submitFeedback stamps the current date and
 * passes the text and rating to the host.
 */
package ratingdialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.ads.LazyPayloadHolder;

import com.dorvidex.keraladailylotteryresults.R;

import dialog.MessageDialog;
import dialog.DialogParams;

import app.databinding.RatingDialogLayoutHomeBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RatingFeedbackDialogFragment extends DialogFragment {
    public NoticeDialogListener listener;
    public RatingDialogLayoutHomeBinding binding;
    public MessageDialog dialog;
    /**
     * Whole stars from RatingChangeListener; it stays 0 until the bar is first changed, and the
     * submit handler treats 0 as no rating.
     */
    public int rating;
    /**
     * Cached on the first onCreateDialog so later calls reuse the same inflater.
     */
    public LayoutInflater layoutInflater;

    public static void submitFeedback(RatingFeedbackDialogFragment fragment, String text) {
        // A fixed English locale keeps the day/month/year string from following the device's
        // locale settings.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", new Locale("en"));
        String currentDate = sdf.format(new Date());

        // Relies on listener having been set in onAttach.
        fragment.listener.onFeedbackSubmitted(text, fragment.rating, currentDate);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LazyPayloadHolder builder = new LazyPayloadHolder(requireContext());
        LayoutInflater inflater = layoutInflater;
        if (inflater == null) {
            inflater = onGetLayoutInflater(null);
            layoutInflater = inflater;
        }
        // Inflated without a parent; its root is stored in the builder's payload before
        // buildDialog runs.
        binding = DataBindingUtil.inflate(inflater, R.layout.rating_dialog_layout_home, null, false);
        ((DialogParams)builder.payload).view = binding.getRoot();
        dialog = builder.buildDialog();
        // Listeners are attached only after dialog is assigned, because several button handlers
        // dismiss it.
        binding.ratingBarLayout.ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));
        binding.feedbackLayout.submitButton.setOnClickListener(new DialogButtonListener(this,0));
        binding.thankYouLayout.closeButton.setOnClickListener(new DialogButtonListener(this,1));
        binding.feedbackLayout.closeButton.setOnClickListener(new DialogButtonListener(this,2));
        binding.playStoreLayout.rateButton.setOnClickListener(new DialogButtonListener(this,3));
        binding.playStoreLayout.laterButton.setOnClickListener(new DialogButtonListener(this,4));
        binding.ratingBarLayout.submitButton.setOnClickListener(view -> {
            // With 4 or 5 stars the rating panel is hidden and the bar listener is detached, so
            // the rating is frozen and the rate/later panel is shown.
            if (rating > 3) {
                binding.messageText.setText(getString(R.string.dhanayogam_rating_label_good_positive));
                binding.ratingBarLayout.ratingBar.setVisibility(View.GONE);
                binding.ratingBarLayout.submitButton.setVisibility(View.GONE);
                binding.ratingBarLayout.rootLayout.setVisibility(View.GONE);
                binding.ratingBarLayout.ratingBar.setOnRatingBarChangeListener(null);
                binding.playStoreLayout.rateButton.setVisibility(View.VISIBLE);
                binding.playStoreLayout.laterButton.setVisibility(View.VISIBLE);
                binding.playStoreLayout.rootLayout.setVisibility(View.VISIBLE);
                binding.messageText.setText(getString(R.string.dhanayogam_rating_share_feedback));
            } else if (rating <= 3 && rating > 0) {
                binding.ratingBarLayout.ratingBar.setVisibility(View.GONE);
                binding.feedbackLayout.rootLayout.setVisibility(View.VISIBLE);
                binding.ratingBarLayout.submitButton.setVisibility(View.GONE);
                binding.ratingBarLayout.ratingBar.setOnRatingBarChangeListener(null);
                binding.messageText.setText(getString(R.string.dhanayogam_rating_thank_you));
            } else {
                binding.messageText.setText(getString(R.string.dhanayogam_rating_label_rating_is_needed));
            }
        });
        return dialog;

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {

            // If the host does not implement NoticeDialogListener, attaching fails here with a
            // readable message instead of failing later on the first submission.
            listener = (NoticeDialogListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(requireContext().toString()
                    + " must implement NoticeDialogListener");
        }
    }
}
