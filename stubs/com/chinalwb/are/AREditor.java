/*
 * Stand-in for the rich-text editor library's AREditor (com.chinalwb.are), which no registry
 * serves: a view that holds one AREditText. The app never creates one.
 */
package com.chinalwb.are;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

public class AREditor extends FrameLayout {

    private final AREditText editText;

    public AREditor(Context context) {
        super(context);
        editText = new AREditText(context);
        addView(editText);
    }

    public String getHtml() {
        return editText.getHtml();
    }

    /** This editor has no toolbar items that wait for a result. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
