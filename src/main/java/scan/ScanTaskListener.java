/*
 * One class serves as all three listener types for scan tasks. Each callback checks mode and
 * writes a log line only for the modes that belong to it. It ignores every other mode, so
 * registering one instance for all three outcomes logs only the matching one.
 */
package scan;

import android.util.Log;

import task.OnCanceledListener;
import task.OnCompleteListener;
import task.OnFailureListener;
import task.TaskImpl;

/**
 * A scan task's cancel, failure and complete listener; mode names the page and the outcome. It
 * holds no page, so it only logs:
 * 12: the home scan was canceled (the user backed out of the scanner),
 * 13: the home scan failed,
 * 14: the live page's scan was canceled,
 * 15: the live page's scan failed,
 * 16: the result page's scan failed,
 * 17: the result page's scan ended (found a code, failed or was canceled).
 */
public final class ScanTaskListener implements OnCanceledListener, OnFailureListener, OnCompleteListener {

    public final int mode;

    public ScanTaskListener(int mode) {
        this.mode = mode;
    }

    @Override
    public void onCanceled() {
        // Only modes 12 and 14 log here; any other mode makes a cancel a no-op.
        switch (mode) {
            case 12:
                Log.d("HomeActivity", "Scan canceled");
                break;
            case 14:
                Log.d("LiveResultActivity", "Scan canceled");
                break;
        }
    }

    @Override
    public void onFailure(Exception e) {
        switch (mode) {
            case 13:
                // Logged at error level with the exception attached, so its stack trace is
                // included.
                Log.e("HomeActivity", "Scan failed", e);
                break;
            case 15:
                Log.e("LiveResultActivity", "Scan failed", e);
                break;
            case 16:
                Log.e("PdfActivity", "Scan failed", e);
                break;
        }
    }

    @Override
    public void onComplete(TaskImpl task) {
        // Only mode 17 logs on completion; the task passed in is not inspected.
        if (mode == 17) {
            Log.d("PdfActivity", "Scan ended");
        }
    }
}
