/*
 * Lists the save-state slots of one game, with a context menu that deletes a slot. Each slot is a
 * file named from the game's path prefix plus ".ss" and the slot number. StateSlotAdapter builds
 * the rows and does the deleting, using the slot-name, file-name and screenshot helpers here.
 */
package com.jaldatec.uuemu.nes;

import android.app.ListActivity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import java.io.File;

public class StateSlotsActivity extends ListActivity {
    LayoutInflater inflater;
    private StateSlotAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        inflater = getLayoutInflater();
        // The Intent's data is a file Uri whose path is the save-state prefix.
        adapter = new StateSlotAdapter(this, getIntent().getData().getPath());
        setListAdapter(adapter);
        registerForContextMenu(getListView());
    }

    /**
     * For example, prefix "/data/game.nes" and slot 3 give "/data/game.nes.ss3".
     */
    static String getSlotFileName(String prefix, int slot) {
        return prefix + ".ss" + slot;
    }

    /**
     * Slot 0 is the quick slot; any other slot uses a format string that takes the slot number.
     */
    String getSlotName(int slot) {
        if (slot == 0)
            return getString(com.ninja.uem.u1309837087078.R.string.slot_quick);
        return getString(com.ninja.uem.u1309837087078.R.string.slot_nth, slot);
    }

    // A slot file begins with a PNG screenshot of the game, followed by the state itself.
    static Bitmap getScreenshot(File file) {
        // decodeFile reads only the leading image, so the saved state after it does not interfere;
        // the result is null if the file cannot be decoded.
        return BitmapFactory.decodeFile(file.getPath());
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        menu.add(com.ninja.uem.u1309837087078.R.string.menu_delete);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        // Delete is the only context item, so the chosen row's position alone decides which slot
        // is removed.
        adapter.deleteSlot(info.position);
        return true;
    }
}
