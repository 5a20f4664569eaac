/*
 * A single callback that hands the page the feedback text, the numeric rating and a date string.
 */
package ratingdialog;

/**
 * The host of the rating dialog: it receives the feedback that the dialog collects. The home,
 * live and result pages implement it.
 */
public interface NoticeDialogListener {

    void onFeedbackSubmitted(String text, int rating, String date);
}
