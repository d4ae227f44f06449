/*
 * Shows a long-duration Toast with the given text from the given context.
 */
package support.util;

import android.content.Context;
import android.widget.Toast;

public final class ToastHelper {

    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }
}
