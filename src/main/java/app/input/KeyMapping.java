/*
 * Picks one of two fifteen-slot keycode tables from the device configuration, with zero marking an
 * unused slot.
 */
package app.input;

import android.content.Context;

public class KeyMapping {
    private static final int[] defaultKeys;
    private static final int[] alternateKeys;

    static {
        defaultKeys = new int[]{8, 29, 45, 51, 0, 0, 0, 0, 67, 66, 44, 43, 7, 16, 0};
        alternateKeys = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 84, 4, 0, 0, 0};
        // Both tables share the same slots, so a length mismatch fails class loading.
        if (defaultKeys.length != alternateKeys.length) {
            throw new AssertionError("Key configurations are not consistent");
        }
    }

    public static int[] getKeyCodes(Context context) {
        int[] iArr = (isQwertyKeyboard(context) ? defaultKeys : alternateKeys).clone();
        if (hasNonDpadNavigation(context)) {
            iArr[0] = 19;
            iArr[1] = 20;
            iArr[2] = 21;
            iArr[3] = 22;
        }
        return iArr;
    }

    private static boolean isQwertyKeyboard(Context context) {
        return context.getResources().getConfiguration().keyboard == 2;
    }

    // true unless the device navigates with a trackball
    private static boolean hasNonDpadNavigation(Context context) {
        return context.getResources().getConfiguration().navigation != 3;
    }
}
