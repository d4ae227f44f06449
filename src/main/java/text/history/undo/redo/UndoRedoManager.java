package text.history.undo.redo;

import android.widget.EditText;

/**
 * Steps back and forth through the changes of an edit text.
 */
public interface UndoRedoManager {

    void undo();

    void redo();

    /** The activity whose edit text is followed. */
    interface UndoRedoListener {
        EditText getEditText();
    }
}
