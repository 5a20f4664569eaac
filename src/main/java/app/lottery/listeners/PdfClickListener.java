package app.lottery.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.dorvidex.keraladailylotteryresults.PdfActivity;
import com.dorvidex.keraladailylotteryresults.ShowPdfResult;

/**
 * Click dispatcher for PdfActivity. mode 0 and 1 = dismiss the search dialog and
 * reset the search; mode 2 = hide the overlay and show the content; mode 3 = open
 * the PDF result; mode 4 = show the search dialog; mode 5 = reload, switching to
 * the next URL when the secure connection is in use; otherwise = search the
 * entered number.
 */
public final class PdfClickListener implements View.OnClickListener {

    public final int mode;
    public final PdfActivity host;

    public PdfClickListener(PdfActivity host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // Modes 0 and 1 run identical code.
        switch (mode) {
            case 0: {
                host.searchDialog.dismiss();
                PdfActivity.resetSearch(host);
                break;
            }
            case 1: {
                host.searchDialog.dismiss();
                PdfActivity.resetSearch(host);
                break;
            }
            case 2: {
                host.binding.qrCodeResult.qrResultCard.setVisibility(View.GONE);
                host.binding.resultPageBannerContainer.setVisibility(View.VISIBLE);
                break;
            }
            case 3: {
                // pendingUrl is set only by a successful details response. Until then a toast is
                // shown instead of opening the viewer.
                if (host.pendingUrl != null) {
                    Intent intent = new Intent(host, ShowPdfResult.class);
                    // These extra keys have to match the keys ShowPdfResult reads.
                    intent.putExtra("lottery_app_pdf_file_path", host.pendingUrl);
                    intent.putExtra("lottery_app_pdf_file_sino", host.drawNumber);
                    host.startActivity(intent);
                } else {
                    Toast.makeText(host, "Pdf Result not available now", Toast.LENGTH_LONG).show();
                }
                break;
            }
            case 4: {
                host.searchDialog.show();
                break;
            }
            case 5: {
                // Every fetch flag is reset before fetchResults(). isScanning = true makes
                // PdfRunnable mode 1 skip the interstitial on this reload.
                host.isScanning = true;
                host.responseReceived = false;
                host.initialFetchDone = false;
                host.serverUnreachable = false;
                host.isRequestPending = false;
                // The selector advances 0 → 1 → 2 → 0 only on the secure connection. Otherwise the
                // reload reuses the same URL.
                if (host.secureConnection) {
                    if (host.urlSelector == 0) {
                        host.urlSelector = 1;
                    } else if (host.urlSelector == 1) {
                        host.urlSelector = 2;
                    } else {
                        host.urlSelector = 0;
                    }
                }
                host.fetchResults();
                host.loadBannerAd();
                break;
            }
            default: {
                host.searchBinding.numberSearchContainer.setVisibility(View.GONE);
                host.searchBinding.searchResultContainer.setVisibility(View.VISIBLE);
                host.isDialogShowing = true;
                // lastScannedNumber is "" unless InputTextWatcher mode 0 last saw two letters and
                // six digits. That is also the only time the search button is visible.
                host.checkScannedNumber(host.lastScannedNumber);
                break;
            }
        }
    }
}
