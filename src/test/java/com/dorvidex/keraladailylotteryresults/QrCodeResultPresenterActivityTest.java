/*
 * Drives the QR result screen under Robolectric against the local ResultsServer, which each test
 * starts before it runs and stops after it. A test opens the activity with a scanned ticket in its
 * Intent, picks a date through the real date picker dialog, then presses the root view to check.
 * It waits until the progress view is hidden before reading the result text. The helpers only work
 * in that order: open sets page, pickDate needs page's fragment manager, and check relies on the
 * answer arriving later through the main looper.
 */
package com.dorvidex.keraladailylotteryresults;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.ResultsServer;

@RunWith(RobolectricTestRunner.class)
public class QrCodeResultPresenterActivityTest {
    /**
     * The activity under test, set by open and read by every other helper, so open must run first
     * in each test.
     */
    QrCodeResultPresenterActivity page;

    @Before
    public void startServer() throws Exception {
        ResultsServer.start(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        ResultsServer.stop();
    }

    private void open(String scan) {
        // The scan text must come back unchanged as the button label, as the assertion below
        // checks; url_selector and is_sec_connect are passed as they stand.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QrCodeResultPresenterActivity.class)
                .putExtra("scan_result", scan).putExtra("url_selector", 0).putExtra("is_sec_connect", true);
        // setup() runs create, start and resume, so the binding is populated before the label is
        // read.
        page = Robolectric.buildActivity(QrCodeResultPresenterActivity.class, intent).setup().get();
        assertEquals(scan, page.binding.actQrButtonLabel.getText().toString());
    }

    /** Picks the day through the date picker dialog, as a user does. */
    private void pickDate(int year, int month, int day) {
        page.binding.actDatePicker.performClick();
        // The click shows the dialog fragment through a posted transaction; idling the main looper
        // commits it, so findFragmentByTag can return it.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment fragment = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("datePicker");
        DatePickerDialog dialog = (DatePickerDialog) fragment.getDialog();
        // The month is zero-based as in DatePickerDialog, so pickDate(2025, 0, 15) shows as
        // 15/01/2025 in the date field.
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A second idle lets the date-set callback write the chosen day into the field before the
        // caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks Check and waits for the server's answer. */
    private String check() throws InterruptedException {
        // The root view is the check trigger here. The answer arrives asynchronously, so the
        // progress view turning GONE is the sign that the result text has been bound.
        page.binding.qrResultPresenterRoot.performClick();
        await(() -> page.binding.actQrButtonProgress.getVisibility() == View.GONE);
        return page.binding.qrCodeResultTxt.getText().toString();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls at most 250 times with 20 ms sleeps, about five seconds in all, idling the main
        // looper each round so posted callbacks run; the final assert fails the test if the
        // condition never held.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private void type(String keys) {
        for (char key : keys.toCharArray()) {
            // Appends one character at a time so the field's input handling sees each keystroke on
            // its own, as typing would; a single append of the whole string would not go through
            // the per-key hyphen rule.
            page.binding.actQrcodeNumber.append(String.valueOf(key));
        }
    }

    @Test
    public void winningTicketBlinksThenViewFullResultOpensTheResultPage() throws Exception {
        open("AB-123456");
        page.binding.qrResultPresenterRoot.performClick();
        assertEquals("Please Select Date.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, page.binding.actQrDrawNumber.getVisibility());

        pickDate(2025, 0, 15);
        assertEquals("15/01/2025", page.binding.actDatePicker.getText().toString());
        assertEquals("Congratulations!! You are the First prize winner...", check());
        // A win starts an animation on the result text; advancing 1500 ms of looper time lets it
        // finish and clear, as the null check confirms.
        assertTrue(page.binding.qrCodeResultTxt.getAnimation() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertNull(page.binding.qrCodeResultTxt.getAnimation());

        assertEquals("View Full Result", page.binding.actQrButtonCheck.getText().toString());
        page.binding.actQrButtonCheck.performClick();
        Intent result = shadowOf(page).getNextStartedActivity();
        assertEquals(PdfActivity.class.getName(), result.getComponent().getClassName());
        // The four extras are joined into one string so that one assertion covers all of them:
        // ticket AB-123456 on 15/01/2025 maps to AKSHAYA draw AK-681 and carries the winner flag.
        assertEquals("AKSHAYA AK-681 15/01/2025 true", result.getStringExtra("lotteryName") + " "
                + result.getStringExtra("drawNumber") + " " + result.getStringExtra("drawDate") + " "
                + result.getBooleanExtra("is_winner_flag", false));
        assertTrue(page.isFinishing());
    }

    @Test
    public void losingTicketWrongDateNoDrawAndNoNetwork() throws Exception {
        // One page instance is checked with three dates, and each check must replace the earlier
        // message rather than keep it.
        open("AB-111111");
        pickDate(2025, 0, 15);
        assertEquals("Sorry! No Prize this time...", check());
        pickDate(2025, 0, 13);
        assertEquals("Wrong date selected. Please check.", check());
        pickDate(2025, 0, 1);
        assertEquals("No Results found for the date. Please check date and try again", check());

        ConnectivityManager manager = (ConnectivityManager) page.getSystemService(Context.CONNECTIVITY_SERVICE);
        // When the ConnectivityManager shadow reports no active network, the click ends in a toast
        // instead of a result.
        shadowOf(manager).setActiveNetworkInfo(null);
        page.binding.qrResultPresenterRoot.performClick();
        assertEquals("No network. Please check", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWinDoesNotCarryOverToTheNextCheck() throws Exception {
        // A scan without a series prefix still wins on the 15th; the check on the 13th afterwards
        // must not keep the earlier winner state.
        open("123456");
        pickDate(2025, 0, 15);
        assertEquals("Congratulations!! You are the First prize winner...", check());
        pickDate(2025, 0, 13);
        assertEquals("Sorry! No Prize this time...", check());
    }

    @Test
    public void twoDrawsOnTheDateAskForTheDrawNumber() throws Exception {
        open("XB-987654");
        pickDate(2025, 0, 14);
        // The 14th has two draws, so the page asks for the draw serial and reveals the serial
        // field; clicking again while it is empty only shows a toast.
        assertEquals(page.getString(R.string.qr_code_scan_multiple_message), check());
        assertEquals(View.VISIBLE, page.binding.actQrcodeNumber.getVisibility());

        page.binding.qrResultPresenterRoot.performClick();
        assertEquals("Please fill Serial Number", ShadowToast.getTextOfLatestToast());

        // Lower-case keys come out upper-cased with a hyphen before the first digit, so br101
        // becomes BR-101, and the check then resolves to one draw.
        type("br101");
        assertEquals("BR-101", page.binding.actQrcodeNumber.getText().toString());
        assertEquals("Congratulations!! You are the First prize winner...", check());
        assertEquals(View.GONE, page.binding.actQrcodeNumber.getVisibility());
    }

    @Test
    public void hyphenGoesBeforeTheFirstDigitUnlessBackspaceWasUsed() {
        open("AB-123456");
        // Typing A, K, 6 puts the hyphen before the first digit, giving AK-6; the later digits are
        // appended without a second hyphen.
        type("AK6");
        assertEquals("AK-6", page.binding.actQrcodeNumber.getText().toString());
        type("81");
        assertEquals("AK-681", page.binding.actQrcodeNumber.getText().toString());

        page.binding.actQrcodeNumber.setText("");
        type("AKX");
        // After a delete key press the hyphen is no longer inserted, so AK followed by 6 stays
        // AK6.
        page.binding.actQrcodeNumber.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        page.binding.actQrcodeNumber.setText("AK");
        type("6");
        assertEquals("AK6", page.binding.actQrcodeNumber.getText().toString());
    }

    @Test
    public void liveDrawOpensTheLivePageWithTheTicket() throws Exception {
        open("PB-345678");
        pickDate(2025, 0, 16);
        // On the 16th the result is still being updated, so the check reports this and relabels
        // the button Open Live Page.
        assertEquals("Result update in progress for the selected date. You can check it in the live result page.", check());
        assertEquals("Open Live Page", page.binding.actQrButtonCheck.getText().toString());

        // With the server's live status set to 2, the same date returns a win. The button still
        // opens LiveResultActivity, now with the winner flag and the ticket in spaced form, PB
        // 345678.
        ResultsServer.setLiveUpdateStatus(2);
        assertEquals("Congratulations!! You are the First prize winner...", check());
        page.binding.actQrButtonCheck.performClick();
        Intent live = shadowOf(page).getNextStartedActivity();
        assertEquals(LiveResultActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("PB 345678", live.getStringExtra("scanned_result"));
        assertTrue(live.getBooleanExtra("is_winner_flag", false));
    }
}
