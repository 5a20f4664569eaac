/*
 * Shows live lottery results by fetching them through ApiClient from the server picked by
 * urlSelector and secConnect, then switching loading, error, network-error and live views on the
 * data binding as its state flags change. startLiveLoad and loadResults start a fetch. After a
 * failed load, routeAfterLoad, cycleUrlAndReload and showErrorState decide whether to try the next
 * server or show an error. updateLiveState reveals the live view only once both offlineShown and
 * liveReady are set. analyseScannedCode checks a scanned ticket text against seriesCodes and
 * winnerLists, and the back key or home button can open a rating dialog whose feedback goes to the
 * same server.
 */
package com.dorvidex.keraladailylotteryresults;

import static android.view.KeyEvent.KEYCODE_BACK;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowMetrics;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorvidex.keraladailylotteryresults.models.WinnerList;

import ads.AdManager;
import callbacks.RequestCallback;
import app.databinding.LiveActivityBindingBase;
import common.InsetsStrategy;

import windows.WindowHelper;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import helpers.ConnectivityHelper;
import app.ads.LazyPayloadHolder;

import scanner.CodeScanner;
import scanner.ScannerOptions;

import java.util.ArrayList;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.lottery.listeners.LiveResultCallback;
import app.lottery.listeners.LiveResultClickListener;
import app.lottery.listeners.LiveResultRunnable;

import network.ApiClient;

import insets.ApiLevel26InsetsController;
import insets.ApiLevel30InsetsController;
import insets.LegacyInsetsController;

import ratingdialog.NoticeDialogListener;
import ratingdialog.RatingFeedbackDialogFragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import scan.ScanTaskListener;

import task.TaskImpl;
import task.Tasks;

import ui.WinnerAdapter;

public class LiveResultActivity extends AppCompatActivity implements NoticeDialogListener {
    /**
     * Stays null until results arrive; most methods here test it to choose between a first-load
     * full-screen state and a toast that keeps the shown list.
     */
    public WinnerAdapter resultData = null;
    public String seriesCodes = "";
    /**
     * Picks the server for ApiClient.getClient; cycleUrlAndReload rotates it, and any value other
     * than 0 or 1 rotates to 0.
     */
    public int urlSelector;
    public boolean isLive = false, offlineShown = false, liveReady = false;
    public LiveActivityBindingBase binding;
    public boolean ratingEligible = false, scanEnabled = false;
    /**
     * Raw list that analyseScannedCode casts to WinnerList, where element order gives the prize
     * position.
     */
    public ArrayList winnerLists;
    public boolean firstLoad = true,
            unusedFlag = false,
            winnerFound = false,
            adLoaded;
    public InterstitialAd interstitialAd;
    public ConnectivityHelper networkMonitor, rateHelper;
    public AdManager deviceInfo;
    /**
     * Set by a retry: the next content reveal skips the interstitial.
     */
    public boolean skipAd = false;
    /**
     * Delay in milliseconds before startLiveLoad posts its mode-2 runnable.
     */
    public final int refreshDelayMs = 2500;

    public String liveTitle = "Live Result";
    public boolean blinkEnabled = false;
    public boolean liveViewShown = false;
    public boolean isResumed = true;
    public boolean serverError = false;
    public boolean ratingShown = false;
    public boolean loadingResults = false;
    public boolean pendingRetry = false;
    public boolean secConnect = true;
    public static final int initialMode = 0;

    // On a secure connection, a failed load switches to the next server once before reporting an error.
    public static void routeAfterLoad ( LiveResultActivity activity ) {
        // On an insecure connection, every failure goes straight to the error state.
        if ( activity.secConnect ) {
            if ( activity.resultData != null ) {
                // loadingResults stays true after cycleUrlAndReload, so it marks that one server
                // switch has already happened and the next failure shows the error instead of
                // cycling again.
                if ( activity.pendingRetry ) {
                    if ( !activity.loadingResults ) {
                        activity.cycleUrlAndReload ( );
                        return;
                    }
                    activity.showErrorState ( );
                    return;
                }
                // With results shown and no pending retry, nothing is reloaded; mode 0 of the
                // runnable runs after two seconds.
                new Handler ( ).postDelayed ( new LiveResultRunnable ( activity , 0 ) , 2000L );
                return;
            }
            if ( !activity.loadingResults ) {
                activity.cycleUrlAndReload ( );
                return;
            }
            activity.showErrorState ( );
            return;
        }
        activity.showErrorState ( );
    }

