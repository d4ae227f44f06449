/*
 * Robolectric tests of how MainActivity opens, saves, copies and lists HTML documents in the
 * CoverLetters folder of external storage. Each test writes real files with write, launches the
 * screen through Launcher, clicks buttons or answers dialogs, then checks files, toasts and
 * fields. open passes a document as the FileName extra. saveNew drives the path for a new
 * document, where Save opens a name dialog. Saved files are compared with Html.toHtml of the
 * editor text, so the checks follow whatever that conversion produces.
 */
package apps.samikshaa.letterbox;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.text.Html;
import android.text.style.StyleSpan;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.TimeZone;

import apps.samikshaa.letterbox.ui.FileList;
import apps.samikshaa.letterbox.ui.MainActivity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

@RunWith(RobolectricTestRunner.class)
public class DocumentsTest {

    /**
     * The folder the screen loads documents from and saves them to; the tests fill it and inspect
     * it.
     */
    private final File folder = new File(Environment.getExternalStorageDirectory(), "CoverLetters");

    private File write(File file, String html) throws Exception {
        // mkdirs creates the folder when it is missing, which a new folder needs before
        // Files.write can succeed.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), html.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    private static MainActivity open(File file) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        return Launcher.start(intent.putExtra("FileName", file.getPath()));
    }

    @Test
    public void aFileOfTheFolderOpensFormattedAndSavesBackOverItself() throws Exception {
        // Bold "Dear" checks that markup becomes a StyleSpan over characters 0 to 4, both on first
        // open and after the save round trip.
        File letter = write(new File(folder, "letter.html"), "<p><b>Dear</b> team</p>");
        MainActivity activity = open(letter);
        assertEquals("letter.html", activity.getTitle().toString());
        assertEquals("Dear team", activity.editText.getText().toString().trim());
        assertEquals(1, activity.editText.getText().getSpans(0, 4, StyleSpan.class).length);

        activity.editText.append(" and all");
        // With a document already open, Save writes back over it without a name dialog.
        activity.findViewById(R.id.btn_save).performClick();
        assertEquals("File Update Successfully..", ShadowToast.getTextOfLatestToast());
        MainActivity reopened = open(letter);
        assertTrue(reopened.editText.getText().toString().contains("and all"));
        assertEquals(1, reopened.editText.getText().getSpans(0, 4, StyleSpan.class).length);
    }

    @Test
    public void aPathOutsideTheFolderIsIgnored() throws Exception {
        write(new File(Environment.getExternalStorageDirectory(), "secret.html"), "<p>secret</p>");
        // The ../ climbs out of CoverLetters to a file that does exist, so the null filePath and
        // empty editor show a rejected path and not a missing file.
        MainActivity activity = open(new File(folder, "../secret.html"));
        assertEquals(null, activity.filePath);
        assertEquals("", activity.editText.getText().toString());
    }

    @Test
    public void aFailedSaveDoesNotSayItSucceeded() throws Exception {
        File letter = write(new File(folder, "letter.html"), "<p>Dear team</p>");
        MainActivity activity = open(letter);
        // Swapping the file for a folder of the same name makes the write fail while the path
        // stays the same.
        letter.delete();
        letter.mkdir();
        activity.findViewById(R.id.btn_save).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Run into error: "));
    }

