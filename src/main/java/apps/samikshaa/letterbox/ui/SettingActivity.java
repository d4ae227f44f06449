package apps.samikshaa.letterbox.ui;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import apps.samikshaa.letterbox.R;

/**
 * The settings: the language list. The choice is kept in the "language" preference, which the
 * next editor screen matches with StringHelper.isSelected.
 */
public class SettingActivity extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings);
    }
}
