/*
 * Checks a ticket string, passed in the scan_result extra, against one draw's prize lists.
 * onCreate sets up the window, shows the scanned text, reads the endpoint and connection extras,
 * and attaches listeners to the date picker, root view, check button and number field. processScan
 * needs seriesList and winnerLists already filled: it stores the draw details, parses the text
 * into a series and six digits, finds the first matching prize list, and shows the verdict.
 * showFetchError hides the progress bar, restores the draw-number view, and shows a retry toast.
 */
package com.dorvidex.keraladailylotteryresults;

import actions.ResultRunnable;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import listeners.InsetsListener;

import com.dorvidex.keraladailylotteryresults.models.WinnerList;

import windows.WindowHelper;

import common.InsetsStrategy;

import java.util.ArrayList;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.lottery.listeners.InputTextWatcher;
import app.lottery.listeners.ResultActionListener;
import app.lottery.listeners.BackspaceKeyListener;

import app.databinding.QrResultPresenterBindingBase;

import insets.ApiLevel26InsetsController;
import insets.ApiLevel30InsetsController;
import insets.LegacyInsetsController;
import androidx.core.view.ViewCompat;

import ads.AdManager;

public class QrCodeResultPresenterActivity extends AppCompatActivity {
    public static final int zeroValue = 0;
    public QrResultPresenterBindingBase binding;
    public String scannedText;
    public String lastResultState = "noData";
    public int urlSelector;
    public final ArrayList<WinnerList> winnerLists = new ArrayList<>();
    public String seriesList = "";
    public String drawNumber = "";
    public String lotteryName = "";
    public boolean isScanEnabled = true;
    public boolean resultVisible = false;
    public boolean isWinner = false;
    public boolean secureConnection = true;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EdgeToEdge.enable(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            WindowHelper.configureWindow(getWindow());
        }

        Window window1 = getWindow();
        View decorView1 = getWindow().getDecorView();


        InsetsStrategy insetsStrategy;
        AdManager viewHelper = new AdManager(decorView1);
        int osVersion = Build.VERSION.SDK_INT;

