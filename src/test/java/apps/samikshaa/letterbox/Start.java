/*
 * Runs the Screen test from a plain main method, so the app's main activity can be launched under
 * Robolectric without a device and looked at. Screen.show can first copy a file named by the file
 * system property into a folder under external storage and pass the copy's path in the launch
 * intent. It then starts the activity, prints its title, language label, toolbar labels and text,
 * and draws the decor view into a bitmap that it saves as a PNG. main turns the JUnit result into
 * the process exit code.
 */
package apps.samikshaa.letterbox;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import apps.samikshaa.letterbox.ui.MainActivity;

/**
 * The start: launches MainActivity under Robolectric as a device would, prints the screen's main
 * views and writes a screenshot to target/screenshot.png. -Dfile=PATH first copies that file into
 * the storage folder and opens it there.
 */
public class Start {

    public static void main(String[] args) {
        // runClasses honours Screen's own @RunWith, so the Robolectric sandbox is set up even
        // though the call comes from main.
        Result result = JUnitCore.runClasses(Screen.class);
        for (Failure failure : result.getFailures()) {
            // Only failures are printed here; a passing run shows just what show itself prints.
            System.err.println(failure.getTrace());
        }
        // Exit code is 0 only when every test passed, and 1 otherwise.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * NATIVE graphics mode lets the drawing into the bitmap below produce real pixels.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Screen {

        @Test
        public void show() throws Exception {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
            // This is null when -Dfile is not given, and then the intent carries no extra.
            String file = System.getProperty("file");
            if (file != null) {
                File folder = new File(Environment.getExternalStorageDirectory(), MainActivity.defaultFolder);
                folder.mkdirs();
                File copy = new File(folder, new File(file).getName());
                // The copy keeps the source's file name, and Files.copy without options throws if
                // a file of that name is already in the folder.
                Files.copy(new File(file).toPath(), copy.toPath());
                // The activity gets the copy's absolute path, not the path given on the command
                // line.
                intent.putExtra("FileName", copy.getAbsolutePath());
            }
            MainActivity activity = Launcher.start(intent);

            System.out.println("Title: " + activity.getTitle());
            System.out.println("Language: "
                    + ((TextView) activity.findViewById(R.id.selectedLanguage)).getText());
            StringBuilder items = new StringBuilder();
            // The toolbar's first child is taken as the row of item buttons, and every child of
            // that row is cast to Button.
            ViewGroup row = (ViewGroup) activity.toolbar.getChildAt(0);
            for (int i = 0; i < row.getChildCount(); i++) {
                // No separator goes before the first label, so B, I, U gives "B | I | U".
                items.append(i == 0 ? "" : " | ").append(((Button) row.getChildAt(i)).getText());
            }
            System.out.println("Toolbar: " + items);
            System.out.println("Text: " + activity.editText.getText());

            View window = activity.getWindow().getDecorView();
            // The bitmap takes the decor view's laid-out size, and createBitmap throws if either
            // side is zero.
            Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(bitmap));
            // This relative path resolves from the working directory, so the target folder must
            // already exist or FileOutputStream throws.
            File png = new File("target/screenshot.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality value of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + png.getAbsolutePath());
        }
    }
}
