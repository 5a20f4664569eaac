/*
 * Exercises HomeActivity against ResultsServer, started and stopped around each test, through
 * StartApp.launch and StartApp.await. It covers the first load: the list stays hidden until both
 * data and a delay are in, then the live card or the swipe guide shows. It also covers the error
 * panel for offline and server-down cases, Try again rotating urlSelector, in-place refresh by
 * sync and pull-to-refresh, and row and live-card navigation with their extras. The menu and
 * drawer actions and the QR scan item are checked last. loaded() and row() are the shared helpers.
 * loaded waits for a visible, populated list, and row fetches a laid-out row's binding by adapter
 * position.
 */
package com.dorvidex.keraladailylotteryresults;

import static com.dorvidex.keraladailylotteryresults.StartApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;

import androidx.core.view.GravityCompat;

import app.databinding.LotteryHomeItemBinding;
import app.lottery.listeners.RefreshListener;

import scanner.CodeScanner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import server.ResultsServer;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Before
    public void setUp() throws Exception {
        ResultsServer.start(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        ResultsServer.stop();
    }

    /**
     * Waiting for a laid-out child as well as visibility matters because the adapter can hold
     * items before the RecyclerView has created views, and row() needs an existing view holder.
     */
    private static HomeActivity loaded() throws Exception {
        HomeActivity home = StartApp.launch();
        await(() -> home.binding.refreshLayout.getVisibility() == View.VISIBLE
                && home.binding.recyclerView.getChildCount() > 0);
        return home;
    }

    private static LotteryHomeItemBinding row(HomeActivity home, int index) {
        // findViewHolderForAdapterPosition returns null for positions not laid out, so callers ask
        // only for the first few rows on screen.
        return (LotteryHomeItemBinding) ((ui.HomeViewHolder) home.binding.recyclerView
                .findViewHolderForAdapterPosition(index)).binding;
    }

    @Test
    public void showsTheListAndTheLiveCardOnceDataAndDelayAreIn() throws Exception {
        HomeActivity home = StartApp.launch();
        // Right after launch the list is INVISIBLE. It turns VISIBLE only after the fetched data
        // and the delay, hence the await.
        assertEquals(View.INVISIBLE, home.binding.refreshLayout.getVisibility());
        await(() -> home.binding.refreshLayout.getVisibility() == View.VISIBLE);
        // The default server data gives five rows with AK-681 of 15/01/2025 first. KN-560 is in
        // progress, so the live card shows with an animated status and the swipe guide stays GONE.
        assertEquals(5, home.binding.recyclerView.getAdapter().getItemCount());
        LotteryHomeItemBinding first = row(home, 0);
        assertEquals("AKSHAYA", first.lotteryNameText.getText().toString());
        assertEquals("Draw Date:15/01/2025", first.drawDateText.getText().toString());
        assertEquals("Draw No:AK-681", first.drawNumberText.getText().toString());
        assertEquals(View.VISIBLE, home.binding.guideLayout.liveStatusRoot.getVisibility());
        assertEquals("KARUNYA PLUS(KN-560)", home.binding.guideLayout.txtLiveLotteryName.getText().toString());
        assertEquals("Draw Date:16/01/2025", home.binding.guideLayout.txtLiveLotteryDrawDate.getText().toString());
        assertNotNull(home.binding.guideLayout.txtLiveStatus.getAnimation());
        assertEquals(View.GONE, home.binding.guideLayout.swipeRefreshGuideRoot.getVisibility());
    }

    @Test
    public void showsTheSwipeGuideWhenNothingIsLiveAndTheNewestDrawIsOld() throws Exception {
        // publishLive moves the KARUNYA PLUS draw into the published list, which leaves nothing
        // live. With the newest draw old, the guide shows in place of the live card.
        ResultsServer.publishLive();
        HomeActivity home = loaded();
        assertEquals(View.GONE, home.binding.guideLayout.liveStatusRoot.getVisibility());
        assertEquals(View.VISIBLE, home.binding.guideLayout.swipeRefreshGuideRoot.getVisibility());
    }

    @Test
    public void offlineAndServerDownShowTheErrorPanelAndTryAgainReloads() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The original network info is kept so the second half of the test can go back online.
        android.net.NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        // With no network the error panel and network_error show at once, without any request.
        HomeActivity offline = StartApp.launch();
        assertEquals(View.VISIBLE, offline.binding.errorLayout.getVisibility());
        assertEquals(offline.getString(R.string.network_error), offline.binding.errorText.getText().toString());

        shadowOf(cm).setActiveNetworkInfo(network);
        ResultsServer.setDown(true);
        HomeActivity home = StartApp.launch();
        // With the server down the panel appears only after the request fails, so this waits.
        // fetchInProgress is still true at that point.
        await(() -> home.binding.errorLayout.getVisibility() == View.VISIBLE);
        assertTrue(home.fetchInProgress);
        assertEquals(home.getString(R.string.server_not_reach_info), home.binding.errorText.getText().toString());

        ResultsServer.setDown(false);
        // Try again advances urlSelector by one modulo 3, so 0 becomes 1 and 2 wraps to 0, then it
        // reloads.
        int before = home.urlSelector;
        home.binding.button.performClick();
        assertEquals((before + 1) % 3, home.urlSelector);
        await(() -> home.binding.recyclerView.getChildCount() > 0 && home.binding.refreshLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, home.binding.errorLayout.getVisibility());
    }

    @Test
    public void syncAndPullToRefreshUpdateTheListInPlace() throws Exception {
        HomeActivity home = loaded();
        // The adapter reference is kept to prove that sync updates the existing adapter rather
        // than installing a new one.
        ui.HomeAdapter adapter = home.homeAdapter;
        ResultsServer.publishLive();
        assertTrue(home.onOptionsItemSelected(new RoboMenuItem(R.id.action_sync)));
        // After publishLive, sync takes the count from 5 to 6, with KARUNYA PLUS as the new first
        // row.
        await(() -> adapter.getItemCount() == 6);
        assertEquals(adapter, home.binding.recyclerView.getAdapter());
        assertEquals("KARUNYA PLUS", row(home, 0).lotteryNameText.getText().toString());

        ResultsServer.setDown(true);
        // onRefresh is called directly, as a swipe would call it. The spinner must show at once
        // and stop once the failed request ends, and the list keeps its six rows.
        new RefreshListener(16, home).onRefresh();
        assertTrue(home.binding.refreshLayout.isRefreshing());
        await(() -> !home.binding.refreshLayout.isRefreshing());
        assertEquals(6, adapter.getItemCount());
    }

    @Test
    public void aRowAndTheLiveCardOpenTheirPages() throws Exception {
        HomeActivity home = loaded();
        // Row 1's result button opens PdfActivity with name, number, date, the current urlSelector
        // and is_sec_connect true. Row 0's whole card opens the same page for AK-681.
        row(home, 1).bnResult.performClick();
        Intent pdf = shadowOf(home).getNextStartedActivity();
        assertEquals(PdfActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("NIRMAL NR-415 14/01/2025", pdf.getStringExtra("lotteryName") + " "
                + pdf.getStringExtra("drawNumber") + " " + pdf.getStringExtra("drawDate"));
        assertEquals(home.urlSelector, pdf.getIntExtra("url_selector", -1));
        assertTrue(pdf.getBooleanExtra("is_sec_connect", false));
        row(home, 0).itemCard.performClick();
        assertEquals("AK-681", shadowOf(home).getNextStartedActivity().getStringExtra("drawNumber"));

        home.binding.guideLayout.liveStatusRoot.performClick();
        Intent live = shadowOf(home).getNextStartedActivity();
        assertEquals(LiveResultActivity.class.getName(), live.getComponent().getClassName());
        assertEquals(home.urlSelector, live.getIntExtra("url_selector", -1));

        // The binding of row 2 is kept before the item is removed. Clicks on that detached row
        // must start no activity.
        LotteryHomeItemBinding removed = row(home, 2);
        home.homeAdapter.items.remove(2);
        home.homeAdapter.notifyItemRemoved(2);
        removed.bnResult.performClick();
        removed.itemCard.performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void menuAndDrawerItemsDoTheHomeActions() throws Exception {
        HomeActivity home = loaded();
        home.onOptionsItemSelected(new RoboMenuItem(R.id.action_declaimer));
        assertEquals(DeclaimerActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // A ResolveInfo is registered for this exact VIEW intent, so the package manager reports a
        // handler and the privacy-policy action starts it.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy-policy.example/home"));
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(view, browser);
        home.onOptionsItemSelected(new RoboMenuItem(R.id.action_privacy_policy));
        assertEquals(Intent.ACTION_VIEW, shadowOf(home).getNextStartedActivity().getAction());

        // The Up item opens the drawer. settleDrawer runs the slide to its end before the open
        // state is checked.
        home.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        settleDrawer(home);
        assertTrue(home.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        // Choosing a drawer item starts its page and also closes the drawer, which is checked
        // after settling again.
        home.binding.navigationView.getMenu().performIdentifierAction(R.id.action_declaimer, 0);
        assertEquals(DeclaimerActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        settleDrawer(home);
        assertFalse(home.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    /** No draw pass runs here, so the drawer's slide moves only when computeScroll is called. */
    private static void settleDrawer(HomeActivity home) {
        // Sixty steps of 20 ms give 1.2 s of looper time, each followed by computeScroll to
        // advance the drawer's scroller.
        for (int i = 0; i < 60; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            home.binding.drawerLayout.computeScroll();
        }
    }

    @Test
    public void theScanItemOpensTheCheckPageWithTheScannedText() throws Exception {
        HomeActivity home = loaded();
        // A scan that yields null must start no activity. idle delivers the scan result posted to
        // the main looper before the check.
        CodeScanner.putInFrontOfCamera(null);
        home.onOptionsItemSelected(new RoboMenuItem(R.id.action_scan_qr_code));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(shadowOf(home).getNextStartedActivity());
        CodeScanner.putInFrontOfCamera("AB-123456");
        home.onOptionsItemSelected(new RoboMenuItem(R.id.action_scan_qr_code));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent check = shadowOf(home).getNextStartedActivity();
        assertEquals(QrCodeResultPresenterActivity.class.getName(), check.getComponent().getClassName());
        // The check page receives the raw scanned text along with the current urlSelector and
        // is_sec_connect true.
        assertEquals("AB-123456 " + home.urlSelector + " true", check.getStringExtra("scan_result") + " "
                + check.getIntExtra("url_selector", -1) + " " + check.getBooleanExtra("is_sec_connect", false));
    }
}
