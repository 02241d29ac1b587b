/*
 * Picks one of two fifteen-slot keycode tables from the device configuration, with zero marking an
 * unused slot.
 */
package app.input;

import android.content.Context;
import android.content.res.Configuration;
import android.view.KeyEvent;

public class KeyMapping {
    private static final int[] defaultKeys;
    private static final int[] alternateKeys;

    static {
        defaultKeys = new int[]{KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_A, KeyEvent.KEYCODE_Q, KeyEvent.KEYCODE_W,
                0, 0, 0, 0, KeyEvent.KEYCODE_DEL, KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_P, KeyEvent.KEYCODE_O,
                KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_9, 0};
        alternateKeys = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, KeyEvent.KEYCODE_SEARCH, KeyEvent.KEYCODE_BACK, 0, 0, 0};
        // Both tables share the same slots, so a length mismatch fails class loading.
        if (defaultKeys.length != alternateKeys.length) {
            throw new AssertionError("Key configurations are not consistent");
        }
    }

    public static int[] getKeyCodes(Context context) {
        int[] keyCodes = (isQwertyKeyboard(context) ? defaultKeys : alternateKeys).clone();
        if (hasNoTrackball(context)) {
            keyCodes[0] = KeyEvent.KEYCODE_DPAD_UP;
            keyCodes[1] = KeyEvent.KEYCODE_DPAD_DOWN;
            keyCodes[2] = KeyEvent.KEYCODE_DPAD_LEFT;
            keyCodes[3] = KeyEvent.KEYCODE_DPAD_RIGHT;
        }
        return keyCodes;
    }

    private static boolean isQwertyKeyboard(Context context) {
        return context.getResources().getConfiguration().keyboard == Configuration.KEYBOARD_QWERTY;
    }

    private static boolean hasNoTrackball(Context context) {
        return context.getResources().getConfiguration().navigation != Configuration.NAVIGATION_TRACKBALL;
    }
}
