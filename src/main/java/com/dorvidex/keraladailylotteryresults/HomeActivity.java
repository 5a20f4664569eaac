/*
 * Main results screen: it fetches lottery results from one of three server selectors and shows
 * them in a list with pull-to-refresh, a live-status banner and a swipe-refresh hint. onCreate
 * picks a random selector and the secure-connection flag, then loadResults starts a fetch together
 * with a 2-second delayed task. updateViews reveals the list only once both startDelayDone and
 * dataLoaded are true. State is shared through public fields, which listener and callback objects
 * reach through the activity reference passed to them. onResume decides whether to drop and reload
 * an interstitial ad, and the menu offers sync, QR scan, disclaimer and privacy-policy actions.
 */
package com.dorvidex.keraladailylotteryresults;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import ads.AdManager;

import windows.WindowHelper;

import executors.ExecutorHolder;

import network.ApiClient;
import common.InsetsStrategy;

import callbacks.RequestCallback;

import scanner.CodeScanner;
import scanner.ScannerOptions;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;
import java.util.Random;

import app.lottery.listeners.ActivityCallback;
import app.lottery.listeners.DelayedTask;
import app.lottery.listeners.HomeClickListener;
import app.lottery.listeners.HomeInitTask;
import app.lottery.listeners.HomeResponseCallback;
import app.lottery.listeners.NavItemListener;
import app.lottery.listeners.RefreshListener;

import ui.HomeAdapter;

import app.databinding.ActivityHomeBinding;

import helpers.ConnectivityHelper;

import insets.ApiLevel26InsetsController;
import insets.ApiLevel30InsetsController;
import insets.LegacyInsetsController;

import task.TaskImpl;
import task.Tasks;

import ratingdialog.NoticeDialogListener;

