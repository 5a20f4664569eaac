/*
 * Downloads a PDF from the URL given as the first argument into the app-private file result.pdf on
 * a background thread. The result is null on success or a readable error string otherwise. Mode 0
 * serves the PDF result screen: on success it starts a PdfRenderTask to turn the file into an
 * image, on failure it switches the screen to its loading text, and either way it clears the
 * screen's reference to this task. Mode 1 only stores the serial number from payload in shared
 * preferences once the download succeeds.
 */
package app.lottery.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.view.View;

import com.dorvidex.keraladailylotteryresults.R;
import com.dorvidex.keraladailylotteryresults.ShowPdfResult;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class PdfDownloadTask extends AsyncTask {

    // 0: download for ShowPdfResult and render it afterwards; 1: download and remember the serial number
    public final int mode;
    /**
     * In mode 0 this is the ShowPdfResult that opens the output file; in mode 1 it is the serial
     * number string saved after a successful download.
     */
    public Object payload;
    /**
     * Mode 0 uses it to reach the screen after the download, and mode 1 uses it to open the file
     * and the preferences. The no-argument constructor leaves it and payload unset, so the caller
     * assigns both before executing.
     */
    public Context context;

    public PdfDownloadTask() {
        mode = 1;
    }

    public PdfDownloadTask(ShowPdfResult activity, ShowPdfResult context) {
        mode = 0;
        this.payload = activity;
        this.context = context;
    }

    @Override
    public final Object doInBackground(Object[] argsObj) {
        switch (this.mode) {
            case 0:
                String[] args = (String[]) argsObj;
                InputStream input = null;
                FileOutputStream outputStream = null;
                HttpURLConnection urlConnection = null;
                String error = null;
                try {
                    URL pdfUrl = new URL(args[0]);
                    urlConnection = (HttpURLConnection) pdfUrl.openConnection();
                    urlConnection.connect();
                    int responseCode = urlConnection.getResponseCode();
                    // Any status other than 200 ends here with the status code and message as the
                    // result; the finally block still disconnects.
                    if (responseCode != HttpURLConnection.HTTP_OK) {
                        return "Server returned HTTP " + urlConnection.getResponseCode()
                                + " " + urlConnection.getResponseMessage();
                    }
                    input = urlConnection.getInputStream();
                    // MODE_PRIVATE replaces any earlier result.pdf, so the render step reads the
                    // newest download.
                    outputStream = ((ShowPdfResult) payload).openFileOutput("result.pdf", Context.MODE_PRIVATE);
                    byte[] buffer = new byte[4096];
                    while (true) {
                        int read = input.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        // Cancellation stops the copy after the current read; nothing further is
                        // written and no error is set.
                        if (isCancelled()) {
                            input.close();
                            break;
                        }
                        outputStream.write(buffer, 0, read);
                    }
                } catch(Exception ex) {
                    // Any failure, including a malformed URL, becomes the result text instead of
                    // propagating.
                    error = ex.toString();
                } finally {
                    // Close failures are ignored so they cannot replace the result already chosen.
                    try {
                        if (outputStream != null) {
                            outputStream.close();
                        }
                        if (input != null) {
                            input.close();
                        }
                    } catch (IOException e) {
                    }
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                }
                return error;
            default:
                String[] args_ = (String[]) argsObj;
                InputStream in = null;
                HttpURLConnection conn = null;
                FileOutputStream fout = null;
                String errorMsg = null;
                try {
                    URL url = new URL(args_[0]);
                    conn = (HttpURLConnection) url.openConnection();
                    conn.connect();
                    int response = conn.getResponseCode();
                    if (response != HttpURLConnection.HTTP_OK) {
                        return "Server returned HTTP " + conn.getResponseCode()
                                + " " + conn.getResponseMessage();
                    }
                    in = conn.getInputStream();
                    fout = context.openFileOutput("result.pdf",
                            Context.MODE_PRIVATE);
                    byte[] buf = new byte[4096];
                    while (true) {
                        int i = in.read(buf);
                        if (i == -1) {
                            break;
                        }
                        // Here cancellation returns null at once; the finally block still closes
                        // the streams and the connection.
                        if (isCancelled()) {
                            in.close();
                            return null;
                        }
                        fout.write(buf, 0, i);
                    }
                } catch(Exception e) {
                    errorMsg = e.toString();
                } finally {
                    try {
                        if (fout != null) {
                            fout.close();
                        }
                        if (in != null) {
                            in.close();
                        }
                    } catch (IOException ioe) {
                    }
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
                return errorMsg;
        }
    }

    @Override
    public final void onPostExecute(Object resultObj) {
        String result = (String) resultObj;
        switch (this.mode) {
            case 0:
                ShowPdfResult activity = (ShowPdfResult) context;
                if (result == null) {
                    PdfRenderTask task = new PdfRenderTask();
                    task.pdfActivity = activity;
                    task.resultActivity = activity;
                    task.displayActivity = activity;
                    // The screen keeps the render task in serialLookupTask, which PdfRenderTask
                    // clears when it finishes.
                    activity.serialLookupTask = task;
                    task.execute(new Void[0]);
                } else {
                    activity.binding.photoviewContainer.setVisibility(View.GONE);
                    activity.binding.txtResultLoading.setVisibility(View.VISIBLE);
                }
                // Cleared on both outcomes so the screen no longer holds a finished download.
                activity.pdfDownloadTask = null;
                break;
            default:
                // The serial number is recorded only after a download that produced no error.
                if (result == null) {
                    SharedPreferences prefs = context.getSharedPreferences(
                            context.getResources().getString(R.string.official_pdf_pref),
                            Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    String serial = (String) payload;
                    editor.putString(context.getResources()
                            .getString(R.string.official_pdf_serial_number), serial);
                    editor.apply();
                }
                return;
        }
    }
}
