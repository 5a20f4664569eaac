/*
 * Runs when a scan succeeds. In mode 5 it opens the check page for the scanned code: it reads the
 * raw value from the Barcode result and copies the home page's urlSelector and isSecConnect into
 * the Intent, so the new page gets the same values.
 */
package app.lottery.listeners;

import android.app.Activity;
import android.content.Intent;

import com.dorvidex.keraladailylotteryresults.HomeActivity;
import com.dorvidex.keraladailylotteryresults.QrCodeResultPresenterActivity;

import scanner.Barcode;

import task.OnSuccessListener;

/**
 * A finished scan's success listener; mode picks what the host page does with the scanned code.
 * 5: the home page opens the check page with the scanned text and its own server choice.
 */
public final class ActivityCallback implements OnSuccessListener {

    public final int mode;
    public final Activity host;

    public ActivityCallback(int mode, Activity host) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public void onSuccess(Object result) {
        // Any mode other than 5 matches no case, so the result is dropped.
        switch (mode) {
            case 5: {
                // The casts assume host is a HomeActivity and result a Barcode; any other type
                // throws ClassCastException.
                HomeActivity activity = (HomeActivity) host;
                Intent intent = new Intent(activity, QrCodeResultPresenterActivity.class);
                intent.putExtra("scan_result", ((Barcode) result).getRawValue());
                intent.putExtra("url_selector", activity.urlSelector);
                intent.putExtra("is_sec_connect", activity.isSecConnect);
                activity.startActivity(intent);
                break;
            }
        }
    }
}
