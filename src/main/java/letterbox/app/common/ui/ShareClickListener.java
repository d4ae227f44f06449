/*
 * Converts the editor's text to HTML and has MainActivity.saveDocFile write it. It then shares the
 * written file by passing the file's URI string to shareFromActivity.
 */
package letterbox.app.common.ui;

import android.net.Uri;
import android.text.Html;
import android.view.View;

import java.io.File;

import apps.samikshaa.letterbox.ui.MainActivity;
import support.util.ToastHelper;

/**
 * Writes the document to DocFile.doc in the storage folder and shares that file.
 */
public class ShareClickListener implements View.OnClickListener {

    private final MainActivity mainActivity;

    public ShareClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        File docFile = MainActivity.saveDocFile(Html.toHtml(mainActivity.editText.getText()));
        // A null file means the write failed; the user gets a toast and nothing is shared.
        if (docFile == null) {
            ToastHelper.show(mainActivity, "DocFile.doc could not be saved");
            return;
        }
        MainActivity.shareFromActivity(mainActivity, Uri.fromFile(docFile).toString());
    }
}
