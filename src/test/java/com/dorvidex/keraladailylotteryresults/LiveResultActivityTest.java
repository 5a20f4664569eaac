/*
 * Checks LiveResultActivity against ResultsServer in five situations. The first is the in-progress
 * list, where a blinking flag and sync show but scanning is hidden. The second is an in-place sync
 * to the final result, which turns scanning on. The third is a ticket handed in through
 * scanned_result, checked once the result is final. The last two are the server-down and offline
 * messages, plus analyseScannedCode's outcomes. open() builds the intent the home page's live card
 * sends, optionally going offline first. It waits for liveReady or serverError, or for nothing
 * when offline, and then advances the looper 2.5 s. page holds the activity for the other helpers.
 */
package com.dorvidex.keraladailylotteryresults;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.Menu;
import android.view.View;

import com.dorvidex.keraladailylotteryresults.models.WinnerList;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import scanner.CodeScanner;
import server.ResultsServer;
import ui.WinnerAdapter;
import ui.WinnerViewHolder;

@RunWith(RobolectricTestRunner.class)
public class LiveResultActivityTest {
    /**
     * Set only by open, and read by menu() and row(), so every test calls open first.
     */
    LiveResultActivity page;

    @Before
    public void startServer() throws Exception {
        ResultsServer.start(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        ResultsServer.stop();
    }

    /** Opens the live page as the home page's live card does, and waits until it shows. */
    private void open(String scanned, boolean online) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveResultActivity.class)
                .putExtra("url_selector", 0).putExtra("is_sec_connect", true).putExtra("scanned_result", scanned);
        if (!online) {
            ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
            shadowOf(manager).setActiveNetworkInfo(null);
        }
        page = Robolectric.buildActivity(LiveResultActivity.class, intent).setup().get();
        // Offline, !online is already true, so the wait returns at once and the page is checked as
        // built.
        await(() -> page.liveReady || page.serverError || !online);
        // 2.5 s of looper time lets delayed UI steps run before any assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 250 polls with a real 20 ms sleep each, about 5 s. Idling the main looper
        // between polls lets results posted by background work be handled. A condition still false
        // afterwards fails the test.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private Menu menu() {
        // Idling first applies any pending menu update before items are read.
        shadowOf(Looper.getMainLooper()).idle();
        return page.binding.liveToolbar.liveToolbar.getMenu();
    }

    private String row(int position) {
        // 50 ms of looper time lets the RecyclerView lay out first. A position not on screen gives
        // a null holder.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        WinnerViewHolder item = (WinnerViewHolder) page.binding.liveRecycler.findViewHolderForAdapterPosition(position);
        // The text is title, a space, then winner text, for example "1st Prize Rs :7000000/- PB
        // 345678".
        return item.binding.titleText.getText() + " " + item.binding.winnerListText.getText();
    }

    @Test
    public void liveDrawInProgressBlinksWithItsPrizeList() throws Exception {
        open(null, true);
        assertEquals("KN-560", page.binding.liveToolbar.liveSiNo.getText().toString());
        assertEquals(7, page.binding.liveRecycler.getAdapter().getItemCount());
        assertEquals("1st Prize Rs :7000000/- PB 345678", row(0));
        assertEquals(View.VISIBLE, page.binding.liveToolbar.liveFlag.getVisibility());
        assertNotNull(page.binding.liveToolbar.liveFlag.getAnimation());
        // While the draw is live, scanning is hidden and sync is shown.
        assertFalse(menu().findItem(R.id.action_scan_qr_code).isVisible());
        assertTrue(menu().findItem(R.id.live_action_sync).isVisible());
    }

    @Test
    public void syncUpdatesTheListInPlaceAndTheFinalResultEnablesScanning() throws Exception {
        open(null, true);
        WinnerAdapter adapter = page.resultData;
        // Row 2 is overwritten locally with "pending", so the sync's "PF 240891" can only appear
        // if the same adapter was updated.
        adapter.winners.set(2, new WinnerList("2nd Prize Rs :500000/-", "pending"));
        adapter.notifyItemChanged(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2nd Prize Rs :500000/- pending", row(2));

        // Status 2 makes the server report the final result. The other tests set it before open
        // for the same reason.
        ResultsServer.setLiveUpdateStatus(2);
        menu().performIdentifierAction(R.id.live_action_sync, 0);
        await(() -> page.scanEnabled);
        assertEquals(adapter, page.binding.liveRecycler.getAdapter());
        assertEquals("2nd Prize Rs :500000/- PF 240891", row(2));
        assertEquals(View.GONE, page.binding.liveToolbar.liveFlag.getVisibility());
        assertTrue(menu().findItem(R.id.action_scan_qr_code).isVisible());

        // A URL is not a ticket number, so scanning it opens the dialog. Its OK button scans
        // again, this time reading "PF 240891", which closes the dialog and shows the second-prize
        // message.
        CodeScanner.putInFrontOfCamera("https://example.com/ticket");
        menu().performIdentifierAction(R.id.action_scan_qr_code, 0);
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.bn_qr_dialog_ok);
        CodeScanner.putInFrontOfCamera("PF 240891");
        dialog.performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Congratulations!! You are the Second prize winner...", page.binding.qrCodeResult.qrResultText.getText().toString());
    }

    @Test
    public void ticketHandedInIsCheckedOnceTheResultIsFinal() throws Exception {
        // The result is final before opening, so the handed-in "PB 345678" is checked right away
        // as first prize.
        ResultsServer.setLiveUpdateStatus(2);
        open("PB 345678", true);
        assertEquals("PB 345678", page.binding.qrCodeResult.qrResultTitle.getText().toString());
        assertEquals("Congratulations!! You are the First prize winner...", page.binding.qrCodeResult.qrResultText.getText().toString());
        assertEquals(View.VISIBLE, page.binding.qrCodeResult.qrResultCard.getVisibility());
    }

    @Test
    public void serverDownSwitchesOnceThenShowsTheServerMessageAndRefreshReloads() throws Exception {
        // With the server down, urlSelector moves once from 0 to 1. After that, the server message
        // and the refresh button show.
        ResultsServer.setDown(true);
        open(null, true);
        assertEquals(1, page.urlSelector);
        assertEquals(page.getString(R.string.server_not_reach_info), page.binding.liveInfoText.getText().toString());
        assertEquals(View.VISIBLE, page.binding.bnRefresh.getVisibility());

        ResultsServer.setDown(false);
        page.binding.bnRefresh.performClick();
        // Refresh with the server back up must reach liveReady. The extra looper time lets the
        // toolbar show KN-560.
        await(() -> page.liveReady);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals("KN-560", page.binding.liveToolbar.liveSiNo.getText().toString());
    }

    @Test
    public void offlineShowsTheNetworkMessage() throws Exception {
        open(null, false);
        assertEquals(page.getString(R.string.network_error), page.binding.liveInfoText.getText().toString());
        assertEquals(View.VISIBLE, page.binding.liveInfoText.getVisibility());
        assertEquals(View.VISIBLE, page.binding.bnRefresh.getVisibility());
        // Offline, no adapter is ever created.
        assertNull(page.resultData);
    }

    /** analyseScannedCode over the final KN-560 list. */
    @Test
    public void scannedCodeRules() throws Exception {
        ResultsServer.setLiveUpdateStatus(2);
        open(null, true);
        // Each case is a scan and its message. PA-110464 shows a hyphen is accepted. PC 345678 has
        // the first prize's digits in another series, which gives the consolation prize. PB 111111
        // wins nothing, and ZZ is an unknown series.
        String[][] cases = {
                {"PA-110464", "Congratulations!! You are one of the 4th prize winner..."},
                {"PC 345678", "Congratulations!! You are one of the Cons-prize winner..."},
                {"PB 111111", "Sorry!! No Prize this time.."},
                {"ZZ 345678", "You Scanned a Wrong Series or Category. Please confirm series and date are correct before further scanning."},
        };
        for (String[] scan : cases) {
            page.analyseScannedCode(scan[0]);
            assertEquals(scan[0], scan[1], page.binding.qrCodeResult.qrResultText.getText().toString());
        }
        assertEquals(View.VISIBLE, page.binding.qrCodeResult.qrImage.getVisibility());
        page.binding.qrCodeResult.qrImage.performClick();
        assertEquals(View.GONE, page.binding.qrCodeResult.qrResultCard.getVisibility());

        // An extra space inside the number gives the toast, and the panel is left as it was.
        page.analyseScannedCode("PB 34 5678");
        assertEquals("Something went wrong. Please scan again", ShadowToast.getTextOfLatestToast());
        page.analyseScannedCode("PB 345678");
        // A valid scan starts an animation on the result text, which is gone after 2 s of looper
        // time.
        assertNotNull(page.binding.qrCodeResult.qrResultText.getAnimation());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertNull(page.binding.qrCodeResult.qrResultText.getAnimation());
    }
}