        // Insets controller chosen by API level: 30 and up, 26 to 29, or older; all are set to
        // non-light bars.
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
        binding =
                DataBindingUtil.setContentView(this, R.layout.activity_qr_code_result_presenter);
        View rootView = binding.qrActivityFormContainer;
        // Window insets are applied through a listener on the form container.
        InsetsListener adCallback = new InsetsListener(6, this);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, adCallback);
        setSupportActionBar(binding.myToolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle("Check Result");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The scanned text stays as received until processScan rewrites it.
        scannedText = getIntent().getStringExtra("scan_result");
        urlSelector = getIntent().getIntExtra("url_selector", 1);
        secureConnection = getIntent().getBooleanExtra("is_sec_connect", true);
        binding.actQrButtonLabel.setText(scannedText);
        // ResultActionListener modes 0, 1 and 2 tell the date picker, root view and check button
        // apart.
        binding.actDatePicker.setOnClickListener(new ResultActionListener(this, zeroValue));
        binding.qrResultPresenterRoot.setOnClickListener(new ResultActionListener(this, 1));
        // Typed numbers are forced to upper case; no length cap is set on this field.
        binding.actQrcodeNumber.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        binding.actQrButtonCheck.setOnClickListener(new ResultActionListener(this, 2));
        binding.actQrcodeNumber.addTextChangedListener(new InputTextWatcher(this, 1));
        binding.actQrcodeNumber.setOnKeyListener(new BackspaceKeyListener(this));
    }

    /**
     * Stores the draw details, then parses scannedText: separators become spaces, non-digits form
     * the series and digits the number. Exactly six digits are required, else a rescan toast is
     * shown. Example: "AB:123456" yields series "AB", number "123456", match text "AB 123456" and
     * last four "3456".
     */
    public static void processScan(QrCodeResultPresenterActivity activity, String drawNumber, String lotteryName) {
        activity.drawNumber = drawNumber;
        activity.lotteryName = lotteryName;
        // scannedText itself is overwritten, so a later call parses the already cleaned text.
        activity.scannedText = activity.scannedText.replaceAll("[-+.^:,]", " ");
        char[] buffer = activity.scannedText.toCharArray();
        String strNumbers = "";
        for (int i = zeroValue + 0 * 2; i < buffer.length; i++) {
            if (!Character.isDigit(buffer[i])) {
                strNumbers += buffer[i];
            }
        }

        strNumbers = strNumbers.trim();
        // Non-digits become spaces and runs collapse; an empty result becomes "-1", which fails
        // the six-character test.
        String numberOriginal = activity.scannedText.replaceAll("[^\\d]", " ").replaceAll(" +", " ");
        if (numberOriginal.equals("")) {
            numberOriginal = "-1";
        }

        numberOriginal = numberOriginal.trim();
        // 5 + 1 is 6; a number broken by spaces, such as "12 3456", has seven characters and is
        // rejected.
        if (numberOriginal.length() == 5 + 1) {
            String num4dgit = numberOriginal.substring(numberOriginal.length() - 4);
            // The series must appear in the selected draw's seriesList; otherwise a wrong-date
            // message is shown.
            if (activity.seriesList.contains(strNumbers)) {
                String seriesnew = strNumbers + " " + numberOriginal;
                // Index of the prize list that matched, counted from the first prize
                int prizeNumber = 0;
                // Each list is tried for the full series and number, then for the last four digits
                // as a whole word; the loop stops at the first hit, leaving prizeNumber at that
                // list's index.
                for (WinnerList winnerList : activity.winnerLists) {
                    String lotteryWinnerList = winnerList.getWinnerList();
                    if (lotteryWinnerList.contains(seriesnew)) {
                        activity.isWinner = true;
                        break;
                    }
                    Pattern r = Pattern.compile("\\b" + num4dgit + "\\b");
                    Matcher m = r.matcher(lotteryWinnerList);
                    if (m.find()) {
                        activity.isWinner = true;
                        break;
                    }
                    prizeNumber++;
                }

                if (activity.isWinner) {
                    String resultText;
                    // Index 0 is first prize, 1 consolation, 2 second and 3 third; from 4 on, the
                    // index is printed with "th", so 6 gives "6th".
                    if (prizeNumber == zeroValue) {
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

                    activity.binding.qrCodeResultTxt.setText(resultText);
                    activity.binding.qrCodeResultContainer.setVisibility(View.VISIBLE);
                } else {
                    String noPrize = "Sorry! No Prize this time...";
                    activity.binding.qrCodeResultTxt.setText(noPrize);
                    activity.binding.qrCodeResultContainer.setVisibility(View.VISIBLE);
                }

                // The check button is relabelled for the full result, and ResultRunnable mode 14
                // runs after 1.5 seconds.
                activity.binding.actQrButtonCheck.setText("View Full Result");
                activity.binding.actQrButtonCheck.setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.liveblink);
                activity.binding.qrCodeResultTxt.startAnimation(animation);

                Handler handler = new Handler();
                handler.postDelayed(new ResultRunnable(14, activity), 1500);
            } else {
                String seriesInvalid = "Wrong date selected. Please check.";
                activity.binding.qrCodeResultTxt.setText(seriesInvalid);
                activity.binding.qrCodeResultContainer.setVisibility(View.VISIBLE);
            }
        } else {
            Toast.makeText(activity, "Something went wrong. Please scan again", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Restores the draw-number view in place of the progress bar and shows a retry toast.
     */
    public static void showFetchError(QrCodeResultPresenterActivity activity) {
        activity.binding.actQrButtonProgress.setVisibility(View.GONE);
        activity.binding.actQrDrawNumber.setVisibility(View.VISIBLE);
        Toast.makeText(activity, "Something went wrong. Please try again", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Up simply goes back, with no rating step on this screen.
        if (id == android.R.id.home) {
            super.onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
