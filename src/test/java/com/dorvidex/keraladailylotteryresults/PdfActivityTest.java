/*
 * Tests PdfActivity against ResultsServer, with AdManager's static interstitial cleared before
 * each test. draw() rebuilds the intent a home row sends. open() launches it, waits for
 * responseReceived and advances the looper 2.5 s; AdFlowTest also uses draw(). The tests cover the
 * prize list after a held interstitial is handed over, and server-down switching with Try again.
 * They also cover the offline state, the typed search dialog, and ticket checks through the QR
 * panel and checkScannedNumber.
 */
package com.dorvidex.keraladailylotteryresults;

import static com.dorvidex.keraladailylotteryresults.StartApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.Menu;
import android.view.View;

import ads.AdManager;
import app.databinding.NumberSearchBindingBase;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import scanner.CodeScanner;
import server.ResultsServer;
import ui.WinnerViewHolder;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PdfActivityTest {

    @Before
    public void startServer() throws Exception {
        ResultsServer.start(RuntimeEnvironment.getApplication());
        // Cleared so no ad held by an earlier test is taken over; the one test that needs a held
        // ad loads its own.
        AdManager.interstitialAd = null;
    }

    @After
    public void stopServer() {
        ResultsServer.stop();
    }

    /** The Intent a home row starts (HomeActivity.openPdf's extras). */
    static Intent draw(String drawNumber) {
        // Name AKSHAYA and date 15/01/2025 are fixed. Only the draw number varies, with
        // urlSelector 0 and is_sec_connect true.
        return new Intent(RuntimeEnvironment.getApplication(), PdfActivity.class).putExtra("lotteryName", "AKSHAYA")
                .putExtra("drawNumber", drawNumber).putExtra("drawDate", "15/01/2025")
                .putExtra("url_selector", 0).putExtra("is_sec_connect", true);
    }

    /** Opens the result page for AK-681 and waits until it shows. */
    static PdfActivity open() throws Exception {
        PdfActivity page = Robolectric.buildActivity(PdfActivity.class, draw("AK-681")).setup().get();
        await(() -> page.responseReceived);
        // 2.5 s of looper time lets delayed steps such as showing the list run before assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        return page;
    }

    private static Menu menu(PdfActivity page) {
        // Idling first applies any pending menu update before items are read.
        shadowOf(Looper.getMainLooper()).idle();
        return page.binding.myToolbar.getMenu();
    }

    @Test
    public void showsTheDrawsPrizeListAfterTheHeldInterstitial() throws Exception {
        // A plain Activity is enough to load an interstitial into AdManager, so one is held before
        // the page opens.
        AdManager.getInstance().loadAd(Robolectric.setupActivity(Activity.class));
        InterstitialAd held = AdManager.interstitialAd;
        PdfActivity page = open();
        // The page keeps the held ad as its own, and afterwards AdManager's slot holds a different
        // reference.
        assertSame(held, page.interstitialAd);
        assertNotSame(held, AdManager.interstitialAd);
        assertEquals("AKSHAYA(AK-681)", page.binding.pageTitle.getText().toString());
        assertEquals("15/01/2025", page.getSupportActionBar().getTitle());
        assertEquals(View.VISIBLE, page.binding.resultPageBannerContainer.getVisibility());
        assertEquals(View.GONE, page.binding.tryAgainContainer.getVisibility());
        assertEquals(7, page.binding.winnerList.getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        WinnerViewHolder row = (WinnerViewHolder) page.binding.winnerList.findViewHolderForAdapterPosition(0);
        // Row 0 reads title, a space, then the winner number, and the number is drawn in #8B0000.
        assertEquals("1st Prize Rs :7000000/- AB 123456", row.binding.titleText.getText() + " " + row.binding.winnerListText.getText());
        assertEquals(Color.parseColor("#8B0000"), row.binding.winnerListText.getCurrentTextColor());
        assertTrue(menu(page).findItem(R.id.action_scan_qr_code).isVisible());
    }

    @Test
    public void serverDownSwitchesOnceThenTryAgainReloads() throws Exception {
        // With the server down, urlSelector moves once from 0 to 1 and the Try again panel shows
        // the server message.
        ResultsServer.setDown(true);
        PdfActivity page = open();
        assertEquals(1, page.urlSelector);
        assertEquals(View.VISIBLE, page.binding.tryAgainContainer.getVisibility());
        assertEquals(page.getString(R.string.server_not_reach_info), page.binding.txtInfoText.getText().toString());

        ResultsServer.setDown(false);
        page.binding.bnTryAgain.performClick();
        // Try again moves urlSelector on to 2. The wait covers both the response and the initial
        // fetch before the seven rows are checked.
        await(() -> page.responseReceived && page.initialFetchDone);
        assertEquals(2, page.urlSelector);
        assertEquals(View.VISIBLE, page.binding.resultPageBannerContainer.getVisibility());
        assertEquals(7, page.binding.winnerList.getAdapter().getItemCount());

        ConnectivityManager manager = (ConnectivityManager) page.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Offline, the page shows network_error, hides scanning, and its PDF button only toasts.
        shadowOf(manager).setActiveNetworkInfo(null);
        PdfActivity offline = Robolectric.buildActivity(PdfActivity.class, draw("AK-681")).setup().get();
        assertEquals(page.getString(R.string.network_error), offline.binding.txtInfoText.getText().toString());
        assertEquals(View.VISIBLE, offline.binding.tryAgainContainer.getVisibility());
        assertFalse(menu(offline).findItem(R.id.action_scan_qr_code).isVisible());
        offline.binding.bnPdf.performClick();
        assertEquals("Pdf Result not available now", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void typedTicketsAreCheckedInTheSearchDialog() throws Exception {
        PdfActivity page = open();
        NumberSearchBindingBase dialog = page.searchBinding;
        // Each case is typed text, the formatted number shown, and the message. "ab123456" becomes
        // "AB 123456": upper case with a space after the two-letter series.
        String[][] cases = {
                {"ab123456", "AB 123456", "Congratulations!! You are the First prize winner..."},
                {"AE 112594", "AE 112594", "Congratulations!! You are one of the 4th prize winner..."},
                {"AE999999", "AE 999999", "Sorry!! No Prize this time.."},
                {"ZZ123456", "ZZ 123456", "Wrong Number!! Please check."},
        };
        for (String[] typed : cases) {
            page.binding.bnSearch.performClick();
            assertTrue(page.searchDialog.isShowing());
            // With only seven characters typed, for example "ab12345", the cancel button stays
            // GONE. After the full text, clicking it runs the check.
            dialog.searchEnteredNumber.setText(typed[0].substring(0, 7));
            assertEquals(View.GONE, dialog.cancelButton.getVisibility());
            dialog.searchEnteredNumber.setText(typed[0]);
            dialog.cancelButton.performClick();
            assertEquals(typed[1], dialog.searchNumText.getText().toString());
            assertEquals(typed[2], dialog.searchResultInfo.getText().toString());
            assertEquals(View.VISIBLE, dialog.searchResultContainer.getVisibility());
            // searchImage closes the dialog, clears the input and shows the entry container again,
            // so the next case starts clean.
            dialog.searchImage.performClick();
            assertFalse(page.searchDialog.isShowing());
            assertEquals("", dialog.searchEnteredNumber.getText().toString());
            assertEquals(View.VISIBLE, dialog.numberSearchContainer.getVisibility());
        }
    }

    @Test
    public void scannedTicketIsCheckedInTheQrPanel() throws Exception {
        PdfActivity page = open();
        // A hyphenated scan from the menu goes straight to the panel, shown as "AB 123456".
        CodeScanner.putInFrontOfCamera("AB-123456");
        menu(page).performIdentifierAction(R.id.action_scan_qr_code, 0);
        assertEquals("AB 123456", page.binding.qrCodeResult.qrResultTitle.getText().toString());
        assertEquals("Congratulations!! You are the First prize winner...", page.binding.qrCodeResult.qrResultText.getText().toString());
        assertEquals(View.VISIBLE, page.binding.qrCodeResult.qrResultCard.getVisibility());
        page.binding.qrCodeResult.qrImage.performClick();
        assertEquals(View.GONE, page.binding.qrCodeResult.qrResultCard.getVisibility());

        // A URL opens the dialog. OK scans again, reads "AE 112594", closes the dialog and shows
        // the 4th-prize message.
        CodeScanner.putInFrontOfCamera("https://example.com/ticket");
        menu(page).performIdentifierAction(R.id.action_scan_qr_code, 0);
        View ok = ShadowDialog.getLatestDialog().findViewById(R.id.bn_qr_dialog_ok);
        CodeScanner.putInFrontOfCamera("AE 112594");
        ok.performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Congratulations!! You are one of the 4th prize winner...", page.binding.qrCodeResult.qrResultText.getText().toString());
    }

    /** checkScannedNumber over the AK-681 list, as the QR panel shows it. */
    @Test
    public void scannedNumberRules() throws Exception {
        PdfActivity page = open();
        // Space, hyphen and dot are all accepted separators. AC 123456 has the first prize's
        // digits in another series and gets the consolation prize. AE 113456 wins nothing, and ZZ
        // is an unknown series.
        String[][] cases = {
                {"AC 123456", "Congratulations!! You are one of the Cons-prize winner..."},
                {"AF-990298", "Congratulations!! You are the Second prize winner..."},
                {"AA 196033", "Congratulations!! You are one of the 3rd prize winner..."},
                {"AE.112594", "Congratulations!! You are one of the 4th prize winner..."},
                {"AE 113456", "Sorry!! No Prize this time.."},
                {"ZZ 123456", "You Scanned a Wrong Series or Category. Please confirm series and date are correct before further scanning."},
        };
        for (String[] scan : cases) {
            page.checkScannedNumber(scan[0]);
            assertEquals(scan[0], scan[1], page.binding.qrCodeResult.qrResultText.getText().toString());
        }
        assertEquals(View.VISIBLE, page.binding.qrCodeResult.qrImage.getVisibility());
        // Digits split by an extra space give the toast, and the panel is left as it was.
        page.checkScannedNumber("AB 12 3456");
        assertEquals("Something went wrong. Please scan again", ShadowToast.getTextOfLatestToast());
        page.checkScannedNumber("AB 123456");
        // A valid number starts an animation on the result text, which is gone after 2 s of looper
        // time.
        assertNotNull(page.binding.qrCodeResult.qrResultText.getAnimation());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertNull(page.binding.qrCodeResult.qrResultText.getAnimation());
    }
}
