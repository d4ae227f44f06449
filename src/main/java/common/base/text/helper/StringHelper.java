package common.base.text.helper;

import android.content.Context;
import android.preference.PreferenceManager;

public final class StringHelper {

    /** Whether the language chosen in Settings (the "language" preference) has this title. */
    public static boolean isSelected(Context context, String title) {
        return title.equals(PreferenceManager.getDefaultSharedPreferences(context).getString("language", null));
    }
}
