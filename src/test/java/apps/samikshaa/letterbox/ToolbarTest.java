/*
 * Drives the rich-text toolbar of a launched main activity: each test sets text and a selection,
 * clicks an item by its label, and checks the spans or text left behind. The tests cover toggling
 * bold, paragraph items that widen to whole lines, the link dialog and Unlink, inserting an image
 * from a picked content URI, clearing styles in a range, and the arrow that scrolls the toolbar.
 * JUnit makes a new instance for each test, so each one gets a fresh activity from the field.
 */
package apps.samikshaa.letterbox;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Editable;
import android.text.style.CharacterStyle;
import android.text.style.ImageSpan;
import android.text.style.ParagraphStyle;
import android.text.style.QuoteSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import apps.samikshaa.letterbox.ui.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

@RunWith(RobolectricTestRunner.class)
public class ToolbarTest {

    /**
     * This is set up once per test instance, so no text or spans carry over between tests.
     */
    private final MainActivity activity = Launcher.start();

    /** Types the text, selects from start to end and clicks the toolbar's item with that label. */
    private Editable click(String label, String text, int start, int end) {
        // Null text keeps the current content, so one test can apply several items to the same
        // Editable.
        if (text != null) {
            activity.editText.setText(text);
        }
        activity.editText.setSelection(start, end);
        Launcher.clickItem(activity, label);
        return activity.editText.getText();
    }

    @Test
    public void boldTogglesOnTheSelectedWord() {
        Editable text = click("B", "hello world", 6, 11);
        StyleSpan[] bold = text.getSpans(0, text.length(), StyleSpan.class);
        assertEquals(1, bold.length);
        assertEquals(Typeface.BOLD, bold[0].getStyle());
        assertEquals(6, text.getSpanStart(bold[0]));
        assertEquals(11, text.getSpanEnd(bold[0]));

        // Clicking B again on the same range 6 to 11 removes the bold, leaving no StyleSpan.
        text = click("B", null, 6, 11);
        assertEquals(0, text.getSpans(0, text.length(), StyleSpan.class).length);
    }

    @Test
    public void paragraphItemsActOnJustTheSelectedLines() {
        // Selection 5 to 10 touches "two" (4 to 7) and "three" (8 to 13), so the quote covers
        // those whole lines, 4 to 13, and leaves "one" out.
        Editable text = click("\u275D", "one\ntwo\nthree", 5, 10);
        QuoteSpan[] quote = text.getSpans(0, text.length(), QuoteSpan.class);
        assertEquals(1, quote.length);
        assertEquals(4, text.getSpanStart(quote[0]));
        assertEquals(13, text.getSpanEnd(quote[0]));

        // Selection 1 to 5 reaches into "one" and "two", so only those two lines get numbers.
        text = click("1.", "one\ntwo\nthree", 1, 5);
        assertEquals("1. one\n2. two\nthree", text.toString());
    }

    @Test
    public void linkDialogLinksOnlyAGivenUrlAndExitLinkRemovesIt() {
        Editable text = click("Link", "see here", 4, 8);
        // The first OK is pressed with the URL field left empty, and no link may result.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // This runs the work posted by the click so the dialog's handling finishes before the
        // spans are checked.
        idleMainLooper();
        assertEquals(0, text.getSpans(0, text.length(), URLSpan.class).length);

        click("Link", null, 4, 8);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(" https://example.org ");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleMainLooper();
        URLSpan[] links = text.getSpans(0, text.length(), URLSpan.class);
        assertEquals(1, links.length);
        assertEquals("https://example.org", links[0].getURL());
        assertEquals(4, text.getSpanStart(links[0]));

        // The range 5 to 6 lies inside the linked "here" (4 to 8), yet Unlink must remove the
        // whole link.
        click("Unlink", null, 5, 6);
        assertEquals(0, text.getSpans(0, text.length(), URLSpan.class).length);
    }

    @Test
    public void pickedImageIsInsertedAtTheCursor() {
        click("Image", "ab", 1, 1);
        // Finds the intent that the Image item started with ACTION_GET_CONTENT, and receiveResult
        // feeds a content URI back as if a picker had returned it.
        ShadowActivity.IntentForResult pick = Launcher.startedForResult(activity, Intent.ACTION_GET_CONTENT);
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://images/1")));

        Editable text = activity.editText.getText();
        // The image goes in at cursor 1 as one placeholder character that carries the ImageSpan,
        // so "ab" becomes three characters.
        assertEquals("a\uFFFCb", text.toString());
        ImageSpan[] images = text.getSpans(0, text.length(), ImageSpan.class);
        assertEquals(1, images.length);
        assertEquals(1, text.getSpanStart(images[0]));
    }

    @Test
    public void clearFormatRemovesEveryStyleFromTheSelectionOnly() {
        // Bold covers all 11 characters; then underline and quote go on "two" (4 to 7), and Clear
        // acts on 4 to 7.
        Editable text = click("B", "one two six", 0, 11);
        click("U", null, 4, 7);
        click("\u275D", null, 4, 7);
        click("Clear", null, 4, 7);
        // After Clear, no character or paragraph style may overlap 4 to 7.
        for (Object span : text.getSpans(4, 7, Object.class)) {
            assertFalse(span instanceof CharacterStyle || span instanceof ParagraphStyle);
        }
        StyleSpan[] bold = text.getSpans(0, text.length(), StyleSpan.class);
        assertEquals(2, bold.length);
        // The two bold spans are the single first bold split around the cleared range.
        assertEquals(Typeface.BOLD, bold[1].getStyle());
        // Bold stays on "one " (0 to 4) and " six" (7 to 11).
        assertEquals(7, text.getSpanStart(bold[0]) + text.getSpanStart(bold[1]));
        // Summing makes the check independent of the order getSpans returns: the ends give 4 + 11
        // = 15, as the starts give 0 + 7 = 7.
        assertEquals(15, text.getSpanEnd(bold[0]) + text.getSpanEnd(bold[1]));
    }

    /** Clicks the arrow and lets the scroll end; the window then tells its scroll listeners, as when it draws. */
    private void clickArrow(ImageView arrow) {
        arrow.performClick();
        idleMainLooper();
        // Apps cannot call this method directly, so it is called by reflection; without it the
        // arrow's scroll listener never runs and its icon stays the same.
        ReflectionHelpers.callInstanceMethod(arrow.getViewTreeObserver(), "dispatchOnScrollChanged");
    }

    @Test
    public void arrowScrollsTheToolbarToItsEndAndBack() {
        ImageView arrow = activity.findViewById(R.id.arrow);
        clickArrow(arrow);
        // Direction 1 is to the right: after one click the toolbar is at its end and the arrow
        // shows the left drawable.
        assertFalse(activity.toolbar.canScrollHorizontally(1));
        assertEquals(R.drawable.arrow_left, shadowOf(arrow.getDrawable()).getCreatedFromResId());

        clickArrow(arrow);
        // The second click scrolls back to 0 and puts the right drawable back.
        assertEquals(0, activity.toolbar.getScrollX());
        assertEquals(R.drawable.arrow_right, shadowOf(arrow.getDrawable()).getCreatedFromResId());
    }
}
