/*
 * Supplies the print framework with a one-page PDF of a view. onLayout records the attributes
 * chosen in the print dialog and reports a single page. onWrite, which the framework calls after a
 * layout, builds a PrintedPdfDocument from those stored attributes, draws the view onto its page
 * and writes it to the destination. onWrite therefore relies on onLayout having run first, since
 * attributes is set only there.
 */
package letterbox.app.common.print;

import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.pdf.PrintedPdfDocument;
import android.view.View;

import com.chinalwb.are.AREditText;

import java.io.FileOutputStream;
import java.io.IOException;

import apps.samikshaa.letterbox.ui.MainActivity;

/**
 * Prints the editor as a one-page PDF document: the view is drawn onto the page, scaled to fit.
 */
public class PrintAdapter extends PrintDocumentAdapter {

    private final MainActivity mainActivity;
    private final View view;
    private PrintAttributes attributes;

    public PrintAdapter(MainActivity mainActivity, AREditText editText, View view) {
        this.mainActivity = mainActivity;
        this.view = view;
    }

    @Override
    public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes,
                         CancellationSignal cancellationSignal, LayoutResultCallback callback,
                         Bundle extras) {
        attributes = newAttributes;
        if (cancellationSignal.isCanceled()) {
            callback.onLayoutCancelled();
            return;
        }
        PrintDocumentInfo info = new PrintDocumentInfo.Builder("print_output.pdf")
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                .setPageCount(1)
                .build();
        // The second argument reports changed content only when the new attributes differ from the
        // previous ones, so an unchanged layout need not be written again.
        callback.onLayoutFinished(info, !newAttributes.equals(oldAttributes));
    }

    @Override
    public void onWrite(PageRange[] pages, ParcelFileDescriptor destination,
                        CancellationSignal cancellationSignal, WriteResultCallback callback) {
        PrintedPdfDocument document = new PrintedPdfDocument(mainActivity, attributes);
        try {
            PdfDocument.Page page = document.startPage(0);
            Canvas canvas = page.getCanvas();
            // The smaller of the two ratios fits the whole view while keeping its proportions;
            // e.g. a 1080 by 2000 view on a 540 by 700 page gives min(0.5, 0.35) = 0.35.
            float scale = Math.min((float) canvas.getWidth() / view.getWidth(),
                    (float) canvas.getHeight() / view.getHeight());
            canvas.scale(scale, scale);
            view.draw(canvas);
            document.finishPage(page);
            document.writeTo(new FileOutputStream(destination.getFileDescriptor()));
        } catch (IOException e) {
            callback.onWriteFailed(e.toString());
            return;
        } finally {
            document.close();
        }
        callback.onWriteFinished(new PageRange[] {new PageRange(0, 0)});
    }
}