public class HomeActivity
extends AppCompatActivity implements NoticeDialogListener {
    public static final int defaultFlag;
    public ActivityHomeBinding binding;
    /**
     * Checked before every fetch in loadResults and syncResults, and before any ad work in
     * onResume.
     */
    public ConnectivityHelper networkMonitor;
    /**
     * Compared in updateViews against today's date formatted as dd/MM/yyyy, so it must be non-null
     * in that format by the time both gates there are open.
     */
    public String lastUpdateDate;
    /**
     * Null means no list has been shown yet; the error paths then replace the whole screen with
     * the error layout instead of showing a toast.
     */
    public HomeAdapter homeAdapter = null;
    /**
     * One of the two gates in updateViews; loadResults clears it, and it is set directly when
     * offline.
     */
    public boolean startDelayDone;
    /**
     * Read by onPrepareOptionsMenu, so invalidateOptionsMenu must follow any change for the scan
     * item's visibility to update.
     */
    public boolean scanMenuEnabled = true;
    public boolean dataLoaded = false;
    public AdManager adManager;
    /**
     * When true, updateViews shows the blinking live banner and always hides the swipe hint.
     */
    public boolean liveActive = false;
    public boolean shouldShowAd = false;
    /**
     * Takes the values 0, 1 and 2; it is passed to ApiClient and to PdfActivity so both use the
     * same server.
     */
    public int urlSelector = 0;
    /**
     * While true, retryFetch takes its error branch instead of starting another request.
     */
    public boolean fetchInProgress = false;
    /**
     * Once true, showSwipeGuide hides the hint even when asked to show it.
     */
    public boolean swipeGuideShown = false;
    /**
     * Set in onCreate to true on API 28 and above, and passed to every ApiClient call and to
     * PdfActivity.
     */
    public boolean isSecConnect = true;

    static {
        defaultFlag = 0;
    }

    public static void updateViews(HomeActivity activity) {
        // Nothing happens unless the start delay is done and data has already been loaded.
        if (activity.startDelayDone && activity.dataLoaded) {
            // Visibility 8 is GONE and 0 is VISIBLE: the spinner is removed and the
            // pull-to-refresh list is shown.
            activity.binding.progress.setVisibility(8);
            activity.binding.refreshLayout.setVisibility(0);
            if (activity.liveActive) {
                activity.binding.guideLayout.swipeRefreshGuideRoot.setVisibility(8);
                activity.binding.guideLayout.liveStatusRoot.setVisibility(0);
                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.liveblink);
                activity.binding.guideLayout.txtLiveStatus.setAnimation(animation);
            } else {
                activity.binding.guideLayout.txtLiveStatus.clearAnimation();
                activity.binding.guideLayout.liveStatusRoot.setVisibility(8);
            }
            // Mode 0 hides the hint when the results are live or lastUpdateDate equals today's
            // formatted string; an older date gives mode 1, which shows the hint unless it has
            // already been shown.
            if (activity.liveActive || activity.lastUpdateDate.equals(new SimpleDateFormat("dd/MM/yyyy").format(new Date()))) {
                activity.showSwipeGuide(0);
                return;
            }
            activity.showSwipeGuide(1);
        }
    }

    public static void retryFetch(HomeActivity activity) {
        if (!activity.fetchInProgress && activity.isSecConnect) {
            // Rotate through the three server selectors
            if (activity.urlSelector == 0) {
                activity.urlSelector = 1;
            } else if (activity.urlSelector == 1) {
                activity.urlSelector = 2;
            } else {
                activity.urlSelector = 0;
            }
            activity.fetchResults(activity.urlSelector);
            // The flag is raised after the request is queued, so a second retryFetch call goes to
            // the error branch until something clears it.
            activity.fetchInProgress = true;
        } else {
            String message = activity.getResources().getString(R.string.server_not_reach_info);
            // With a list already on screen, only a toast appears and the flag is cleared, which
            // allows a later retry; with no list, the full error layout replaces the screen.
            if (activity.homeAdapter != null) {
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                activity.fetchInProgress = false;
            } else {
                activity.binding.progress.setVisibility(8);
                activity.binding.refreshLayout.setVisibility(8);
                activity.binding.errorLayout.setVisibility(0);
                activity.binding.errorText.setText(message);
            }
        }
    }

    public final void showSwipeGuide(int mode) {
        // Any mode other than 1 hides the hint and stops its blink animation.
        if (mode == 1 && !this.swipeGuideShown) {
            this.binding.guideLayout.swipeRefreshGuideRoot.setVisibility(0);
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.swipe_guide_blink);
            this.binding.guideLayout.txtSwipeRefreshMessage.setAnimation(animation);
        } else {
            this.binding.guideLayout.txtSwipeRefreshMessage.clearAnimation();
            this.binding.guideLayout.swipeRefreshGuideRoot.setVisibility(8);
        }
    }

    public final void openPdf(String lotteryName, String drawNumber, String drawDate) {
        Intent intent = new Intent(this, PdfActivity.class);
        intent.putExtra("lotteryName", lotteryName);
        intent.putExtra("drawDate", drawDate);
        intent.putExtra("drawNumber", drawNumber);
        // Passes the current selector and secure flag so the PDF screen contacts the same server
        // with the same connection setting.
        intent.putExtra("url_selector", this.urlSelector);
        intent.putExtra("is_sec_connect", this.isSecConnect);
        this.startActivity(intent);
    }

    public final void syncResults() {
        if (this.networkMonitor.isOnline()) {
            this.binding.refreshLayout.setRefreshing(true);
            this.fetchResults(this.urlSelector);
        } else {
            // When offline, the spinner started by a pull gesture is stopped and a network toast
            // is shown instead.
            this.binding.refreshLayout.setRefreshing(false);
            Toast.makeText(this, this.getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onFeedbackSubmitted(String text, int rating, String date) {
        // The feedback request is sent asynchronously, and the rating preferences are written
        // regardless of its outcome: the counter is set to 1, the cap to 5, and a rated-version
        // marker is stored; apply() writes them in the background.
        ApiClient.getClient(this, this.urlSelector, this.isSecConnect).getService().sendFeedback(text, rating, date).enqueue(new RequestCallback(28));
        SharedPreferences.Editor editor = this.getSharedPreferences(this.getString(R.string.dhanayogam_pref_rating_file), Context.MODE_PRIVATE).edit();
        editor.putInt(this.getString(R.string.dhanayogam_rating_frequency_counter), 1);
        editor.putInt(this.getString(R.string.dhanayogam_rating_frequency_cap), 5);
        editor.putString(this.getString(R.string.dhanayogam_rated_app_version), this.getString(R.string.dhanayogam_to_rate_app_version));
        editor.apply();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            WindowHelper.configureWindow(getWindow());
        }
        setStatusBarProperties();
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_home);

        this.setSupportActionBar(this.binding.toolbar);
        Objects.requireNonNull(this.getSupportActionBar()).setTitle("DhanaYogam");
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setHomeButtonEnabled(true);
        this.networkMonitor = new ConnectivityHelper(this);
        this.adManager = AdManager.getInstance();
        this.scanMenuEnabled = true;
        this.invalidateOptionsMenu();
        // HomeInitTask runs on its own thread at the same time as the rest of onCreate.
        new Thread(new HomeInitTask(this, 0)).start();
        // Both fields must be set before loadResults, because fetchResults reads them; nextInt(3)
        // yields 0, 1 or 2.
        this.isSecConnect = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
        this.urlSelector = new Random().nextInt(3);
        this.loadResults();
        this.binding.recyclerView.setHasFixedSize(true);
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.binding.button.setOnClickListener(new HomeClickListener(this, 0));
        this.binding.navigationView.setNavigationItemSelectedListener(new NavItemListener(15, this));
        this.binding.guideLayout.liveStatusRoot.setOnClickListener(new HomeClickListener(this, 1));
        this.binding.refreshLayout.setOnRefreshListener(new RefreshListener(16, this));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // The home button opens the navigation drawer.
        if (itemId != android.R.id.home) {
            if (itemId != R.id.action_declaimer) {
                switch (itemId) {
                    default: {
                        return super.onOptionsItemSelected(menuItem);
                    }
                    case R.id.action_sync: {
                        this.syncResults();
                        return true;
                    }
                    case R.id.action_scan_qr_code: {
                        // If no interstitial is loaded yet, loading starts and the scan begins
                        // right away without waiting for it.
                        if (AdManager.interstitialAd == null) {
                            this.adManager.loadAd(this);
                        }
                        this.startQrScan();
                        return true;
                    }
                    case R.id.action_privacy_policy: {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://privacy-policy.example/home"));
                        // resolveActivity returns null when no app can open the link, which avoids
                        // an ActivityNotFoundException; the item is reported as handled either
                        // way.
                        if (intent.resolveActivity(this.getPackageManager()) != null) {
                            this.startActivity(intent);
                        }
                        return true;
                    }
                }
            }
            this.startActivity(new Intent(this, DeclaimerActivity.class));
            return true;
        }
        DrawerLayout drawerLayout = this.binding.drawerLayout;
        View drawerView = this.binding.navigationView;
        // If the binding has no navigation view, an IllegalArgumentException is thrown instead of
        // opening the drawer.
        if (drawerView != null) {
            drawerLayout.openDrawer(drawerView);
            return true;
        }
        throw new IllegalArgumentException("No drawer view found with gravity " + "LEFT");
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        // Assumes toolbar_menu contains the scan item; findItem returns null otherwise.
        MenuItem menuItem = menu.findItem(R.id.action_scan_qr_code);
        if (!this.scanMenuEnabled) {
            menuItem.setVisible(false);
        } else {
            menuItem.setVisible(true);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // An ad is reloaded only when the device is online, shouldShowAd is set and no ad is
        // showing. The already loaded ad is kept only if its stored date is today and it is at
        // most 50 minutes old.
        if (this.networkMonitor.isOnline()) {
            if (this.adManager == null) {
                this.adManager = AdManager.getInstance();
            }
            if (this.shouldShowAd) {
                if (!AdManager.adShowing) {
                    if (AdManager.interstitialAd != null) {
                        SharedPreferences sharedPreferences = this.getSharedPreferences(this.getString(R.string.ad_flag_pref_file), Context.MODE_PRIVATE);
                        // The default "##/##/####" never matches a formatted date, so missing
                        // preferences always lead to a reload.
                        String savedDate = sharedPreferences.getString(this.getString(R.string.ad_flag_pref_date), "##/##/####");
                        if (savedDate.equals(new SimpleDateFormat("dd/MM/yyyy").format(new Date()))) {
                            // Keep the already loaded ad while it was stored at most 50 minutes ago
                            Calendar calendar = Calendar.getInstance();
                            // Calendar field 12 is MINUTE and field 10 is HOUR, the 12-hour clock
                            // hour from 0 to 11. For example, saved 10:40 and now 11:20 give
                            // hourDiff 1 and 60 - 40 + 20 = 40, so the ad is kept. A diff of -11
                            // is the 12-hour wrap: saved 11:50 and now 0:10 give -11, then 60 - 50
                            // + 10 = 20. Gaps of two hours or more fall through to a reload.
                            int minute = calendar.get(Calendar.MINUTE);
                            int hour = calendar.get(Calendar.HOUR);
                            int savedHour = sharedPreferences.getInt(this.getString(R.string.ad_flag_pref_hour), 0);
                            int savedMinute = sharedPreferences.getInt(this.getString(R.string.ad_flag_pref_minute), 0);
                            int hourDiff = hour - savedHour;
                            if (hourDiff == 0) {
                                // For example, saved 10:05 and now 10:50 gives 45, so the ad is
                                // kept, while now 10:56 gives 51 and triggers a reload.
                                if (minute - savedMinute <= 50) return;
                            } else if (hourDiff == 1 || hourDiff == -11) {
                                if (60 - savedMinute + minute <= 50) return;
                            }
                        }
                    }
                    // Reached when no ad is loaded, the stored date is not today, or the ad is too
                    // old; the old ad is dropped before a new load starts.
                    AdManager.interstitialAd = null;
                    AdManager.adShowing = false;
                    this.adManager.loadAd(this);
                }
            }
        }
    }

    public final void startQrScan() {
        ScannerOptions options = new ScannerOptions(0);
        // The scan runs as a task: success and cancel listeners run on the background executor,
        // while the failure listener is registered without an executor.
        TaskImpl task = new CodeScanner(this, options).startScan();
        ActivityCallback successListener = new ActivityCallback(5, this);
        ExecutorHolder executor = Tasks.BACKGROUND_EXECUTOR;
        task.addOnSuccessListener(executor, successListener);
        task.addOnCanceledListener(executor, new scan.ScanTaskListener(12));
        task.addOnFailureListener(new scan.ScanTaskListener(13));
    }

    public final void fetchResults(int selector) {
        // The request is asynchronous; HomeResponseCallback receives this activity so it can
        // update the shared fields when the response arrives.
        ApiClient.getClient(this, selector, this.isSecConnect).getService().getResults().enqueue(new HomeResponseCallback(this));
    }

    public final void loadResults() {
        this.startDelayDone = false;
        if (this.networkMonitor.isOnline()) {
            this.binding.errorLayout.setVisibility(8);
            this.binding.guideLayout.liveStatusRoot.setVisibility(8);
            // Visibility 4 (INVISIBLE) hides the list but keeps its layout space while the
            // progress spinner shows.
            this.binding.refreshLayout.setVisibility(4);
            this.binding.progress.setVisibility(0);
            this.fetchResults(this.urlSelector);
            // The DelayedTask runs 2000 ms later on this thread's looper (the main thread here),
            // so the list cannot appear before then even if data arrives first.
            new Handler().postDelayed(new DelayedTask(13, this), 2000L);
        } else {
            this.binding.progress.setVisibility(8);
            // When offline, no delay is needed, so the gate is opened at once before the error is
            // shown.
            this.startDelayDone = true;
            String message = this.getResources().getString(R.string.network_error);
            if (this.homeAdapter != null) {
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            } else {
                this.binding.progress.setVisibility(8);
                this.binding.refreshLayout.setVisibility(8);
                this.binding.errorLayout.setVisibility(0);
                this.binding.errorText.setText(message);
            }
        }
    }

    /**
     * Configures the window insets controller that drives the status bar icon appearance.
     */
    private void setStatusBarProperties() {
        Window window = getWindow();
        View decorView = window.getDecorView();

        // Same setup as the disclaimer screen: the AdManager wraps the decor view and is given to
        // the controller picked for the API level.
        AdManager insetsController = new AdManager(decorView);
        InsetsStrategy windowInsetsController;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ApiLevel30InsetsController api30Controller = new ApiLevel30InsetsController(window.getInsetsController(), insetsController);
            windowInsetsController = api30Controller;
            api30Controller.window = window;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            windowInsetsController = new ApiLevel26InsetsController(window, insetsController);
        } else {
            windowInsetsController = new LegacyInsetsController(window, insetsController);
        }

        // Called on whichever of the three controllers was chosen above.
        windowInsetsController.setLightBars(false);
    }
}
