/*
 * Renders every page of the downloaded result.pdf into screen-sized bitmaps on a background
 * thread, then stacks them vertically into one tall image shown in the PDF result screen's photo
 * view. A missing or unreadable file yields null, which switches the screen to its loading text
 * instead. PdfDownloadTask creates and starts this task after a successful download, and the task
 * clears the screen's reference to itself when done.
 */
package app.lottery.listeners;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.pdf.PdfRenderer;
import android.os.AsyncTask;
import android.os.ParcelFileDescriptor;
import android.view.Display;
import android.view.View;

import com.dorvidex.keraladailylotteryresults.ShowPdfResult;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

public final class PdfRenderTask extends AsyncTask {

    /**
     * PdfDownloadTask sets all three fields to the same screen. This one supplies the files
     * directory, displayActivity the screen size, and resultActivity the views to update.
     */
    public ShowPdfResult pdfActivity;
    public ShowPdfResult resultActivity;
    public ShowPdfResult displayActivity;

    public PdfRenderTask() {
    }

    public PdfRenderTask(ShowPdfResult pdfActivity, ShowPdfResult resultActivity, ShowPdfResult displayActivity) {
        this.pdfActivity = pdfActivity;
        this.resultActivity = resultActivity;
        this.displayActivity = displayActivity;
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        Void[] params = (Void[]) objArr;
        // Reads the file written by PdfDownloadTask in the app's private files directory.
        File file = new File(this.pdfActivity.getFilesDir(), "result.pdf");
        ArrayList<Bitmap> arrayList = new ArrayList<>();
        if (!file.exists()) {
            return null;
        }
        ParcelFileDescriptor parcelFileDescriptor = null;
        try {
            parcelFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            PdfRenderer pdfRenderer = null;
            try {
                pdfRenderer = new PdfRenderer(parcelFileDescriptor);
                int pageCount = pdfRenderer.getPageCount();
                Display defaultDisplay = this.displayActivity.getWindowManager().getDefaultDisplay();
                Point point = new Point();
                defaultDisplay.getSize(point);
                int width = point.x;
                int height = point.y;
                for (int pageIndex = 0; pageIndex < pageCount; pageIndex++) {
                    PdfRenderer.Page openPage = pdfRenderer.openPage(pageIndex);
                    // Each page gets a bitmap the size of the display whatever the page shape; on
                    // a 1080 by 1920 screen, three pages give three 1080 by 1920 bitmaps.
                    Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    // With no clip and no transform, the page is scaled to fill the whole bitmap.
                    openPage.render(createBitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    arrayList.add(createBitmap);
                    openPage.close();
                }
                pdfRenderer.close();
                try {
                    parcelFileDescriptor.close();
                    return arrayList;
                } catch (IOException e) {
                    e.printStackTrace();
                    return arrayList;
                }
            } catch (IOException e2) {
                e2.printStackTrace();
                try {
                    parcelFileDescriptor.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }
        } catch (FileNotFoundException e3) {
            e3.printStackTrace();
            return null;
        }
    }

    @Override
    public final void onPostExecute(Object resultList) {
        ArrayList list = (ArrayList) resultList;
        ShowPdfResult showPdfResult = this.resultActivity;
        if (list == null) {
            showPdfResult.binding.photoviewContainer.setVisibility(View.GONE);
            showPdfResult.binding.txtResultLoading.setVisibility(View.VISIBLE);
        } else {
            // the rendered pages are stacked vertically into one bitmap
            int width = ((Bitmap) list.get(0)).getWidth();
            int height = ((Bitmap) list.get(0)).getHeight();
            // The height is the page count times one page height, e.g. 3 × 1920 = 5760 pixels.
            Bitmap createBitmap = Bitmap.createBitmap(width, list.size() * height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(createBitmap);
            int top = 0;
            for (int index = 0; index < list.size(); index++) {
                if (index == 0) {
                    top = 0;
                } else {
                    // Every page bitmap has the same height, so the offsets run 0, 1920, 3840 in
                    // the three-page example.
                    top += ((Bitmap) list.get(index)).getHeight();
                }
                canvas.drawBitmap((Bitmap) list.get(index), 0, top, null);
            }
            showPdfResult.binding.officialPhotoview.setImageBitmap(createBitmap);
            showPdfResult.binding.pdfWaitingContainer.setVisibility(View.GONE);
            showPdfResult.binding.photoviewContainer.setVisibility(View.VISIBLE);
        }
        // Cleared on both outcomes, matching the reference PdfDownloadTask stored when it started
        // this task.
        this.resultActivity.serialLookupTask = null;
    }
}
