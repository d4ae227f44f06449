/*
 * Robolectric tests of the Share and PDF buttons of MainActivity. Sharing is checked by reading
 * the file behind the send intent's stream Uri and comparing it with Html.toHtml of the editor
 * text. Printing goes to RecordingPrintManager, a shadow installed through @Config that keeps the
 * job name and adapter given to PrintManager.print. The test then calls the adapter's onLayout
 * itself and reads the outcome from Layout, which stores the reported info or a cancellation.
 */
package apps.samikshaa.letterbox;

import android.content.Intent;
import android.net.Uri;
import android.os.CancellationSignal;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintJob;
import android.print.PrintManager;
import android.text.Html;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import apps.samikshaa.letterbox.ui.MainActivity;
import letterbox.app.common.print.PrintAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShareAndPrintTest.RecordingPrintManager.class)
public class ShareAndPrintTest {

    /** Robolectric has no print service: this records what is handed to the print framework. */
    @Implements(PrintManager.class)
    public static class RecordingPrintManager {
        /**
         * Static so the test can read them without a handle on the shadow instance that
         * Robolectric creates.
         */
        static String jobName;
        static PrintDocumentAdapter adapter;

        @Implementation
        protected PrintJob print(String printJobName, PrintDocumentAdapter documentAdapter,
                                 PrintAttributes attributes) {
            jobName = printJobName;
            adapter = documentAdapter;
            // No job runs here, so the caller gets null.
            return null;
        }
    }

    /** Records what the adapter reports of its layout. */
    private static class Layout extends PrintDocumentAdapter.LayoutResultCallback {
        PrintDocumentInfo info;
        /**
         * Set when onLayout reports a cancellation instead of finishing.
         */
        boolean cancelled;

        @Override
        public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
            this.info = info;
        }

        @Override
        public void onLayoutCancelled() {
            cancelled = true;
        }
    }

    @Test
    public void shareSendsAFileThatHoldsTheEditorsHtml() throws Exception {
        MainActivity activity = Launcher.start();
        activity.editText.setText("To whom it may concern");
        activity.findViewById(R.id.btn_share).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // A file Uri, so its path can be read straight from storage to compare the contents.
        assertEquals("file", stream.getScheme());
        assertEquals(Html.toHtml(activity.editText.getText()),
                new String(Files.readAllBytes(new File(stream.getPath()).toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void pdfHandsTheEditorToThePrintFrameworkAsOnePage() {
        MainActivity activity = Launcher.start();
        activity.findViewById(R.id.btn_pdf).performClick();
        // The screen prints under this job name and wraps the editor in the app's PrintAdapter.
        assertEquals("print_any_view_job_name", RecordingPrintManager.jobName);
        assertTrue(RecordingPrintManager.adapter instanceof PrintAdapter);

        // A4 at 300 dpi with no margins gives onLayout concrete page attributes, and the editor
        // must lay out as one page of that size.
        PrintAttributes attributes = new PrintAttributes.Builder()
                .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                .setResolution(new PrintAttributes.Resolution("pdf", "pdf", 300, 300))
                .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                .build();
        Layout layout = new Layout();
        // The old attributes are null as on a first layout; the callback fires before onLayout
        // returns, since it is read at once.
        RecordingPrintManager.adapter.onLayout(null, attributes, new CancellationSignal(), layout, null);
        assertEquals(1, layout.info.getPageCount());
        assertEquals(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT, layout.info.getContentType());

        CancellationSignal cancelled = new CancellationSignal();
        // A signal that is already cancelled makes the adapter report onLayoutCancelled instead of
        // a page count.
        cancelled.cancel();
        layout = new Layout();
        RecordingPrintManager.adapter.onLayout(attributes, attributes, cancelled, layout, null);
        assertTrue(layout.cancelled);
    }
}
