/*
 * Builds a list screen from the entry names in the storage folder under external storage, sorted
 * alphabetically. A tap starts MainActivity with the tapped entry's absolute path in the
 * "FileName" extra. The folder and the sorted array stay in fields, and the adapter shows that
 * same array, so a list position indexes names directly.
 */
package apps.samikshaa.letterbox.ui;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.Arrays;

/**
 * Lists the files of the storage folder; a tapped one opens in a new editor.
 */
public class FileList extends ListActivity {

    private File folder;
    private String[] names;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The folder that MainActivity computes.
        String folderName = PreferenceManager.getDefaultSharedPreferences(this)
                .getString("storage_folder", MainActivity.defaultFolder);
        folder = new File(Environment.getExternalStorageDirectory() + "/" + folderName + "/");
        names = folder.list();
        // File.list gives null when the folder is missing or cannot be read; the empty array then
        // shows an empty list instead of failing in the sort.
        if (names == null) {
            names = new String[0];
        }
        Arrays.sort(names);
        setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }

    @Override
    protected void onListItemClick(ListView listView, View view, int position, long id) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("FileName", new File(folder, names[position]).getAbsolutePath());
        startActivity(intent);
    }
}
