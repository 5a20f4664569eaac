package scanner;

import android.content.Context;

import task.TaskImpl;

/**
 * Stand-in for the barcode scanner client (a Google Play services code scanner, not served here):
 * a device whose "camera" sees the text last put in front of it by putInFrontOfCamera.
 */
public final class CodeScanner {
    private static volatile String inFront;

    /**
     * The context and options are taken as the real client takes them; the stand-in reads neither.
     */
    public CodeScanner(Context context, ScannerOptions options) {
    }

    /**
     * Puts a code with this text in front of the camera; null takes it away.
     */
    public static void putInFrontOfCamera(String text) {
        inFront = text;
    }

    /**
     * Returns a task completed with the code in front of the camera, or canceled when there is
     * none (as when the user backs out of the scanner).
     */
    public TaskImpl startScan() {
        // Settles at once and shows no screen; the library's task waits for the user to scan or
        // back out.
        TaskImpl task = new TaskImpl();
        String text = inFront;
        if (text == null) {
            task.cancel();
        } else {
            task.setResult(new Barcode(text));
        }
        return task;
    }
}
