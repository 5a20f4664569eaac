/*
 * Receives the server's reply to a result lookup and fills the QR result screen from it. Every
 * reply first swaps the progress view back to the button and hides the serial field. The status
 * then decides the outcome: prize entries are copied into the screen's winnerLists and seriesList
 * and passed on through processScan, a live-page or multiple-result message is shown, or the
 * no-result text appears. Transport failures, non-200 codes and empty bodies all go to
 * showFetchError.
 */
package app.lottery.listeners;

import android.view.View;

import com.dorvidex.keraladailylotteryresults.QrCodeResultPresenterActivity;
import com.dorvidex.keraladailylotteryresults.R;
import com.dorvidex.keraladailylotteryresults.models.LotteryResultDetailsResponse;
import com.dorvidex.keraladailylotteryresults.models.WinnerList;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ResultFetchCallback implements Callback<LotteryResultDetailsResponse> {

    public final QrCodeResultPresenterActivity activity;

    public ResultFetchCallback(QrCodeResultPresenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call<LotteryResultDetailsResponse> call, Throwable th) {
        // Transport failures such as no connection or an unreadable reply end here.
        QrCodeResultPresenterActivity.showFetchError(activity);
    }

    @Override
    public final void onResponse(Call<LotteryResultDetailsResponse> call, Response<LotteryResultDetailsResponse> response) {
        QrCodeResultPresenterActivity qrCodeResultPresenterActivity = activity;
        ArrayList<WinnerList> list = qrCodeResultPresenterActivity.winnerLists;
        qrCodeResultPresenterActivity.binding.actQrButtonProgress.setVisibility(View.GONE);
        qrCodeResultPresenterActivity.binding.actQrDrawNumber.setVisibility(View.VISIBLE);
        // Hiding the serial field on every reply means only a "multiple_result" reply leaves it
        // visible for the next lookup.
        qrCodeResultPresenterActivity.binding.actQrcodeNumber.setVisibility(View.GONE);
        // Only a 200 reply is read; any other code falls through to showFetchError at the end.
        if (response.code() == 200) {
            LotteryResultDetailsResponse lotteryResultDetailsResponse = response.body();
            if (lotteryResultDetailsResponse != null) {
                int i = 0;
                if (lotteryResultDetailsResponse.getStatus().equals("ok")) {
                    // Prize titles and prize details are paired by index, so the details list must
                    // be at least as long as the info list.
                    while (i < lotteryResultDetailsResponse.getPrizeInfoList().size()) {
                        // Entries titled "nill" are skipped but still advance the index.
                        if (!lotteryResultDetailsResponse.getPrizeInfoList().get(i).getPrizeTitle().equals("nill")) {
                            list.add(new WinnerList(
                                lotteryResultDetailsResponse.getPrizeInfoList().get(i).getPrizeTitle(),
                                lotteryResultDetailsResponse.getPrizeDetailsList().get(i).getPrizeDetails()
                            ));
                            // the first two prize entries are also collected as a summary
                            if (i < 2) {
                                // Each summary entry is appended with a leading space; details "A"
                                // and "B" at positions 0 and 1 give " A B".
                                QrCodeResultPresenterActivity qrCodeResultPresenterActivity2 = qrCodeResultPresenterActivity;
                                qrCodeResultPresenterActivity2.seriesList = qrCodeResultPresenterActivity2.seriesList + " " + lotteryResultDetailsResponse.getPrizeDetailsList().get(i).getPrizeDetails();
                            }
                        }
                        i++;
                    }
                    // processScan receives the draw number and lottery name from the reply once
                    // the lists are filled.
                    QrCodeResultPresenterActivity.processScan(qrCodeResultPresenterActivity, lotteryResultDetailsResponse.getDrawNumber(), lotteryResultDetailsResponse.getLotteryName());
                } else if (lotteryResultDetailsResponse.getStatus().equals("ok_live_finish")) {
                    // Finished live results carry no titles, so each kept entry gets the title
                    // "NA", and "Not Applicable." entries are dropped.
                    for (LotteryResultDetailsResponse.PrizeDetails prizeDetails : lotteryResultDetailsResponse.getPrizeDetailsList()) {
                        if (!prizeDetails.getPrizeDetails().equals("Not Applicable.")) {
                            list.add(new WinnerList("NA", prizeDetails.getPrizeDetails()));
                            // i counts every entry, dropped ones included, so only entries at
                            // positions 0 and 1 can reach the summary.
                            if (i < 2) {
                                QrCodeResultPresenterActivity qrCodeResultPresenterActivity3 = qrCodeResultPresenterActivity;
                                qrCodeResultPresenterActivity3.seriesList = qrCodeResultPresenterActivity3.seriesList + " " + lotteryResultDetailsResponse.getPrizeDetailsList().get(i).getPrizeDetails();
                            }
                        }
                        i++;
                    }
                    // resultVisible makes the action button open the live page instead of the PDF
                    // screen.
                    qrCodeResultPresenterActivity.resultVisible = true;
                    QrCodeResultPresenterActivity.processScan(qrCodeResultPresenterActivity, "nill", "nill");
                } else if (lotteryResultDetailsResponse.getStatus().equals("ok_live")) {
                    // Status 1 means an update is running; any other value gets the not-updated
                    // message, with the same button label either way.
                    int live_update_status = lotteryResultDetailsResponse.getLive_update_status();
                    qrCodeResultPresenterActivity.resultVisible = true;
                    if (live_update_status == 1) {
                        qrCodeResultPresenterActivity.binding.qrCodeResultTxt.setText("Result update in progress for the selected date. You can check it in the live result page.");
                        qrCodeResultPresenterActivity.binding.actQrButtonCheck.setText("Open Live Page");
                    } else {
                        qrCodeResultPresenterActivity.binding.qrCodeResultTxt.setText("Result for the selected date is not updated yet. You can check the result status in the live page");
                        qrCodeResultPresenterActivity.binding.actQrButtonCheck.setText("Open Live Page");
                    }
                    qrCodeResultPresenterActivity.binding.qrCodeResultContainer.setVisibility(View.VISIBLE);
                    qrCodeResultPresenterActivity.binding.actQrButtonCheck.setVisibility(View.VISIBLE);
                } else if (lotteryResultDetailsResponse.getStatus().equals("multiple_result")) {
                    qrCodeResultPresenterActivity.binding.qrCodeResultTxt.setText(qrCodeResultPresenterActivity.getString(R.string.qr_code_scan_multiple_message));
                    qrCodeResultPresenterActivity.binding.actQrButtonCheck.setVisibility(View.GONE);
                    qrCodeResultPresenterActivity.binding.qrCodeResultContainer.setVisibility(View.VISIBLE);
                    // Showing the serial field asks the user for a serial number, which the next
                    // click sends with the date.
                    qrCodeResultPresenterActivity.binding.actQrcodeNumber.setVisibility(View.VISIBLE);
                } else {
                    // Any status not matched above shows this text.
                    qrCodeResultPresenterActivity.binding.qrCodeResultTxt.setText("No Results found for the date. Please check date and try again");
                    qrCodeResultPresenterActivity.binding.actQrButtonCheck.setVisibility(View.GONE);
                    qrCodeResultPresenterActivity.binding.qrCodeResultContainer.setVisibility(View.VISIBLE);
                }
                return;
            }
            // A 200 reply with a null body is treated like a failed request.
            QrCodeResultPresenterActivity.showFetchError(qrCodeResultPresenterActivity);
            return;
        }
        QrCodeResultPresenterActivity.showFetchError(qrCodeResultPresenterActivity);
    }
}
