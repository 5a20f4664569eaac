/*
 * Handles the QR result screen's buttons, with mode choosing the action: mode 0 opens the date
 * picker, mode 1 validates input and requests the result for the chosen date, and any other value
 * leaves for the PDF or live result screen. The lookup resets the screen's previous result, swaps
 * the button for a progress view, and hands the server reply to ResultFetchCallback; each early
 * validation exit restores the button. Leaving passes the screen's stored lottery details on as
 * intent extras and finishes the screen.
 */
package app.lottery.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Toast;

import com.dorvidex.keraladailylotteryresults.LiveResultActivity;
import com.dorvidex.keraladailylotteryresults.PdfActivity;
import com.dorvidex.keraladailylotteryresults.QrCodeResultPresenterActivity;

import network.ApiClient;

public final class ResultActionListener implements View.OnClickListener {

    public final int mode;
    public final QrCodeResultPresenterActivity activity;

    public ResultActionListener(QrCodeResultPresenterActivity activity, int switchField) {
        this.mode = switchField;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                DatePickerFragment datePicker = new DatePickerFragment();
                // The fragment writes the picked date back into this screen.
                datePicker.activity = this.activity;
                datePicker.show(this.activity.getSupportFragmentManager(), "datePicker");
                break;
            case 1:
                QrCodeResultPresenterActivity activity = this.activity;
                // Results from an earlier lookup are wiped first so the callback starts from an
                // empty winner list and summary.
                activity.resultVisible = false;
                activity.isWinner = false;
                activity.drawNumber = "";
                activity.lotteryName = "";
                activity.binding.actQrDrawNumber.setVisibility(View.GONE);
                activity.binding.actQrButtonProgress.setVisibility(View.VISIBLE);
                activity.binding.qrCodeResultContainer.setVisibility(View.GONE);
                activity.winnerLists.clear();
                activity.seriesList = "";
                // "noData" marks that no date has been picked yet, since DatePickerFragment
                // replaces it with the chosen date.
                if (activity.lastResultState.equals("noData")) {
                    Toast.makeText(activity, "Please Select Date.", Toast.LENGTH_SHORT).show();
                    activity.binding.actQrDrawNumber.setVisibility(View.VISIBLE);
                    activity.binding.actQrButtonProgress.setVisibility(View.GONE);
                    return;
                }
                // The network check comes before the serial check, so with no connection the user
                // sees only the network message.
                NetworkInfo networkInfo = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                if (networkInfo == null || !networkInfo.isConnected()) {
                    Toast.makeText(activity, "No network. Please check", Toast.LENGTH_SHORT).show();
                    activity.binding.actQrDrawNumber.setVisibility(View.VISIBLE);
                    activity.binding.actQrButtonProgress.setVisibility(View.GONE);
                    return;
                } else if (activity.binding.actQrcodeNumber.getVisibility() == View.VISIBLE) {
                    // matches("") is true only for an empty entry, so a serial made of spaces
                    // passes.
                    if (activity.binding.actQrcodeNumber.getText().toString().matches("")) {
                        Toast.makeText(activity, "Please fill Serial Number", Toast.LENGTH_SHORT).show();
                        activity.binding.actQrDrawNumber.setVisibility(View.VISIBLE);
                        activity.binding.actQrButtonProgress.setVisibility(View.GONE);
                        return;
                    } else {
                        String lastResultState = activity.lastResultState;
                        ApiClient client = ApiClient.getClient(activity, activity.urlSelector, activity.secureConnection);
                        client.getService().getResultDetails(lastResultState, activity.binding.actQrcodeNumber.getText().toString()).enqueue(new ResultFetchCallback(activity));
                        return;
                    }
                } else {
                    // without a serial number the server is asked with "nill"
                    String lastResultState2 = activity.lastResultState;
                    ApiClient client = ApiClient.getClient(activity, activity.urlSelector, activity.secureConnection);
                    client.getService().getResultDetails(lastResultState2, "nill").enqueue(new ResultFetchCallback(activity));
                    return;
                }
            default:
                // ResultFetchCallback sets resultVisible for the live statuses, so those go to the
                // live page while other results open the PDF screen.
                if (!this.activity.resultVisible) {
                    Intent intent = new Intent(this.activity, PdfActivity.class);
                    intent.putExtra("lotteryName", this.activity.lotteryName);
                    intent.putExtra("drawNumber", this.activity.drawNumber);
                    intent.putExtra("drawDate", this.activity.lastResultState);
                    intent.putExtra("is_winner_flag", this.activity.isWinner);
                    intent.putExtra("url_selector", this.activity.urlSelector);
                    this.activity.startActivity(intent);
                    // Finishing removes this screen, so Back from the next screen does not return
                    // here.
                    this.activity.finish();
                    return;
                }
                Intent intent2 = new Intent(this.activity, LiveResultActivity.class);
                intent2.putExtra("is_winner_flag", this.activity.isWinner);
                intent2.putExtra("scanned_result", this.activity.scannedText);
                this.activity.startActivity(intent2);
                this.activity.finish();
                return;
        }
    }
}
