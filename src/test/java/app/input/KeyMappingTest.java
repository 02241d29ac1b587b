/*
 * Checks that the default key-code table follows the device configuration that Robolectric
 * qualifiers set. With a qwerty keyboard, more of the table's positions are filled. With a
 * trackball, the first four positions change: to other codes with a qwerty keyboard, and to zero
 * with no keys.
 */
package app.input;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KeyMappingTest {
    private static int[] keyCodes(String qualifiers) {
        RuntimeEnvironment.setQualifiers(qualifiers);
        return KeyMapping.getKeyCodes(RuntimeEnvironment.getApplication());
    }

    @Test
    public void tableFollowsKeyboardAndNavigation() {
        assertArrayEquals(new int[]{19, 20, 21, 22, 0, 0, 0, 0, 67, 66, 44, 43, 7, 16, 0}, keyCodes("qwerty-dpad"));
        assertArrayEquals(new int[]{8, 29, 45, 51, 0, 0, 0, 0, 67, 66, 44, 43, 7, 16, 0}, keyCodes("qwerty-trackball"));
        assertArrayEquals(new int[]{19, 20, 21, 22, 0, 0, 0, 0, 0, 0, 84, 4, 0, 0, 0}, keyCodes("nokeys-nonav"));
        assertArrayEquals(new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 84, 4, 0, 0, 0}, keyCodes("nokeys-trackball"));
    }
}
