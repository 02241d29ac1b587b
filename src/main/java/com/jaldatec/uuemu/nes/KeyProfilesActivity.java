/*
 * Keeps a list of named key profiles, each an .xml file in the app's private "key_profiles"
 * directory, and lets the user create or rename them. refresh rebuilds the list from the
 * directory, sorted by file name and shown without the extension. The options menu and the context
 * menu both open one name dialog, and the static currentProfile tells it which mode to use. The
 * dialog's OK button hands off to CreateProfileListener, which can call createOrRenameProfile and
 * refresh.
 */
package com.jaldatec.uuemu.nes;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

public class KeyProfilesActivity extends ListActivity {
    // The profile being renamed, or null when the name dialog creates a new one.
    static String currentProfile;

    private File profileDir;
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getDir creates the directory if it is missing, so refresh always has a directory to
        // list.
        profileDir = getDir("key_profiles", MODE_PRIVATE);
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
        setListAdapter(adapter);
        registerForContextMenu(getListView());
        refresh();
    }

    void refresh() {
        // Only names the filter accepts are listed, which lets other files in the directory, such
        // as a notes.txt, stay out of the list.
        String[] files = profileDir.list(new XmlFilenameFilter(this));
        Arrays.sort(files);

        adapter.clear();
        // The last four characters are cut off blindly, so this relies on the filter passing only
        // names ending in ".xml".
        for (String file : files)
            adapter.add(file.substring(0, file.length() - ".xml".length()));
    }

    /**
     * Returns false for an empty name, a name whose file already exists, or a failed create or
     * rename. A null oldName creates an empty file; otherwise, for example, "pad" to "arcade"
     * renames pad.xml to arcade.xml.
     */
    boolean createOrRenameProfile(String oldName, String newName) {
        File file = new File(profileDir, newName + ".xml");
        if (newName.length() == 0 || file.exists())
            return false;

        try {
            if (oldName == null)
                return file.createNewFile();
            return new File(profileDir, oldName + ".xml").renameTo(file);
        } catch (IOException e) {
            return false;
        }
    }

    private void showNameDialog() {
        View view = getLayoutInflater().inflate(com.ninja.uem.u1309837087078.R.layout.new_profile, null);
        ((TextView) view.findViewById(com.ninja.uem.u1309837087078.R.id.profile_name)).setText(currentProfile);

        new AlertDialog.Builder(this)
            .setTitle(com.ninja.uem.u1309837087078.R.string.new_profile_title)
            .setView(view)
            .setPositiveButton(android.R.string.ok, new CreateProfileListener(this))
            .setNegativeButton(android.R.string.cancel, null)
            .show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(com.ninja.uem.u1309837087078.R.menu.key_profiles, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != com.ninja.uem.u1309837087078.R.id.menu_new_profile)
            return super.onOptionsItemSelected(item);

        currentProfile = null;
        showNameDialog();
        return true;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // This is the only context item, so onContextItemSelected does not check which item was
        // chosen.
        menu.add(com.ninja.uem.u1309837087078.R.string.menu_edit);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        currentProfile = adapter.getItem(info.position);
        showNameDialog();
        return true;
    }
}
