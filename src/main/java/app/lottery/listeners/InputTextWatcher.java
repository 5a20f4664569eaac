/*
 * Text watcher that does all its work in afterTextChanged; the two other callbacks are empty. The
 * mode picks which activity the host is cast to. Mode 0 keeps the PdfActivity's lastScannedNumber
 * in step with the typed text. The other mode rewrites the edited text itself and uses the
 * activity's isScanEnabled flag as a one-shot latch.
 */
package app.lottery.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dorvidex.keraladailylotteryresults.PdfActivity;
import com.dorvidex.keraladailylotteryresults.QrCodeResultPresenterActivity;

/**
 * mode 0 watches the PdfActivity search field and enables the search button for
 * two letters plus six digits; any other mode inserts a hyphen before the last
 * digit in the QrCodeResultPresenterActivity field.
 */
public final class InputTextWatcher implements TextWatcher {

    public final int mode;
    public final AppCompatActivity host;

    public InputTextWatcher(AppCompatActivity host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable editable) {
        switch (mode) {
            case 0: {
                PdfActivity activity = (PdfActivity) host;
                String text = editable.toString();
                // Digits and letters are counted separately, wherever they appear. For example,
                // "AB-123456" and "1A2B3456" both give letters "AB" and digits "123456", so
                // lastScannedNumber becomes "AB 123456". On a match the view held as cancelButton
                // is shown. Otherwise it is hidden and lastScannedNumber is emptied.
                String digits = text.replaceAll("[^0-9]", "");
                String letters = text.replaceAll("[^a-zA-Z]+", "");
                if (digits.length() == 6 && letters.length() == 2) {
                    activity.searchBinding.cancelButton.setVisibility(View.VISIBLE);
                    activity.lastScannedNumber = letters.trim() + " " + digits.trim();
                } else {
                    activity.searchBinding.cancelButton.setVisibility(View.GONE);
                    activity.lastScannedNumber = "";
                }
                break;
            }
            default: {
                QrCodeResultPresenterActivity activity = (QrCodeResultPresenterActivity) host;
                String text = editable.toString();
                String stripped = text.replaceAll("\\s", "");
                // A single non-space character arms the latch again, so starting over re-enables
                // the one-time formatting.
                if (stripped.length() == 1) {
                    activity.isScanEnabled = true;
                }
                if (stripped.length() > 0) {
                    char last = stripped.charAt(stripped.length() - 1);
                    // While the latch is armed, the first time the text ends in a digit, a hyphen
                    // goes before that digit: "AB1" becomes "AB-1", and whitespace is dropped. The
                    // latch is cleared before clear() and append(), because those edits fire this
                    // watcher again, and the nested call must not add a second hyphen.
                    if (Character.isDigit(last) && activity.isScanEnabled) {
                        StringBuilder sb = new StringBuilder(stripped);
                        sb.insert(stripped.length() - 1, "-");
                        String formattedText = sb.toString();
                        activity.isScanEnabled = false;
                        editable.clear();
                        editable.append(formattedText);
                    }
                }
                break;
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence cs, int start, int count, int after) {}

}
