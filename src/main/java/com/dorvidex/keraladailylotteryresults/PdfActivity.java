/*
 * Shows one draw's lottery result screen. It reads the draw from the launching intent, fetches the
 * result by draw number and checks ticket numbers against the prize lists. onCreate sets up the
 * window, the search dialog and the listeners, then fetchResults enqueues a request that is
 * answered through PdfResponseCallback. On failure, retryWithNextUrl switches endpoint once and
 * then reports the server as unreachable. showContentIfReady reveals the result only when both
 * initialFetchDone and responseReceived are true. checkScannedNumber matches a ticket string
 * against winnerLists and reports in the search dialog when isDialogShowing is set, and on the QR
 * result card otherwise.
 */
package com.dorvidex.keraladailylotteryresults;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import ads.AdManager;

import api.LotteryResultApi;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.dorvidex.keraladailylotteryresults.models.WinnerList;

import network.ApiClient;
import common.InsetsStrategy;

import app.databinding.NumberSearchBindingBase;
import app.databinding.ResultActivityBindingBase;

import app.ads.LazyPayloadHolder;

import ratingdialog.RatingFeedbackDialogFragment;
import ratingdialog.NoticeDialogListener;

import app.lottery.listeners.InputTextWatcher;
import app.lottery.listeners.PdfCallback;
import app.lottery.listeners.PdfClickListener;
import app.lottery.listeners.PdfResponseCallback;
import app.lottery.listeners.PdfRunnable;

import insets.ApiLevel26InsetsController;
import insets.ApiLevel30InsetsController;
import insets.LegacyInsetsController;
import androidx.core.view.ViewCompat;

import callbacks.RequestCallback;

import scanner.CodeScanner;

import scanner.ScannerOptions;

import task.Tasks;
import task.TaskImpl;

import helpers.ConnectivityHelper;

import windows.WindowHelper;

