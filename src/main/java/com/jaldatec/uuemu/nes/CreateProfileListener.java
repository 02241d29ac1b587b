/*
 * Handles the confirm button of the profile-name dialog by reading the trimmed name from its
 * profile_name field and passing the previous current profile and new name to
 * createOrRenameProfile, then refreshing the activity on success or showing a short error toast on
 * failure.
 */
package com.jaldatec.uuemu.nes;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

class CreateProfileListener implements DialogInterface.OnClickListener {
    final KeyProfilesActivity activity;

    CreateProfileListener(KeyProfilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        final String oldName = KeyProfilesActivity.currentProfile;
        // The shared static current profile is cleared before the outcome is known, so it stays
        // null even when createOrRenameProfile fails.
        KeyProfilesActivity.currentProfile = null;
        View view = ((Dialog) dialog).findViewById(com.ninja.uem.u1309837087078.R.id.profile_name);
        String newName = ((TextView) view).getText().toString().trim();

        if (activity.createOrRenameProfile(oldName, newName))
            activity.refresh();
        else Toast.makeText(
            activity,
            com.ninja.uem.u1309837087078.R.string.new_profile_error,
            Toast.LENGTH_SHORT).show();
    }
}
