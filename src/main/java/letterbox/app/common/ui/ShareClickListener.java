package letterbox.app.common.ui;

import android.net.Uri;
import android.os.Environment;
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
        if (!MainActivity.saveDocFile(Html.toHtml(mainActivity.editText.getText()))) {
            ToastHelper.show(mainActivity, "DocFile.doc could not be saved");
            return;
        }
        // The same file that saveDocFile writes.
        File docFile = new File(Environment.getExternalStorageDirectory() + "/"
                + MainActivity.defaultFolder + "/", "DocFile.doc");
        MainActivity.shareFromActivity(mainActivity, Uri.fromFile(docFile).toString());
    }
}
