/*
 * Works in two steps. A click launches a content picker for images with request code
 * REQUEST_IMAGE, and the result, passed back through EditorToolbar.onActivityResult, inserts the
 * picked image at the cursor.
 */
package rich.text.editor.toolbar.items;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.EditText;

import rich.text.editor.toolbar.core.ToolbarItem;

/**
 * Picks an image and inserts it at the cursor when the result comes back.
 */
public class ToolbarItemImage extends ToolbarItem {

    public static final int REQUEST_IMAGE = 2000;

    public ToolbarItemImage() {
        super("Image");
    }

    @Override
    protected void apply(Editable text, int start, int end) {
        // The cast requires the toolbar's context to be an Activity, since only an Activity can
        // start the picker for a result.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        ((Activity) toolbar.getContext()).startActivityForResult(intent, REQUEST_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes, a cancelled pick and a missing URI are all ignored.
        if (requestCode == REQUEST_IMAGE && resultCode == Activity.RESULT_OK && data != null
                && data.getData() != null) {
            EditText editText = toolbar.getEditText();
            int at = editText.getSelectionStart();
            // The object replacement character gives the ImageSpan one character to cover;
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed beside it out of the span.
            editText.getText().insert(at, "\uFFFC");
            editText.getText().setSpan(new ImageSpan(editText.getContext(), data.getData()), at, at + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