    @Test
    public void aFileThatCannotBeReadIsNotSavedOver() {
        File gone = new File(folder, "gone.html");
        // Nothing is written, so opening fails; Save must then ask for a name through a dialog and
        // not create gone.html.
        MainActivity activity = open(gone);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Run into error: "));
        activity.findViewById(R.id.btn_save).performClick();
        assertFalse(gone.exists());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    /** Clicks Save on a new document and answers the name dialog. */
    private static void saveNew(MainActivity activity, String name, int button) {
        activity.findViewById(R.id.btn_save).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(name);
        dialog.getButton(button).performClick();
        // Runs whatever the button click left queued on the main looper, so toasts and files exist
        // before the caller asserts.
        idleMainLooper();
    }

    @Test
    public void aNewDocumentIsSavedUnderTheNameGiven() throws Exception {
        MainActivity activity = Launcher.start();
        activity.editText.setText("Hello");
        // The spaces around " cover " check that the name is trimmed before .html is added.
        saveNew(activity, " cover ", DialogInterface.BUTTON_POSITIVE);
        assertEquals(Html.toHtml(activity.editText.getText()), read(new File(folder, "cover.html")));
        assertEquals("cover.html saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyNameOrCancelSavesNothing() {
        MainActivity activity = Launcher.start();
        // A blank name only toasts, and Cancel discards "kept", so the folder ends with no
        // entries.
        saveNew(activity, "  ", DialogInterface.BUTTON_POSITIVE);
        assertEquals("Please enter a file name", ShadowToast.getTextOfLatestToast());
        saveNew(activity, "kept", DialogInterface.BUTTON_NEGATIVE);
        assertArrayEquals(new String[0], folder.list());
    }

    @Test
    public void aCopyIsSavedUnderTheTimeOfDayInTheAreFolder() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        try {
            // An afternoon hour, where a 12-hour clock would differ.
            int utcHour = (int) (System.currentTimeMillis() / 3600000 % 24);
            // Offset that puts local time at 15 o'clock: at 09 UTC it is (15 - 9 + 24) % 24 = 6,
            // giving GMT+6.
            int offset = (15 - utcHour + 24) % 24;
            // Offsets above 14 wrap to negative because zone offsets stop at +14; at 00 UTC, 15
            // becomes GMT-9, which is still 15 o'clock local time.
            TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", offset > 14 ? offset - 24 : offset)));
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd_HH_mm_ss");
            MainActivity activity = Launcher.start();
            activity.editText.setText("Copy");
            // Times read on both sides of the save bracket the file name, since the second may
            // tick over during the call; HH matches only a 24-hour clock at this hour.
            String before = format.format(new Date());
            // Request code 10000 with RESULT_OK is the result the screen answers by writing a copy
            // into the ARE folder.
            activity.onActivityResult(10000, Activity.RESULT_OK, null);
            String after = format.format(new Date());

            String[] saved = new File(Environment.getExternalStorageDirectory(), "ARE").list();
            assertEquals(1, saved.length);
            assertTrue(Arrays.asList(before + ".html", after + ".html").contains(saved[0]));
            assertEquals(Html.toHtml(activity.editText.getText()),
                    read(new File(Environment.getExternalStorageDirectory(), "ARE/" + saved[0])));
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith(saved[0] + " has been saved at "));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void filesListsTheFolderAndOpensTheFileTapped() throws Exception {
        MainActivity activity = Launcher.start();
        // A FileList started by itself, before any file exists, lists nothing.
        FileList empty = Robolectric.buildActivity(FileList.class).setup().get();
        assertEquals(0, empty.getListAdapter().getCount());

        write(new File(folder, "b.html"), "<p>Bee</p>");
        write(new File(folder, "a.html"), "<p>Ay</p>");
        Launcher.selectDrawerItem(activity, R.id.files);
        Intent started = shadowOf(activity).getNextStartedActivity();
        FileList files = Robolectric.buildActivity(FileList.class, started).setup().get();
        assertEquals(2, files.getListAdapter().getCount());
        // a.html was written second but comes first, so the list does not follow the order in
        // which files were written.
        assertEquals("a.html", files.getListAdapter().getItem(0));

        ListView list = files.getListView();
        // Tapping the second row starts an editor with b.html's absolute path as FileName, and
        // that editor loads its text.
        shadowOf(list).performItemClick(1);
        Intent tapped = shadowOf(files).getNextStartedActivity();
        assertEquals(new File(folder, "b.html").getAbsolutePath(), tapped.getStringExtra("FileName"));
        assertEquals("Bee", Launcher.start(tapped).editText.getText().toString().trim());
    }
}
