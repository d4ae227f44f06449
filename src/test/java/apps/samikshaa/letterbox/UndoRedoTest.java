/*
 * Tests undo and redo, reached both by button id and through the toolbar's Undo item, against
 * edits made directly on the edit text. The cases are stepping back and forward, doing nothing
 * with no history, and losing the redo after a new edit.
 */
package apps.samikshaa.letterbox;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apps.samikshaa.letterbox.ui.MainActivity;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class UndoRedoTest {

    private final MainActivity activity = Launcher.start();
    private final EditText editText = activity.editText;

    private String press(int button) {
        activity.findViewById(button).performClick();
        return editText.getText().toString();
    }

    @Test
    public void undoAndRedoStepThroughTheEdits() {
        editText.append("one");
        editText.append(" two");
        editText.getText().replace(0, 3, "ONE");

        // The first undo reverts "ONE" to "one"; the Undo item then removes " two" and leaves the
        // cursor at 3, and redo puts " two" back with the cursor at 7.
        assertEquals("one two", press(R.id.btn_undo));
        Launcher.clickItem(activity, "Undo");
        assertEquals("one", editText.getText().toString());
        assertEquals(3, editText.getSelectionStart());
        assertEquals("one two", press(R.id.btn_redo));
        assertEquals(7, editText.getSelectionStart());
    }

    @Test
    public void undoWithNoHistoryDoesNothing() {
        // With no history, both buttons leave the empty text as it is.
        assertEquals("", press(R.id.btn_undo));
        assertEquals("", press(R.id.btn_redo));
    }

    @Test
    public void aNewEditAfterAnUndoClearsTheRedo() {
        editText.append("one");
        editText.append(" two");
        press(R.id.btn_undo);
        editText.append("!");
        // After " two" is undone, appending "!" drops it from redo, so redo changes nothing and
        // undo then removes only "!".
        assertEquals("one!", press(R.id.btn_redo));
        assertEquals("one", press(R.id.btn_undo));
    }
}
