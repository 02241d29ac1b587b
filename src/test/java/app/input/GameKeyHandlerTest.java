/*
 * Checks GameKeyHandler through real key events sent to a view. Each mapKey call links a bit mask
 * to a key code. A down event sets the bits of its mask, an up event clears them, and the listener
 * runs once per change of state. Keys without a mapping, or whose mapping has been cleared, are
 * not consumed.
 */
package app.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameKeyHandlerTest {
    private int changes;

    @Test
    public void keysSetAndClearTheirBits() {
        View view = new View(RuntimeEnvironment.getApplication());
        GameKeyHandler handler = new GameKeyHandler(view, () -> changes++);
        handler.mapKey(1, KeyEvent.KEYCODE_DPAD_UP);
        // A second mask on the same key adds to the first, so DPAD_UP sets 1 | 16 = 17.
        handler.mapKey(16, KeyEvent.KEYCODE_DPAD_UP);
        handler.mapKey(2, KeyEvent.KEYCODE_X);
        // The codes -1 and 128 get no key of their own here, and the state after the two presses
        // is only 17 | 2 = 19.
        handler.mapKey(4, -1);
        handler.mapKey(4, 128);

        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP);
        assertTrue(view.dispatchKeyEvent(down));
        assertTrue(view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_X)));
        assertEquals(17 | 2, handler.getKeyState());
        assertEquals(2, changes);

        // a repeat is consumed and changes nothing
        assertTrue(view.dispatchKeyEvent(KeyEvent.changeTimeRepeat(down, 1, 1)));
        assertEquals(2, changes);

        assertTrue(view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_UP)));
        assertEquals(2, handler.getKeyState());
        assertEquals(3, changes);
    }

    @Test
    public void unmappedKeysArePassedOn() {
        View view = new View(RuntimeEnvironment.getApplication());
        GameKeyHandler handler = new GameKeyHandler(view, () -> changes++);
        handler.mapKey(1, KeyEvent.KEYCODE_A);
        handler.clearKeyMasks();

        assertFalse(handler.onKey(view, KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        // 200 was never mapped, so, like the cleared A key, it is left for other handlers.
        assertFalse(handler.onKey(view, 200, new KeyEvent(KeyEvent.ACTION_DOWN, 200)));
        assertEquals(0, handler.getKeyState());
        assertEquals(0, changes);
    }
}
