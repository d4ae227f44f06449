package rich.text.editor.toolbar.core;

import android.content.Intent;
import android.os.Parcel;
import android.text.Editable;
import android.text.ParcelableSpan;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

/**
 * One item of the EditorToolbar: a button with a word or sign that acts on the selection of the
 * toolbar's edit text.
 */
public abstract class ToolbarItem implements View.OnClickListener {

    /** Text typed at the end of a style keeps it. */
    protected static final int FLAGS = Spanned.SPAN_EXCLUSIVE_INCLUSIVE;

    private final String label;
    protected EditorToolbar toolbar;

    protected ToolbarItem(String label) {
        this.label = label;
    }

    View createButton(EditorToolbar toolbar) {
        this.toolbar = toolbar;
        Button button = new Button(toolbar.getContext());
        button.setText(label);
        button.setAllCaps(false);
        button.setOnClickListener(this);
        return button;
    }

    @Override
    public void onClick(View view) {
        EditText editText = toolbar.getEditText();
        int start = editText.getSelectionStart();
        int end = editText.getSelectionEnd();
        apply(editText.getText(), Math.min(start, end), Math.max(start, end));
    }

    /** Acts on the selection from start to end of the text. */
    protected abstract void apply(Editable text, int start, int end);

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Takes spans of the given span's kind off the range, or, where there are none, puts the
     * span on it. Returns whether the span was put on.
     */
    protected static boolean toggle(Editable text, int start, int end, Object span) {
        boolean found = false;
        for (Object old : text.getSpans(start, end, span.getClass())) {
            if (!(span instanceof StyleSpan) || ((StyleSpan) old).getStyle() == ((StyleSpan) span).getStyle()) {
                unset(text, old, start, end);
                found = true;
            }
        }
        if (!found) {
            text.setSpan(span, start, end, FLAGS);
        }
        return !found;
    }

    /** Takes the span off the range, leaving it on its parts before and after the range. */
    protected static void unset(Editable text, Object span, int start, int end) {
        int spanStart = text.getSpanStart(span);
        int spanEnd = text.getSpanEnd(span);
        int flags = text.getSpanFlags(span);
        text.removeSpan(span);
        if (spanStart < start) {
            text.setSpan(span, spanStart, start, flags);
        }
        if (spanEnd > end) {
            text.setSpan(spanStart < start ? copy(span) : span, end, spanEnd, flags);
        }
    }

    /** A new span like the given one: the framework's styles are copied through a parcel. */
    private static Object copy(Object span) {
        if (!(span instanceof ParcelableSpan)) {
            return span;
        }
        SpannableString one = new SpannableString(" ");
        one.setSpan(span, 0, 1, 0);
        Parcel parcel = Parcel.obtain();
        TextUtils.writeToParcel(one, parcel, 0);
        parcel.setDataPosition(0);
        Spanned copied = (Spanned) TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copied.getSpans(0, 1, Object.class)[0];
    }

    /** The start of the line that holds the position. */
    protected static int lineStart(CharSequence text, int position) {
        return TextUtils.lastIndexOf(text, '\n', position - 1) + 1;
    }

    /** The end of the line that holds the position, before its line break. */
    protected static int lineEnd(CharSequence text, int position) {
        int lineBreak = TextUtils.indexOf(text, '\n', position);
        return lineBreak < 0 ? text.length() : lineBreak;
    }
}
