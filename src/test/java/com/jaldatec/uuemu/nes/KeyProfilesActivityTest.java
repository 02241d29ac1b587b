/*
 * Drives KeyProfilesActivity through its real menus and dialogs, using a profile directory that
 * already holds a file that is not a profile. newProfile and renameProfile open the name dialog
 * from the options menu or the context menu. They also check how the name field starts out.
 * confirmName then presses OK and runs any work posted to the main looper. The tests check the
 * sorted list, the files on disk and the toasts shown for rejected names.
 */
package com.jaldatec.uuemu.nes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.ninja.uem.u1309837087078.R;

@RunWith(RobolectricTestRunner.class)
public class KeyProfilesActivityTest {
    private File profileDir;
    private KeyProfilesActivity activity;

    @Before
    public void setUp() throws Exception {
        profileDir = RuntimeEnvironment.getApplication().getDir("key_profiles", Context.MODE_PRIVATE);
        // notes.txt must never appear in the list, which shows that only .xml files count as
        // profiles.
        assertTrue(new File(profileDir, "notes.txt").createNewFile());
        activity = Robolectric.buildActivity(KeyProfilesActivity.class).setup().get();
    }

    private List<String> listed() {
        ListAdapter adapter = activity.getListAdapter();
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < adapter.getCount(); i++)
            names.add((String) adapter.getItem(i));
        return names;
    }

    private TextView nameField() {
        return (TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.profile_name);
    }

    private void confirmName(String name) {
        nameField().setText(name);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs work posted to the main thread by the OK handler, such as a toast or list refresh,
        // before the test checks the results.
        ShadowLooper.idleMainLooper();
    }

    private void newProfile(String name) {
        assertTrue(shadowOf(activity).getOptionsMenu().performIdentifierAction(R.id.menu_new_profile, 0));
        assertEquals("", nameField().getText().toString());
        confirmName(name);
    }

    private void renameProfile(int position, String name) {
        // Positions match the sorted list, so 0 is the alphabetically first profile.
        activity.openContextMenu(activity.getListView().getChildAt(position));
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.menu_edit), menu.getListView().getAdapter().getItem(0).toString());
        shadowOf(menu).clickOnItem(0);
        assertEquals(listed().get(position), nameField().getText().toString());
        confirmName(name);
    }

    @Test
    public void createsAndRenamesProfiles() {
        newProfile("zapper");
        newProfile("pad");
        // They are created as zapper then pad, but the list is sorted by name.
        assertEquals(Arrays.asList("pad", "zapper"), listed());
        assertTrue(new File(profileDir, "pad.xml").isFile());

        renameProfile(0, "arcade");
        assertEquals(Arrays.asList("arcade", "zapper"), listed());
        // After a rename completes, no profile is left marked as being renamed, and no toast was
        // shown.
        assertEquals(null, KeyProfilesActivity.currentProfile);
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void rejectsEmptyAndTakenNames() {
        newProfile("pad");
        newProfile("zapper");
        // A name made only of spaces is rejected with the error toast, as is "pad" when pad.xml
        // exists. So is renaming zapper, at position 1, to "pad", which gives three toasts and
        // leaves the list unchanged.
        newProfile("  ");
        assertEquals(activity.getString(R.string.new_profile_error), ShadowToast.getTextOfLatestToast());
        newProfile("pad");
        renameProfile(1, "pad");
        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals(Arrays.asList("pad", "zapper"), listed());
    }
}
