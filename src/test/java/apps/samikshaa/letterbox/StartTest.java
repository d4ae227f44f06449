/*
 * Checks what the main activity shows right after launch: the navigation drawer's item count, the
 * toolbar button labels in order, the selected language label, and that it starts a text-to-speech
 * data check for a result.
 */
package apps.samikshaa.letterbox;

import android.speech.tts.TextToSpeech;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import apps.samikshaa.letterbox.ui.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startShowsDrawerToolbarLanguageAndAsksForTtsData() {
        MainActivity activity = Launcher.start();

        Menu menu = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        // The drawer menu must hold exactly 7 items, so adding or removing one changes this count.
        assertEquals(7, menu.size());

        ViewGroup row = (ViewGroup) activity.toolbar.getChildAt(0);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) {
            labels.add(((Button) row.getChildAt(i)).getText().toString());
        }
        // List equality compares position by position, so the buttons' order is checked as well as
        // their labels.
        assertEquals(Arrays.asList("B", "I", "U", "S", "\u275D", "1.", "\u2022", "\u2015", "Unlink",
                "Image", "Link", "\u2611", "Clear", "Undo", "Redo", "Font", "Color", "H1"), labels);

        assertEquals("Hindi (India)",
                ((TextView) activity.findViewById(R.id.selectedLanguage)).getText().toString());

        // Takes the next activity started for result at launch, whose request code and action must
        // both match.
        ShadowActivity.IntentForResult check = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1000, check.requestCode);
        assertEquals(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA, check.intent.getAction());
    }
}