    public final void loadBannerAd ( ) {
        // adLoaded makes the banner be built only once per activity, and it is set as soon as the
        // request is sent, not when the ad arrives.
        if ( !networkMonitor.isOnline ( ) || adLoaded ) {
            return;
        }
        AdView adView = new AdView ( this );
        adView.setAdUnitId ( getString (R.string.live_banner_ad_id) );
        DisplayMetrics dm = getResources ( ).getDisplayMetrics ( );
        int adWidth;
        // Holds the width in pixels, taken from display metrics before API 30 and from the current
        // window bounds from API 30 on.
        int density = dm.widthPixels;
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ) {
            WindowMetrics metrics = getWindowManager ( ).getCurrentWindowMetrics ( );
            Rect bounds = metrics.getBounds ( );
            density = bounds.width ( );
            
        }
        // Converts pixels to dp for the adaptive size, truncating: 1080 px at density 2.75 gives
        // 392.7, cast to 392.
        adWidth = ( int ) ( density / dm.density );
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize ( this , adWidth );
        adView.setAdSize ( adSize );
        // Clears the container first so a repeat call cannot stack a second AdView.
        binding.refreshContainer.removeAllViews ( );
        binding.refreshContainer.addView ( adView );
        AdRequest.Builder adRequest = new AdRequest.Builder ( );
         adView.loadAd ( adRequest.build ( ) );
        adLoaded = true;
    }
    
    public final void showErrorState ( ) {
        // With no data yet the failure becomes a full-page server error, but updateLiveState shows
        // it only when offlineShown is also true.
        if ( resultData == null ) {
            serverError = true;
            updateLiveState ( );
        } else {
            Toast.makeText (this,"Something went wrong. Please try again.",Toast.LENGTH_SHORT).show ( );
            binding.resultWaitingContainer.setVisibility ( VISIBLE );
            binding.bnRefresh.setVisibility ( VISIBLE );
            binding.refreshProgress.setVisibility ( GONE );
            binding.liveLoadingView.setVisibility ( GONE );
            // Clearing loadingResults lets the next failure through routeAfterLoad switch servers
            // again.
            loadingResults = false;
        }
    }
    
    public final void updateLiveState ( ) {
        // Both flags must be set; whichever is set second triggers the reveal when this is called
        // again.
        if (offlineShown&&liveReady){
            binding.liveToolbar.liveSiNo.setText ( liveTitle );
            binding.liveLoadingView.setVisibility ( GONE );
            binding.liveBannerContainer.setVisibility ( VISIBLE );
            isLive = true;
            // Rebuilds the menu so onPrepareOptionsMenu sees isLive and shows the sync item.
            invalidateOptionsMenu ( );
            // Clears any earlier blink before setting a new one, so repeated calls do not leave an
            // old animation on the flag.
            binding.liveToolbar.liveFlag.clearAnimation ( );
            if(blinkEnabled){
                Animation blinker = AnimationUtils.loadAnimation (this, R.anim. liveblink );
                binding.liveToolbar.liveFlag.setAnimation ( blinker );
                binding.liveToolbar.liveFlag.setVisibility ( VISIBLE );
                
            }else{
                binding.liveToolbar.liveFlag.setVisibility ( GONE );
            }
            // The refresh container is made visible only on the first reveal.
            if(!liveViewShown){
                binding.refreshContainer.setVisibility ( VISIBLE );
                liveViewShown = true;
            }
        } else {
            if (offlineShown&&serverError){
                binding.liveInfoText.setText ( getString (R.string.server_not_reach_info ));
                binding.liveLoadingView.setVisibility ( GONE );
                binding.liveBannerContainer.setVisibility ( VISIBLE );
                binding.liveInfoText.setVisibility ( VISIBLE );
                binding.livePageRoot.setVisibility ( VISIBLE );
                binding.bnRefresh.setVisibility ( VISIBLE );
                binding.refreshProgress.setVisibility ( GONE );
            }
        }
        
    }

    // Rotates through the server selectors 0 -> 1 -> 2 -> 0 and reloads.
    public final void cycleUrlAndReload(){
        if ( urlSelector == 0 ) {
            urlSelector = 1;
        } else if ( urlSelector == 1 ) {
            urlSelector = 2;
        } else {
            urlSelector = 0;
        }
        // Action 0 is used before any results exist, and action 1 shows the refresh spinner over
        // the current list.
        if ( resultData == null ) {
            loadResults ( 0 );
        } else {
            loadResults( 1 );
        }
        // Set after loadResults returns, so routeAfterLoad treats the next failure as the second
        // attempt.
        loadingResults = true;
    }





    @Override
    public final void onFeedbackSubmitted ( String text , int rating , String date ) {
        // Uses the current urlSelector, so feedback goes to whichever server the last cycle
        // picked.
        ApiClient.getClient ( this , urlSelector ,secConnect ).getService ( ).sendFeedback ( text , rating , date ).enqueue ( new RequestCallback (28) );
        // Marked done right after the request is queued, whatever its response.
        rateHelper.markRatingDone ( );
    }

    @Override
    public final void onCreate ( Bundle savedInstanceState ) {
        // The window and insets setup runs before super.onCreate and setContentView.
        EdgeToEdge . enable ( this );
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
            WindowHelper.configureWindow (getWindow ()  );
        }
        Window window = getWindow ( );
        View decorView = getWindow().getDecorView ();
        // Built on the decor view and handed to whichever insets controller matches the API level.
        AdManager insetsHelper = new AdManager ( decorView );
        InsetsStrategy controller;
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ) {
            ApiLevel30InsetsController windowController = new ApiLevel30InsetsController ( window.getInsetsController (),insetsHelper );
            controller = windowController;
            windowController.window= window;
        } else if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            controller = new ApiLevel26InsetsController (window,insetsHelper );
        } else {
            controller = new LegacyInsetsController (window,insetsHelper );
        }
        // False is passed for every API level branch.
        controller.setLightBars ( false );
        super.onCreate (savedInstanceState );
        // The binding must exist before loadBannerAd and startLiveLoad, which both use its views.
        binding = DataBindingUtil.setContentView (this , R.layout .activity_live_result );
        ViewCompat.setOnApplyWindowInsetsListener (binding. resultContainer , new LiveResultCallback ( this ) );
        networkMonitor = new ConnectivityHelper ( this );
        rateHelper = new ConnectivityHelper ( this );
        deviceInfo = AdManager.getInstance ( );
        Intent intent = getIntent ( );
        // Defaults when the extras are missing: selector 1, secure connection true, winner flag
        // false.
        urlSelector = intent.getIntExtra ("url_selector",1 );
        secConnect = intent.getBooleanExtra ( "is_sec_connect" ,true );
        loadBannerAd ( );
        winnerFound = intent.getBooleanExtra ("is_winner_flag",false );
        firstLoad = true;
        invalidateOptionsMenu ( );
        setSupportActionBar ( binding.liveToolbar.liveToolbar );
        ActionBar actionBar = getSupportActionBar ( );
        // Throws NullPointerException if the layout's toolbar did not give an action bar.
        Objects.requireNonNull (actionBar). setDisplayHomeAsUpEnabled (true );
        LinearLayoutManager layoutManager = new LinearLayoutManager (this );
        binding.liveRecycler.setLayoutManager ( layoutManager );
        binding.liveRecycler.setHasFixedSize ( true );
        // Loading starts before the refresh and QR click listeners are attached, and the listeners
        // differ only by their mode argument, 0 or 1.
        startLiveLoad ( );
        binding.bnRefresh.setOnClickListener ( new LiveResultClickListener ( this ,0) );
        binding.qrCodeResult.qrImage.setOnClickListener ( new LiveResultClickListener ( this ,1) );
    }

    @Override
    public final boolean onCreateOptionsMenu ( Menu menu) {
        MenuInflater inflater = getMenuInflater ( );
        inflater.inflate (R.menu.livetoolbar_menu , menu );
        return true;
    }

    @Override
    public final boolean onKeyDown ( int keyCode, KeyEvent event ) {
        if ( keyCode == KEYCODE_BACK ) {
            // The rating dialog appears at most once per activity instance, only when
            // ratingEligible is set and rateHelper agrees; it consumes the back press, so the next
            // press leaves the screen.
            if ( ratingEligible && !ratingShown ) {
                if ( rateHelper.shouldShowRating ( ) ) {
                    ratingShown = true;
                    new RatingFeedbackDialogFragment ( ).show ( getSupportFragmentManager ( ) , "rating-fragment" );
                    return true;
                } else {
                    return super .onKeyDown ( keyCode , event );
                }
            } else {
                return super .onKeyDown ( keyCode , event );
            }
        } else {
            return super .onKeyDown ( keyCode , event );
        }
    }

    @Override
    public final boolean onOptionsItemSelected ( MenuItem item ) {
        int id = item.getItemId ( );
        switch ( id ) {
            case R.id.live_action_declaimer :
                Intent intent1 = new Intent ( this , DeclaimerActivity.class );
                startActivity ( intent1 );
                return true;
            case R.id.action_scan_qr_code :
                startQrScan ( );
                return true;
            case R.id.live_action_sync :
                // Manual sync uses action 1, which shows the refresh spinner instead of clearing
                // the page.
                loadResults ( 1 );
                return true;
            case android.R.id.home :
                // Same rating check as the back key, but here the event is always consumed, and
                // onBackPressed is called when no dialog is shown.
                if ( ratingEligible && !ratingShown ) {
                    if ( rateHelper.shouldShowRating ( ) ) {
                        ratingShown = true;
                        new RatingFeedbackDialogFragment ( ).show ( getSupportFragmentManager ( ) , "rating-fragment" );
                        return true;
                    } else {
                        onBackPressed ( );
                        return true;
                    }
                } else {
                    onBackPressed ( );
                    return true;
                }
            default :
                return super .onOptionsItemSelected ( item );
        }
    }

    @Override
    public final void onPause ( ) {
        super .onPause ( );
        isResumed = false;
    }

    @Override
    public final boolean onPrepareOptionsMenu ( Menu menu ) {
        MenuItem scanItem = menu.findItem ( R.id.action_scan_qr_code );
        MenuItem syncItem = menu.findItem ( R.id.live_action_sync );
        // Scan is offered only when scanning is enabled, firstLoad is set and results are live;
        // sync needs only isLive.
        scanItem.setVisible ( scanEnabled && firstLoad && isLive );
        syncItem.setVisible ( isLive );
        return super .onPrepareOptionsMenu ( menu );
    }

    @Override
    public final void onResume ( ) {
        super .onResume ( );
        isResumed = true;
    }

     public final void analyseScannedCode ( String text){
         // Turns the listed punctuation into spaces so series letters and digit groups separate:
         // "AB-123456" becomes "AB 123456".
         text = text.replaceAll("[-+.^:,]"," ");
         char[] scannedChars = text.toCharArray ( );
         String scannedSeries = "";
         // Keeps every non-digit character, spaces included, and trims after: "AB 123456" gives
         // "AB".
         for ( int i = 0 ; i < scannedChars.length; i ++ ) {
             if ( !Character.isDigit ( scannedChars [ i ] ) ) {
                 scannedSeries = scannedSeries + scannedChars [ i ];
             }
         }
         scannedSeries = scannedSeries.trim ( );
         // The series passes if it occurs anywhere in seriesCodes as a substring.
         if ( seriesCodes.contains( scannedSeries ) ) {
             // Digit groups are joined by single spaces, so "AB 12 3456" gives "12 3456", which
             // has 7 characters and fails the 6-character check.
             String scannedNumber = text.replaceAll("[^\\d]", " ").replaceAll (" +" , " ");
             scannedNumber = scannedNumber.equals ("") ? "-1" : scannedNumber;
             scannedNumber = scannedNumber.trim ( );
             // Only one block of exactly six digits passes; letters-only input trims to an empty
             // string and gets the toast.
             if ( scannedNumber.length ( ) == 6 ) {
                 // The last four digits, "3456" for "123456", also win when they stand as a whole
                 // word in a list.
                 String compareValue = scannedNumber.substring ( scannedNumber.length ( ) - 4 );
                 binding.qrCodeResult.qrResultTitle.setText (text);
                 binding.qrCodeResult.qrResultText.setText ("Please wait. Analysing Result...");
                 binding.qrCodeResult.qrResultTitle.setVisibility ( VISIBLE );
                 binding.qrCodeResult.qrResultText.setVisibility ( VISIBLE );
                 String scannedTicket = scannedSeries + " " + scannedNumber;
                 // The index of the matching list is the prize position.
                 int count = 0;
                 ArrayList lists = winnerLists;
                 for ( WinnerList li : (Iterable<WinnerList>)lists ) {
                     String winnerListHolder = li.getWinnerList ( );
                     // A full ticket "AB 123456" is tried first, then the four-digit word match,
                     // both in the same list before moving to the next.
                     if ( winnerListHolder.contains ( scannedTicket ) ) {
                         winnerFound = true;
                         break;
                     }
                     Pattern pattern = Pattern.compile ( "\\b" + compareValue + "\\b" );
                     Matcher matcher = pattern.matcher ( winnerListHolder );
                     if ( matcher.find ( ) ) {
                         winnerFound = true;
                         break;
                     }
                     // count ends as the index of the matching list, so a match in the third list
                     // gives 2, the second prize.
                     count ++ ;
                     // Reset on every miss so a stale true from an earlier scan or the intent flag
                     // cannot survive a full miss.
                     winnerFound = false;
                 }
                 if ( winnerFound ) {
                     String winnerPosition = null;
                     if ( count == 0 ) {
                         winnerPosition = "Congratulations!! You are the First prize winner...";
                     } else if ( count == 1 ) {
                         winnerPosition = "Congratulations!! You are one of the Cons-prize winner...";
                     } else if ( count == 2 ) {
                         winnerPosition = "Congratulations!! You are the Second prize winner...";
                     } else if ( count == 3 ) {
                         winnerPosition = "Congratulations!! You are one of the 3rd prize winner...";
                     } else {
                         // From index 4 on, the index itself is used as the ordinal, so index 4
                         // reads "4th".
                         winnerPosition = "Congratulations!! You are one of the " + count + "th prize winner...";
                     }
                     binding.qrCodeResult.qrResultText.setTextColor ( Color . parseColor ("#006400"));
                     binding.qrCodeResult.qrResultText.setText (winnerPosition );
                 } else {
                     binding.qrCodeResult.qrResultText.setTextColor ( Color . parseColor ("#8B0000"));
                     binding.qrCodeResult.qrResultText.setText ("Sorry!! No Prize this time..");
                 }
                 Animation blinker = AnimationUtils.loadAnimation ( this , R.anim. liveblink);
                 binding.qrCodeResult.qrResultText.startAnimation ( blinker );
                 // Mode 1 of the runnable runs two seconds after the result is shown.
                 new Handler ( ).postDelayed (new LiveResultRunnable ( this ,1 ) , 2000 );
             } else {
                 Toast.makeText (this , "Something went wrong. Please scan again" , Toast.LENGTH_SHORT).show ( );
             }
         } else {
             // On a series mismatch the title is hidden and the QR image is shown again so the
             // user can rescan.
             binding.qrCodeResult.qrResultText.setText("You Scanned a Wrong Series or Category. Please confirm series and date are correct before further scanning." );
             binding.qrCodeResult.qrResultTitle.setVisibility ( GONE );
             binding.qrCodeResult.qrImage.setVisibility ( VISIBLE );
         }
         
         // The result card is shown on the match and mismatch paths, but not on the six-digit
         // failure path, which returns only a toast.
         binding.qrCodeResult.qrResultCard.setVisibility ( VISIBLE );
         
     }

    public final void startQrScan ( ) {
        final ScannerOptions options = new ScannerOptions ( 0 );
        final CodeScanner scanner = new CodeScanner ( this, options );
       TaskImpl task = scanner.startScan ( );
        executors.ExecutorHolder executor = Tasks.BACKGROUND_EXECUTOR;
        // Success and cancel listeners run on the background executor, while the failure listener
        // is added with no executor.
        task.addOnSuccessListener ( executor , new LiveResultCallback ( this ) );
        task.addOnCanceledListener ( executor ,  new ScanTaskListener(14) );
        task.addOnFailureListener ( new ScanTaskListener (15) );
    }

    public final void loadResults ( int action) {
        // Action 0 hides the info text and page root, action 1 shows the waiting spinner, and any
        // other value skips this setup.
        if (action==0) {
            binding.liveInfoText.setVisibility ( GONE );
            binding.livePageRoot.setVisibility ( GONE );
        } else {
            if (action==1) {
                binding.resultWaitingContainer.setVisibility ( VISIBLE );
                binding.bnRefresh.setVisibility ( GONE );
                binding.refreshProgress.setVisibility ( VISIBLE );
            }
        }
        if ( networkMonitor.isOnline ( ) ) {
            // The response goes to LazyPayloadHolder with the same action, so it can tell a first
            // load from a refresh.
            ApiClient.getClient ( this , urlSelector ,secConnect ).getService ( ).getLiveResults ( )
                    .enqueue (new LazyPayloadHolder ( this , action ,13 ) );
        } else {
            // Offline with no data shows the network error page with a refresh button; offline
            // with data keeps the list and only shows a toast.
            if ( resultData == null ) {
                binding.liveInfoText.setText (getString (R.string.network_error ));
                binding.liveInfoText.setVisibility ( VISIBLE );
                binding.livePageRoot.setVisibility ( GONE );
                binding.resultWaitingContainer.setVisibility ( VISIBLE );
                binding.bnRefresh.setVisibility ( VISIBLE );
                binding.refreshProgress.setVisibility ( GONE );
                binding.liveLoadingView.setVisibility ( GONE );
            } else {
                Toast.makeText (this, "No network. Please check your internet connection" , Toast.LENGTH_SHORT).show ( );
                binding.resultWaitingContainer.setVisibility ( VISIBLE );
                binding.bnRefresh.setVisibility ( VISIBLE );
                binding.refreshProgress.setVisibility ( GONE );
            }
        }
    }

    public final void startLiveLoad ( ) {
        // When online, the loading view is shown and the mode-2 runnable is posted after
        // refreshDelayMs; when offline, offlineShown is set so a later server error or live state
        // can be revealed.
        if ( networkMonitor.isOnline ( ) ) {
            binding.liveBannerContainer.setVisibility ( GONE );
            binding.liveLoadingView.setVisibility ( VISIBLE );
            new Handler ( ).postDelayed (new LiveResultRunnable ( this , 2) , refreshDelayMs );
        } else {
            binding.liveBannerContainer.setVisibility ( VISIBLE );
            binding.liveLoadingView.setVisibility ( GONE );
            offlineShown = true;
        }
        // Runs on both paths, so offline the network error page from loadResults replaces the
        // loading view.
        loadResults ( 0 );
    }
}
