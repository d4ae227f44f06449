/*
 * Hooks a TextWatcher onto the edit text that the host, which must implement UndoRedoListener,
 * hands over in onActivityCreated. beforeTextChanged saves the text about to go, and onTextChanged
 * pairs it with the new text as a Change on the undo stack. undo and redo move a Change between
 * the two stacks and write it back through replace.
 */
package text.history.undo.redo;

import android.app.Fragment;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Records each change of its activity's edit text once the activity is created, and undoes and
 * redoes them, text and cursor. A new change clears what could be redone.
 */
public class UndoRedoFragment extends Fragment implements UndoRedoManager, TextWatcher {

    /** One change: at start, before was replaced by after. */
    private static final class Change {
        final int start;
        final CharSequence before;
        final CharSequence after;

        Change(int start, CharSequence before, CharSequence after) {
            this.start = start;
            this.before = before;
            this.after = after;
        }
    }

    private final Deque<Change> undoStack = new ArrayDeque<>();
    private final Deque<Change> redoStack = new ArrayDeque<>();
    private EditText editText;
    /**
     * Set by beforeTextChanged and read by the onTextChanged that follows for the same edit, so
     * the two callbacks must come in that order.
     */
    private CharSequence replaced;
    private boolean restoring;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        editText = ((UndoRedoListener) getActivity()).getEditText();
        editText.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        replaced = s.subSequence(start, start + count);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!restoring) {
            undoStack.push(new Change(start, replaced, s.subSequence(start, start + count)));
            redoStack.clear();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void undo() {
        if (!undoStack.isEmpty()) {
            Change change = undoStack.pop();
            replace(change.start, change.after, change.before);
            redoStack.push(change);
        }
    }

    @Override
    public void redo() {
        if (!redoStack.isEmpty()) {
            Change change = redoStack.pop();
            replace(change.start, change.before, change.after);
            undoStack.push(change);
        }
    }

    private void replace(int start, CharSequence from, CharSequence to) {
        // The watcher fires inside the replace below; without this flag an undo would record
        // itself as a new edit and empty the redo stack.
        restoring = true;
        editText.getText().replace(start, start + from.length(), to);
        restoring = false;
        // The cursor lands after the restored text: undoing "abc" typed at 5 puts it at 5, and
        // redoing puts it at 8.
        editText.setSelection(start + to.length());
    }
}
