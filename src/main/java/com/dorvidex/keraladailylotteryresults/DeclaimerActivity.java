/*
 * Shows a disclaimer screen with a toolbar and a share button. onCreate first sets up edge-to-edge
 * drawing and the status-bar controller, and only then calls super.onCreate and inflates the
 * data-bound layout. The root layout is padded by the system-bar insets so its content stays clear
 * of the bars. The toolbar's up arrow acts as a back press, and the share button sends a fixed
 * text through the system chooser.
 */
package com.dorvidex.keraladailylotteryresults;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.activity.EdgeToEdge;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;

import ads.AdManager;

import androidx.appcompat.app.AppCompatActivity;

import windows.WindowHelper;

import common.InsetsStrategy;

import app.databinding.ActivityDeclaimerBinding;

import java.util.Objects;

import insets.ApiLevel26InsetsController;
import insets.ApiLevel30InsetsController;
import insets.LegacyInsetsController;

public class DeclaimerActivity extends AppCompatActivity {
    /**
     * Set to 0 in the static block below and not read anywhere in this class.
     */
    public static final int defaultFlag;

    /**
     * Null until setContentView in onCreate runs, so every listener set up afterwards relies on it
     * being assigned first.
     */
    public ActivityDeclaimerBinding binding;

    static {
        defaultFlag = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Window configuration runs before super.onCreate and before the layout is set, so the
        // window flags are in place when the content view is built.
        EdgeToEdge.enable(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            WindowHelper.configureWindow(getWindow());
        }
        setStatusBarProperties();
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_declaimer);

        ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout, (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());

            // Apply the insets as padding to the root view of the layout.
            // This pushes the content down/up so it's not hidden by the system bars.
            v.setPadding(insets.left, insets.top, insets.right, insets.bottom);

            // Return the insets so they can be consumed by descendants if needed.
            return windowInsets;
        });


        setSupportActionBar(binding.toolbar);
        // requireNonNull throws NullPointerException if no action bar was installed; the unchecked
        // getSupportActionBar call on the next line relies on this check having passed.
        Objects.requireNonNull(getSupportActionBar()).setTitle(getString(R.string.action_declaimer));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.shareBtn.setOnClickListener(v -> {
            // ACTION_SEND with type text/plain lets any app that accepts plain text receive the
            // share string, and createChooser shows a picker each time instead of going straight
            // to a remembered default.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_intent_text));
            startActivity(Intent.createChooser(intent, getString(R.string.share_intent_title)));
        });
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled in onCreate; it is treated as a back press and
        // returns true to mark the item handled, while every other item goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Configures the window insets controller that drives the status bar icon appearance.
     */
    private void setStatusBarProperties() {
        Window window = getWindow();
        View decorView = window.getDecorView();

        // The AdManager built on the decor view is handed to whichever controller the API-level
        // check below selects.
        AdManager insetsController = new AdManager(decorView);
        InsetsStrategy windowInsetsController;

        // API 30 and above wraps the window's own insets controller and also gets the window
        // assigned; API 26 to 29 and older versions wrap the Window directly. Every branch ends in
        // the same setLightBars(false) call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ApiLevel30InsetsController api30Controller = new ApiLevel30InsetsController(window.getInsetsController(), insetsController);
            windowInsetsController = api30Controller;
            api30Controller.window = window;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            windowInsetsController = new ApiLevel26InsetsController(window, insetsController);
        } else {
            windowInsetsController = new LegacyInsetsController(window, insetsController);
        }

        windowInsetsController.setLightBars(false);
    }
}
