/*
 * Holds a mode and a host page, and when run it carries out the step that mode names. Only mode 14
 * does anything, and it treats the host as a QrCodeResultPresenterActivity.
 */
package actions;

import android.app.Activity;

import com.dorvidex.keraladailylotteryresults.QrCodeResultPresenterActivity;

/**
 * A delayed step of a result page; mode picks it.
 * 14: the check page's result message stops blinking.
 */
public final class ResultRunnable implements Runnable {

    public final int mode;
    public final Activity host;

    public ResultRunnable(int mode, Activity host) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public void run() {
        // Any mode other than 14 matches no case, so the run does nothing. In mode 14, a host of
        // another type throws ClassCastException at the cast.
        switch (mode) {
            case 14:
                ((QrCodeResultPresenterActivity) host).binding.qrCodeResultTxt.clearAnimation();
                break;
        }
    }
}