import java.util.ArrayList;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PdfActivity extends AppCompatActivity implements NoticeDialogListener {
	public static final int zeroValue = 0;
	/**
	 * Must be true together with responseReceived before showContentIfReady shows anything.
	 */
	public boolean initialFetchDone = false;
	public boolean responseReceived = false;
	public ConnectivityHelper ratingHelper;
	public AlertDialog searchDialog;
	public NumberSearchBindingBase searchBinding;
	/**
	 * Index of the server endpoint passed to ApiClient; read from the intent with default 1, and
	 * cycled 0 to 1 to 2 and back to 0 by retryWithNextUrl.
	 */
	public int urlSelector;
	/**
	 * Set by retryWithNextUrl when it gives up; makes showContentIfReady show the try-again panel
	 * instead of the result.
	 */
	public boolean serverUnreachable = false;
	public String lotteryCode = "";
	public String seriesList = "";
	public boolean isScanning = false;
	public String pendingUrl = null;
	public String drawNumber = "";
	/**
	 * Records that the single endpoint switch has been made, so the next failure reaching
	 * retryWithNextUrl ends in the unreachable state.
	 */
	public boolean isRequestPending = false;
	public final ArrayList<WinnerList> winnerLists = new ArrayList<>();
	/**
	 * When false, the search button is disabled and retryWithNextUrl does not switch endpoints.
	 */
	public boolean secureConnection = true;
	public boolean scanMenuVisible = true;
	/**
	 * Number shown beside the verdict in the search dialog; cleared by resetSearch.
	 */
	public String lastScannedNumber = "";
	/**
	 * Chooses where checkScannedNumber reports: the search dialog when true, the QR result card
	 * when false.
	 */
	public boolean isDialogShowing = false;
	/**
	 * Starts from the intent's is_winner_flag and is rewritten by the prize-list loop in
	 * checkScannedNumber.
	 */
	public boolean isWinner = false;
	public ResultActivityBindingBase binding;
	public ConnectivityHelper networkChecker;
	public boolean isResumed = true;
	public AdManager adManager;
	public AdManager analyticsHelper;
	/**
	 * Lets showContentIfReady reveal the banner container only on its first successful display.
	 */
	public boolean bannerAdAdded = false;
	/**
	 * Guards loadBannerAd so that the banner view is created and loaded at most once.
	 */
	public boolean bannerAdShown;
	public boolean showInterAd = true;
	public boolean ratingShown = false;
	/**
	 * All prize numbers of the draw, each after a space; PdfResponseCallback appends to it.
	 */
	public String prizeNumbers = "";
	/**
	 * The interstitial that PdfRunnable shows before the content.
	 */
	public InterstitialAd interstitialAd;
	/**
	 * Delay in milliseconds before the PdfRunnable posted by fetchResults runs, counted from when
	 * the request is enqueued.
	 */
	public final int refreshDelayMs = 2500;

	/**
	 * Builds an anchored adaptive banner as wide as the window in dp and puts it into
	 * resultPageProgress, replacing any existing child views. Does nothing when offline or when
	 * the banner has already been shown.
	 */
	public final void loadBannerAd() {
		if (!networkChecker.isOnline() || bannerAdShown) {
			return;
		}
		AdView adView = new AdView(this);
		adView.setAdUnitId(getString(R.string.result_page_banner_ad_id));
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		// Converts pixels to dp, using the current window bounds on API 30 and above; for example,
		// 1080 px at density 2.75 gives 392 dp after the cast truncates.
		int adWidth = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) ? (int) (getWindowManager().getCurrentWindowMetrics().getBounds().width() / metrics.density) : (int) (metrics.widthPixels / metrics.density);
		adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));
		binding.resultPageProgress.removeAllViews();
		binding.resultPageProgress.addView(adView);
		AdRequest.Builder adRequest = new AdRequest.Builder();
		adView.loadAd(adRequest.build());
		bannerAdShown = true;
	}

	/**
	 * Returns early until both the initial fetch and a response are recorded. It then shows either
	 * the try-again panel with the unreachable message, or the result. In the result case it
	 * refreshes the menu so that onPrepareOptionsMenu can show the scan item.
	 */
	public final void showContentIfReady() {
		if (!initialFetchDone || !responseReceived) {
			return;
		}
		if (serverUnreachable) {
			binding.txtInfoText.setText(getString(R.string.server_not_reach_info));
			binding.resultPageBannerContainer.setVisibility(View.INVISIBLE);
			binding.resultPageLoading.setVisibility(View.GONE);
			binding.tryAgainContainer.setVisibility(View.VISIBLE);
		} else {
			binding.tryAgainContainer.setVisibility(View.GONE);
			binding.resultPageLoading.setVisibility(View.GONE);
			binding.resultPageBannerContainer.setVisibility(View.VISIBLE);
			invalidateOptionsMenu();
			if (!bannerAdAdded) {
				binding.resultPageProgress.setVisibility(View.VISIBLE);
				bannerAdAdded = true;
			}
		}
	}

	@Override
	public final void onFeedbackSubmitted(String text, int rating, String date) {
		LotteryResultApi resultService = ApiClient.getClient(this, urlSelector, secureConnection).getService();
		resultService.sendFeedback(text, rating, date).enqueue(new RequestCallback(28));
		ratingHelper.markRatingDone();
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		EdgeToEdge.enable(this);

		// The window helper runs only on API 29 and above.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			WindowHelper.configureWindow(getWindow());
		}

		Window window1 = getWindow();
		View decorView1 = getWindow().getDecorView();


		InsetsStrategy insetsStrategy;
		AdManager viewHelper = new AdManager(decorView1);
		int osVersion = Build.VERSION.SDK_INT;

		// Picks the insets controller by API level (30 and up, 26 to 29, or older); each gets the
		// same decor-view helper, and all are set to non-light bars.
		if (osVersion >= 30) {
			ApiLevel30InsetsController wic = new ApiLevel30InsetsController(window1.getInsetsController(), viewHelper);
			wic.window = window1;
			insetsStrategy  = wic;
		} else if (osVersion >= 26) {
			insetsStrategy  = new ApiLevel26InsetsController(window1, viewHelper);
		} else {
			insetsStrategy  = new LegacyInsetsController(window1, viewHelper);
		}

		insetsStrategy .setLightBars(false);

		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_pdf);

		View rootView = binding.resultPageRoot;
		PdfCallback adCallback = new PdfCallback(this);
		ViewCompat.setOnApplyWindowInsetsListener(rootView, adCallback);

		networkChecker = new ConnectivityHelper(this);
		ratingHelper = new ConnectivityHelper(this);

		loadBannerAd();

		analyticsHelper = AdManager.getInstance();
		// Intent extras and their defaults: interstitial shown, endpoint 1, secure connection.
		showInterAd = getIntent().getBooleanExtra("is_show_inter_ad", true);
		urlSelector = getIntent().getIntExtra("url_selector", 1);
		secureConnection = getIntent().getBooleanExtra("is_sec_connect", true);
		// Without a secure connection, the number search cannot be used.
		if (!secureConnection) {
			binding.bnSearch.setEnabled(false);
			binding.bnSearch.setClickable(false);
		}
		scanMenuVisible = true;
		invalidateOptionsMenu();
		binding.winnerList.setHasFixedSize(true);
		binding.winnerList.setLayoutManager(new LinearLayoutManager(this));
		// The search dialog's view is inflated without a parent, and the dialog is built once here
		// and kept in searchDialog.
		searchBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.search_for_result_costom_layout, null, false);
		LazyPayloadHolder payloadHolder = new LazyPayloadHolder(this);
		payloadHolder.builder(searchBinding.getRoot());
		searchDialog = payloadHolder.buildDialog();
		// Colour 0 is fully transparent, so only the layout's own background is drawn.
		searchDialog.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(zeroValue));

		// Typed text is forced to upper case and capped at 9 characters.
		searchBinding.searchEnteredNumber.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(9)});
		searchBinding.cancelButton.setVisibility(View.GONE);
		// One listener class serves every button here, and each button is told apart by the mode
		// number passed with it.
		searchBinding.cancelButton.setOnClickListener(new PdfClickListener(this, 6));
		searchBinding.numSearchButton.setOnClickListener(new PdfClickListener(this, zeroValue));
		searchBinding.searchImage.setOnClickListener(new PdfClickListener(this, 1));
		searchBinding.searchEnteredNumber.addTextChangedListener(new InputTextWatcher(this, zeroValue));
		String lotteryName = getIntent().getStringExtra("lotteryName");
		drawNumber = getIntent().getStringExtra("drawNumber");
		// Title in the form name(draw); if an extra is missing, string concatenation puts the text
		// null in its place.
		String title = lotteryName + "(" + drawNumber + ")";
		String drawDate = getIntent().getStringExtra("drawDate");
		isWinner = getIntent().getBooleanExtra("is_winner_flag", false);
		setSupportActionBar(binding.myToolbar);
		Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle(drawDate);
		binding.pageTitle.setText(title);

		fetchResults();

		binding.qrCodeResult.qrImage.setOnClickListener(new PdfClickListener(this, 2));
		binding.bnPdf.setOnClickListener(new PdfClickListener(this, 3));
		binding.bnSearch.setOnClickListener(new PdfClickListener(this, 4));
		binding.bnTryAgain.setOnClickListener(new PdfClickListener(this, 5));
	}

	/**
	 * Starts the code scanner. Success goes to a PdfCallback on the background executor, while
	 * failure and completion go to ScanTaskListener instances.
	 */
	public final void startQrScan() {
		TaskImpl task = new CodeScanner(this, new ScannerOptions(0)).startScan();
		task.addOnSuccessListener(Tasks.BACKGROUND_EXECUTOR, new PdfCallback(this));
		task.addOnFailureListener(Tasks.BACKGROUND_EXECUTOR, new scan.ScanTaskListener(16));
		task.addOnCompleteListener(new scan.ScanTaskListener(17));
	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.result_page_menu, menu);
		return true;
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		int itemId = item.getItemId();
		if (itemId == android.R.id.home) {
			if (responseReceived && !ratingShown) {
				if (ratingHelper.shouldShowRating()) {
					ratingShown = true;
					RatingFeedbackDialogFragment ratingDialogFragment = new RatingFeedbackDialogFragment();
					ratingDialogFragment.show(getSupportFragmentManager(), "rating-fragment");
				} else {
					super.onBackPressed();
				}
			} else {
				super.onBackPressed();
			}
			return true;
		} else if (itemId == R.id.action_scan_qr_code) {
			startQrScan();
			return true;
		} else if (itemId == R.id.action_declaimer) {
			startActivity(new Intent(this, DeclaimerActivity.class));
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (responseReceived && !ratingShown) {
				if (ratingHelper.shouldShowRating()) {
					ratingShown = true;
					RatingFeedbackDialogFragment ratingDialogFragment = new RatingFeedbackDialogFragment();
					ratingDialogFragment.show(getSupportFragmentManager(), "rating-fragment");
					return true;
				} else {
					return super.onKeyDown(keyCode, event);
				}
			} else {
				return super.onKeyDown(keyCode, event);
			}
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	/**
	 * Handles a failed request. With a secure connection and no retry made yet, it moves to the
	 * next endpoint and re-sends the same draw number. Otherwise it marks the server unreachable
	 * and lets showContentIfReady show the try-again panel. Example: starting at endpoint 1, the
	 * first failure retries on endpoint 2, and a failure there ends the attempt.
	 */
	public static void retryWithNextUrl(PdfActivity activity) {
		if (activity.isRequestPending || !activity.secureConnection) {
			activity.serverUnreachable = true;
			activity.responseReceived = true;
			activity.showContentIfReady();
		} else {
			// Switch to the next server endpoint and retry once
			if (activity.urlSelector == 0) {
				activity.urlSelector = 1;
			} else if (activity.urlSelector == 1) {
				activity.urlSelector = 2;
			} else {
				activity.urlSelector = 0;
			}

			String drawNum = activity.drawNumber;
			LotteryResultApi resultService = ApiClient.getClient(activity, activity.urlSelector, activity.secureConnection).getService();
			resultService.getResultByDrawNumber(drawNum).enqueue(new PdfResponseCallback(activity, drawNum));

			// Set after enqueueing, so a second failure takes the unreachable branch above.
			activity.isRequestPending = true;
		}
	}

	/**
	 * When online, shows the loading state, enqueues the draw-number request on the current
	 * endpoint, and posts PdfRunnable mode 1 after refreshDelayMs. When offline, sends nothing and
	 * shows the network error with the try-again panel.
	 */
	public final void fetchResults() {
		if (networkChecker.isOnline()) {
			binding.resultPageBannerContainer.setVisibility(View.INVISIBLE);
			binding.resultPageLoading.setVisibility(View.VISIBLE);
			binding.tryAgainContainer.setVisibility(View.INVISIBLE);
			PdfActivity activity = this;
			String drawNum = drawNumber;
			LotteryResultApi resultService = ApiClient.getClient(this, urlSelector, secureConnection).getService();
			resultService.getResultByDrawNumber(drawNum).enqueue(new PdfResponseCallback(activity, drawNum));
			Handler handler = new Handler();
			handler.postDelayed(new PdfRunnable(this, 1), refreshDelayMs);
		} else {
			binding.resultPageBannerContainer.setVisibility(View.INVISIBLE);
			binding.resultPageLoading.setVisibility(View.GONE);
			binding.txtInfoText.setText(getString(R.string.network_error));
			binding.tryAgainContainer.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Returns the search dialog to its input state and clears isDialogShowing, so later verdicts
	 * go to the QR result card.
	 */
	public static void resetSearch(PdfActivity activity) {
		activity.searchBinding.searchEnteredNumber.setText("");
		activity.searchBinding.searchResultContainer.setVisibility(View.GONE);
		activity.searchBinding.numberSearchContainer.setVisibility(View.VISIBLE);
		activity.lastScannedNumber = "";
		activity.isDialogShowing = false;
	}

	/**
	 * Shows a verdict in the search dialog: mode 0 in dark green for a win, any other mode in dark
	 * red. It swaps the input for the result panel and posts PdfRunnable mode 0 after 2 seconds.
	 */
	public final void showScanFeedback(int mode, String message) {
		if (zeroValue == mode) {
			searchBinding.searchResultInfo.setTextColor(Color.parseColor("#006400"));
		} else {
			searchBinding.searchResultInfo.setTextColor(Color.parseColor("#8B0000"));
		}
		searchBinding.searchResultInfo.setText(message);
		searchBinding.searchNumText.setText(lastScannedNumber);
		searchBinding.numberSearchContainer.setVisibility(View.GONE);
		searchBinding.searchResultContainer.setVisibility(View.VISIBLE);
		Animation blink = AnimationUtils.loadAnimation(this, R.anim.liveblink);
		searchBinding.searchResultInfo.startAnimation(blink);
		Handler handler = new Handler();
		handler.postDelayed(new PdfRunnable(this, zeroValue), 2000);
	}

	/**
	 * Splits a ticket string into series letters and digits and looks it up in winnerLists.
	 * Example: "AB-123456" becomes "AB 123456", with series "AB", number "123456" and last four
	 * "3456". The series must occur in seriesList, and the digits must be exactly six characters
	 * after spaces collapse, so "AB 12 3456" only gets the rescan toast.
	 */
	public final void checkScannedNumber(String str) {
		String numberOriginal;
		String seriesnew;
		int prizeNumber = 0;
		boolean isPrizeWin = false;
		// Separators become spaces; the loop below keeps every non-digit, which after trimming is
		// the series.
		str = str.replaceAll("[-+.^:,]", " ");
		char[] buffer = str.toCharArray();
		String strNumbers = "";
		for (int i = 0; i < buffer.length; i++) {
			if (!Character.isDigit(buffer[i])) {
				strNumbers += buffer[i];
			}
		}
		strNumbers = strNumbers.trim();

		if (seriesList.contains(strNumbers)) {
			// Each non-digit becomes a space and runs of spaces collapse to one; an empty input
			// becomes "-1", which fails the length check.
			numberOriginal = str.replaceAll("[^\\d]", " ").replaceAll(" +", " ");
			if (numberOriginal.equals("")) {
				numberOriginal = "-1";
			}
			numberOriginal = numberOriginal.trim();
			if (numberOriginal.length() == 6) {
				if (!isDialogShowing) {
					binding.qrCodeResult.qrResultTitle.setText(str);
					binding.qrCodeResult.qrResultText.setText("Please wait. Analysing Result...");
					binding.qrCodeResult.qrResultTitle.setVisibility(View.VISIBLE);
					binding.qrCodeResult.qrResultText.setVisibility(View.VISIBLE);
					binding.qrCodeResult.qrResultCard.setVisibility(View.VISIBLE);
				}
				String num4dgit = numberOriginal.substring(numberOriginal.length() - 4);
				seriesnew = strNumbers + " " + numberOriginal;

				// A prize matches on the full series and number or on the last four digits
				for (WinnerList winnerList : winnerLists) {
					String lotteryWinnerList = winnerList.getWinnerList();
					if (lotteryWinnerList.contains(seriesnew)) {
						isWinner = true;
						break;
					}
					Pattern r = Pattern.compile("\\b" + num4dgit + "\\b");
					Matcher m = r.matcher(lotteryWinnerList);
					if (m.find()) {
						isWinner = true;
						break;
					}
					// A list with no match clears the flag before the next list is tried.
					isWinner = false;
					prizeNumber++;
				}

				if (isWinner) {
					isPrizeWin = true;
					String resultText;
					// Index 0 is first prize, 1 consolation, 2 second and 3 third; higher indexes
					// print the number with "th", so index 5 gives "5th".
					if (prizeNumber == 0) {
						resultText = "Congratulations!! You are the First prize winner...";
					} else if (prizeNumber == 1) {
						resultText = "Congratulations!! You are one of the Cons-prize winner...";
					} else if (prizeNumber == 2) {
						resultText = "Congratulations!! You are the Second prize winner...";
					} else if (prizeNumber == 3) {
						resultText = "Congratulations!! You are one of the 3rd prize winner...";
					} else {
						resultText = "Congratulations!! You are one of the " + prizeNumber + "th prize winner...";
					}
					// The verdict goes to the search dialog when it is open, otherwise to the QR
					// result card.
					if (isDialogShowing) {
						showScanFeedback(0, resultText);
					} else {
						binding.qrCodeResult.qrResultText.setTextColor(Color.parseColor("#006400"));
						binding.qrCodeResult.qrResultText.setText(resultText);
					}
				}

				if (!isPrizeWin) {
					String noPrize = "Sorry!! No Prize this time..";
					if (isDialogShowing) {
						showScanFeedback(1, noPrize);
					} else {
						binding.qrCodeResult.qrResultText.setTextColor(Color.parseColor("#8B0000"));
						binding.qrCodeResult.qrResultText.setText(noPrize);
					}
				}

				Animation animation = AnimationUtils.loadAnimation(this, R.anim.liveblink);
				binding.qrCodeResult.qrResultText.startAnimation(animation);

				Handler handler = new Handler();
				// PdfRunnable mode 2 runs 2 seconds after the verdict is shown.
				handler.postDelayed(new PdfRunnable(this, 2), 2000);
			} else {
				Toast.makeText(this, "Something went wrong. Please scan again", Toast.LENGTH_SHORT).show();
			}
		} else {
			// The series is not in this draw's seriesList: the dialog gets a short red message,
			// while the card shows a longer one, hides the title and shows the QR image.
			seriesnew = "Wrong Number!! Please check.";
			if (isDialogShowing) {
				showScanFeedback(1, seriesnew);
			} else {
				binding.qrCodeResult.qrResultText.setText("You Scanned a Wrong Series or Category. Please confirm series and date are correct before further scanning.");
				binding.qrCodeResult.qrResultTitle.setVisibility(View.GONE);
				binding.qrCodeResult.qrImage.setVisibility(View.VISIBLE);
				binding.qrCodeResult.qrResultCard.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public final void onPause() {
		super.onPause();
		// isResumed tracks whether the activity is in the foreground.
		isResumed = false;
	}

	@Override
	public final boolean onPrepareOptionsMenu(Menu menu) {
		MenuItem scanItem = menu.findItem(R.id.action_scan_qr_code);
		// The scan item appears only once a response has arrived; onCreate and showContentIfReady
		// invalidate the menu so that this check runs again.
		if (scanMenuVisible) {
			scanItem.setVisible(responseReceived);
		} else {
			scanItem.setVisible(false);
		}
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public final void onResume() {
		super.onResume();
		isResumed = true;
	}
}
