/*
 * Supplies the rows of a list with exactly ten save-state slots, each backed by a file whose path
 * comes from StateSlotsActivity.getSlotFileName with the given prefix and slot index. Each row
 * shows the slot name from the activity, plus either the file's modification time and its stored
 * screenshot or an empty-slot message. The adapter never creates files; it only reads them and can
 * delete one, and it redraws rows when a delete succeeds.
 */
package com.jaldatec.uuemu.nes;

import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;

class StateSlotAdapter extends BaseAdapter {
    final StateSlotsActivity activity;
    /**
     * Fixed length of ten sets getCount; the File objects are built once, so later existence
     * checks see the current disk state.
     */
    private File[] slotFiles = new File[10];

    public StateSlotAdapter(StateSlotsActivity activity, String saveStatePrefix) {
        super();

        this.activity = activity;

        for (int i = 0; i < slotFiles.length; i++)
            slotFiles[i] = new File(StateSlotsActivity.getSlotFileName(saveStatePrefix, i));
    }

    /**
     * Redraws only when File.delete returns true, so deleting an empty slot, whose file is absent,
     * changes nothing on screen.
     */
    public void deleteSlot(int slot) {
        if (((File) getItem(slot)).delete())
            notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return slotFiles.length;
    }

    @Override
    public Object getItem(int position) {
        return slotFiles[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when given one, so every field below must be reset for each
        // position.
        View view = (convertView == null)
            ? activity.inflater.inflate(com.ninja.uem.u1309837087078.R.layout.state_slot_item, null)
            : convertView;
        TextView name = (TextView) view.findViewById(com.ninja.uem.u1309837087078.R.id.name);
        TextView detail = (TextView) view.findViewById(com.ninja.uem.u1309837087078.R.id.detail);
        ImageView screenshot = (ImageView) view.findViewById(com.ninja.uem.u1309837087078.R.id.screenshot);

        name.setText(activity.getSlotName(position));

        File file = (File) getItem(position);

        if (file.exists()) {
            detail.setText(DateFormat.format("yyyy-MM-dd HH:mm:ss", file.lastModified()));
            screenshot.setImageBitmap(StateSlotsActivity.getScreenshot(file));
        } else {
            detail.setText(activity.getString(com.ninja.uem.u1309837087078.R.string.slot_empty));
            // Clearing the image stops a recycled row from keeping an earlier slot's screenshot.
            screenshot.setImageBitmap(null);
        }

        return view;
    }
}
