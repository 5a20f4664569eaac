/*
 * Starts the app from a plain main method by running the Launch class through JUnitCore, since
 * Robolectric needs its test runner; the work lives in a test that asserts nothing. Launch starts
 * the ResultsServer and builds the activity named by the manifest's launcher Intent. It then waits
 * for the home list to fill and walks the view tree, printing every visible non-empty text. Other
 * tests import await as a shared wait.
 */
package com.dorvidex.keraladailylotteryresults;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ResultsServer;

/**
 * The start command (no test): starts the stand-in results server, launches the manifest's
 * launcher activity under Robolectric, lets it load and prints what the screen shows.
 */
public final class StartApp {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Launch.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        // Failure traces go to stderr first; the exit code is 1 when the launch test failed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Runs the main looper until the condition holds, waiting for the network in between. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // Runs at most 100 rounds of a 50 ms real sleep plus 100 ms of looper time, about 5 s of
        // wall time and 10 s of looper time. Unlike the per-test helpers it does not assert, so
        // callers must check the condition themselves.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // A last idle runs anything posted during the final round.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The launcher activity, created from the manifest's launcher Intent. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The unchecked cast trusts the caller's target type; assigning the result to a different
        // Activity subclass fails with ClassCastException at the call site.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void print(View view, StringBuilder out) {
        // Hidden subtrees are skipped whole, whether INVISIBLE or GONE, so text inside them never
        // prints.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons are TextViews too, so their labels print along with plain text.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Launch {
        @Test
        public void run() throws Exception {
            ResultsServer.start(RuntimeEnvironment.getApplication());
            try {
                HomeActivity home = launch();
                // The home screen counts as loaded once the refresh layout is shown and the
                // recycler has at least one child.
                await(() -> home.binding.refreshLayout.getVisibility() == View.VISIBLE
                        && home.binding.recyclerView.getChildCount() > 0);
                StringBuilder out = new StringBuilder("Title: ")
                        .append(((AppCompatActivity) home).getSupportActionBar().getTitle()).append('\n');
                print(home.getWindow().getDecorView(), out);
                System.out.print(out);
            } finally {
                // The server is stopped even if the launch or the wait throws.
                ResultsServer.stop();
            }
        }
    }
}
