/*
 * Fills real slot files for a game and opens StateSlotsActivity with that game's file Uri as its
 * data. It then checks that all ten slot rows show the right name, detail text and screenshot, and
 * that deleting a slot from its context menu removes the file and empties that row.
 */
package com.jaldatec.uuemu.nes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import com.ninja.uem.u1309837087078.R;

@RunWith(RobolectricTestRunner.class)
public class StateSlotsActivityTest {
    /**
     * Writes the same layout the activity reads: an 8 by 6 PNG, then four bytes standing for the
     * state, in a file named as getSlotFileName would name it.
     */
    private static File saveSlot(File game, int slot) throws IOException {
        File file = new File(game.getPath() + ".ss" + slot);
        try (FileOutputStream out = new FileOutputStream(file)) {
            ImageIO.write(new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "png", out);
            out.write(new byte[]{1, 2, 3, 4});
        }
        return file;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void showsSlotsAndDeletesOne() throws IOException {
        File game = new File(RuntimeEnvironment.getApplication().getFilesDir(), "game.nes");
        File quick = saveSlot(game, 0);
        File third = saveSlot(game, 3);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StateSlotsActivity.class)
                .setData(Uri.fromFile(game));
        StateSlotsActivity activity = Robolectric.buildActivity(StateSlotsActivity.class, intent).setup().get();
        ListView list = activity.getListView();

        // Rows are shown for slots 0 to 9 whether or not their files exist.
        assertEquals(10, list.getCount());
        for (int slot = 0; slot < 10; slot++) {
            View row = list.getAdapter().getView(slot, null, list);
            // These strings are the app's English resource texts for the quick slot and numbered
            // slots.
            assertEquals(slot == 0 ? "Quick slot" : "Slot " + slot, text(row, R.id.name));
            BitmapDrawable screenshot = (BitmapDrawable) ((ImageView) row.findViewById(R.id.screenshot)).getDrawable();
            if (slot == 0 || slot == 3) {
                File file = slot == 0 ? quick : third;
                // A filled slot's detail is its file's last-modified time, and its screenshot has
                // the PNG's width of 8.
                assertEquals(DateFormat.format("yyyy-MM-dd HH:mm:ss", file.lastModified()), text(row, R.id.detail));
                assertEquals(8, screenshot.getBitmap().getWidth());
            } else {
                assertEquals(activity.getString(R.string.slot_empty), text(row, R.id.detail));
                // An empty slot shows the empty-slot text, and its drawable holds no bitmap.
                assertNull(screenshot.getBitmap());
            }
        }

        activity.openContextMenu(list.getChildAt(3));
        // Delete is the only item in the context menu, so clicking item 0 deletes slot 3.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertFalse(third.exists());
        // The row is built again from the adapter, so it reflects the deleted file.
        assertEquals(activity.getString(R.string.slot_empty), text(list.getAdapter().getView(3, null, list), R.id.detail));
    }
}
