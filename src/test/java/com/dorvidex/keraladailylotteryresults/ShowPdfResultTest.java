/*
 * Exercises the official PDF viewer against the local ResultsServer. A first visit downloads the
 * PDF into the app's files directory as result.pdf. A later visit, launched from PdfActivity,
 * renders the stored copy and leaves the download task unstarted. The tests treat pdfDownloadTask
 * and serialLookupTask turning null as the end of each background task, so those fields act as
 * completion flags.
 */
package com.dorvidex.keraladailylotteryresults;

import static com.dorvidex.keraladailylotteryresults.StartApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.view.View;

import server.ResultsServer;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The official PDF page. */
@RunWith(RobolectricTestRunner.class)
public class ShowPdfResultTest {

    @Before
    public void startServer() throws Exception {
        ResultsServer.start(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        ResultsServer.stop();
    }

    private static ShowPdfResult show(Intent intent) {
        return Robolectric.buildActivity(ShowPdfResult.class, intent).setup().get();
    }

    @Test
    public void downloadsThePdfThenRendersTheStoredFileOnASecondVisit() throws Exception {
        String path = "http://127.0.0.1:8089/pdf/AK-681.pdf";
        // The serial extra AK-681 is what links the stored file to a draw; the second visit
        // depends on it being saved in preferences.
        ShowPdfResult first = show(new Intent().putExtra("lottery_app_pdf_file_path", path).putExtra("lottery_app_pdf_file_sino", "AK-681"));
        await(() -> first.pdfDownloadTask == null && first.serialLookupTask == null);
        File stored = new File(first.getFilesDir(), "result.pdf");
        // The stored bytes must begin with the PDF header, which shows that the download was
        // written to result.pdf.
        assertTrue(new String(Files.readAllBytes(stored.toPath())).startsWith("%PDF"));
        assertEquals(View.VISIBLE, first.binding.photoviewContainer.getVisibility());

        PdfActivity page = PdfActivityTest.open();
        // PdfActivity's PDF button only builds the second launch Intent once AK-681 is saved under
        // the official PDF preference, so the test waits for that value first.
        await(() -> "AK-681".equals(page.getSharedPreferences(page.getString(R.string.official_pdf_pref), 0)
                .getString(page.getString(R.string.official_pdf_serial_number), null)));
        page.binding.bnPdf.performClick();
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(path, intent.getStringExtra("lottery_app_pdf_file_path"));
        ShowPdfResult second = show(intent);
        // On this visit the download task exists but stays PENDING, because the stored file is
        // used instead.
        assertEquals(AsyncTask.Status.PENDING, second.pdfDownloadTask.getStatus());
        assertEquals("Pdf Result", second.getSupportActionBar().getTitle());

        await(() -> second.serialLookupTask == null);
        Point screen = new Point();
        second.getWindowManager().getDefaultDisplay().getSize(screen);
        Bitmap stacked = ((BitmapDrawable) second.binding.officialPhotoview.getDrawable()).getBitmap();
        // The expected bitmap is the screen width by twice the screen height; for example, a
        // 480x800 display gives 480x1600.
        assertEquals(screen.x + "x" + 2 * screen.y, stacked.getWidth() + "x" + stacked.getHeight());
        assertEquals(View.VISIBLE, second.binding.photoviewContainer.getVisibility());
        assertEquals(View.GONE, second.binding.pdfWaitingContainer.getVisibility());
    }

    @Test
    public void failedDownloadShowsTheErrorPanel() throws Exception {
        // XX-000 has no PDF on the server, so the download fails and the error text replaces the
        // viewer.
        ShowPdfResult page = show(new Intent().putExtra("lottery_app_pdf_file_path", "http://127.0.0.1:8089/pdf/XX-000.pdf")
                .putExtra("lottery_app_pdf_file_sino", "XX-000"));
        await(() -> page.pdfDownloadTask == null);
        assertEquals(View.VISIBLE, page.binding.txtResultLoading.getVisibility());
        assertEquals(page.getString(R.string.pdf_error), page.binding.txtResultLoading.getText().toString());
        assertEquals(View.GONE, page.binding.photoviewContainer.getVisibility());
    }
}
