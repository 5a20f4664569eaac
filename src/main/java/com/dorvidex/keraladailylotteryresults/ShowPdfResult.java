/*
 * Shows an official result PDF. onCreate reads the file path and serial number extras, shows the
 * waiting panel, and compares the serial number with the one stored in private preferences. A
 * match runs PdfRenderTask without downloading; any other value runs PdfDownloadTask on the file
 * path. onDestroy cancels whichever task exists, so that neither keeps working on a closed screen.
 */
package com.dorvidex.keraladailylotteryresults;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import ads.AdManager;

import listeners.InsetsListener;

import windows.WindowHelper;

import common.InsetsStrategy;

import app.lottery.listeners.PdfDownloadTask;
import app.lottery.listeners.PdfRenderTask;

import app.databinding.OfficialResultBindingBase;

import insets.ApiLevel26InsetsController;
import insets.ApiLevel30InsetsController;
import insets.LegacyInsetsController;

public class ShowPdfResult extends AppCompatActivity {
    public static final int zeroValue = 0;
    public OfficialResultBindingBase binding;
    /**
     * Always created in onCreate, but executed only when the serial numbers differ.
     */
    public PdfDownloadTask pdfDownloadTask = null;
    /**
     * Created only when the stored serial number matches; otherwise it stays null.
     */
    public PdfRenderTask serialLookupTask = null;
    public String serialNumber = "";
    public String pdfFilePath = "";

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
                DataBindingUtil.setContentView(this, R.layout.activity_show_pdf_result);
        View rootView = binding.officialRoot;
        InsetsListener adCallback = new InsetsListener(7, this);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, adCallback);
        setSupportActionBar(binding.myToolbar);
        getSupportActionBar().setTitle("Pdf Result");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        pdfFilePath =
                getIntent().getStringExtra("lottery_app_pdf_file_path");
        serialNumber =
                getIntent().getStringExtra("lottery_app_pdf_file_sino");
        pdfDownloadTask = new PdfDownloadTask(this, this);
        // The viewer starts hidden and the waiting panel starts visible.
        binding.photoviewContainer.setVisibility(View.GONE);
        binding.pdfWaitingContainer.setVisibility(View.VISIBLE);
        SharedPreferences sharedPref = this.getSharedPreferences(getString(R.string.official_pdf_pref),
                Context.MODE_PRIVATE);
        // "nill" is returned when no serial number is stored, so the download path runs unless the
        // extra equals that text.
        String savedSino = sharedPref.getString(getString(R.string.official_pdf_serial_number),
                "nill");
        // The stored serial number tells whether this PDF was already downloaded
        if (serialNumber.equals(savedSino)) {
            serialLookupTask = new PdfRenderTask(this, this, this);
            serialLookupTask.execute(new Void[0]);
        } else {
            pdfDownloadTask.execute(new String[] {pdfFilePath});
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Passing true allows a running task to be interrupted; the null checks cover a render
        // task that was never created.
        if (pdfDownloadTask != null) {
            pdfDownloadTask.cancel(true);
        }

        if (serialLookupTask != null) {
            serialLookupTask.cancel(true);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            super.onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
