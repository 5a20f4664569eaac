/*
 * Retrofit callback for one draw's result details on PdfActivity. On a 200 response whose status
 * is exactly "ok", it appends winners to the activity's winnerLists, extends the prizeNumbers and
 * seriesList strings and shows a new WinnerAdapter. It also stores the trimmed PDF path in
 * pendingUrl and starts PdfDownloadTask with that path and lotteryCode. It then sets
 * responseReceived and calls showContentIfReady. Any other status, HTTP code or failure calls
 * PdfActivity.retryWithNextUrl.
 */
package app.lottery.listeners;

import com.dorvidex.keraladailylotteryresults.PdfActivity;
import com.dorvidex.keraladailylotteryresults.models.LotteryResultDetailsResponse;
import com.dorvidex.keraladailylotteryresults.models.WinnerList;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ui.WinnerAdapter;

/**
 * Handles the lottery result-details request: fills the winner list, collects the
 * prize numbers and starts the PDF download for the returned file path.
 */
public final class PdfResponseCallback implements Callback<LotteryResultDetailsResponse> {

    public final PdfActivity host;
    public final String lotteryCode;

    public PdfResponseCallback(PdfActivity host, String lotteryCode) {
        this.host = host;
        this.lotteryCode = lotteryCode;
    }

    @Override
    public void onResponse(Call<LotteryResultDetailsResponse> call, Response<LotteryResultDetailsResponse> response) {
        // Appends to the activity's own list rather than a new one, so entries already in it stay.
        ArrayList<WinnerList> wL = host.winnerLists;
        if (response.code() == 200) {
            LotteryResultDetailsResponse rsp = response.body();
            if (rsp.getStatus().equals("ok")) {
                // i counts every prize info, including skipped "nill" ones, so it always points at
                // the same position in the prize-details list. For example, titles [A, "nill", C]
                // use details 0 and 2. The details list must be at least as long as the info list.
                int i = 0;
                for (LotteryResultDetailsResponse.PrizeInfo info
                        : rsp.getPrizeInfoList()) {
                    if (!info.getPrizeTitle().equals("nill")) {
                        wL.add(new WinnerList(
                                info.getPrizeTitle(),
                                ((LotteryResultDetailsResponse.PrizeDetails) rsp.getPrizeDetailsList().get(i))
                                        .getPrizeDetails()));
                        host.prizeNumbers += " "
                                + ((LotteryResultDetailsResponse.PrizeDetails) rsp.getPrizeDetailsList().get(i))
                                        .getPrizeDetails();
                        // Only positions 0 and 1 feed seriesList, and only when their title is not
                        // "nill". Each piece gets a leading space, so details "X" and "Y" add " X
                        // Y".
                        if (i < 2) {
                            host.seriesList += " "
                                    + ((LotteryResultDetailsResponse.PrizeDetails) rsp.getPrizeDetailsList().get(i))
                                            .getPrizeDetails();
                        }
                    }
                    i++;
                }
                WinnerAdapter adapter = new WinnerAdapter(wL);
                host.binding.winnerList.setAdapter(adapter);
                // Once pendingUrl is set, PdfClickListener mode 3 opens the PDF instead of showing
                // the not-available toast.
                host.pendingUrl = rsp.getPdfFilePath().trim();
                String[] args = new String[1];
                args[0] = host.pendingUrl;
                PdfDownloadTask task = new PdfDownloadTask();
                task.context = host;
                task.payload = lotteryCode;
                // The download gets the same trimmed path as its only argument, with lotteryCode
                // as its payload.
                task.execute(args);
                // Set before showContentIfReady(), so that call already sees this response as
                // received.
                host.responseReceived = true;
                host.showContentIfReady();
            } else {
                PdfActivity.retryWithNextUrl(host);
            }
        } else {
            PdfActivity.retryWithNextUrl(host);
        }
    }

    @Override
    public void onFailure(Call<LotteryResultDetailsResponse> call, Throwable t) {
        PdfActivity.retryWithNextUrl(host);
    }
}
