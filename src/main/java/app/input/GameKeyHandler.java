/*
 * Turns Android key events on one view into a bit mask of game keys. The constructor attaches the
 * handler to the view, mapKey fills a per-keycode table of bits, and onKey sets or clears those
 * bits in keyState and notifies the listener, which then reads getKeyState.
 */
package app.input;

import android.view.KeyEvent;
import android.view.View;

public class GameKeyHandler implements View.OnKeyListener {
    private GameKeyListener listener;
    private int keyState;
    /**
     * Indexed by keycode, 0 to 127; a zero entry means the key is ignored and the event is passed
     * on.
     */
    private int[] keyMasks;

    public GameKeyHandler(View target, GameKeyListener listener) {
        keyMasks = new int[128];
        this.listener = listener;
        target.setOnKeyListener(this);
    }

    public final int getKeyState() {
        return this.keyState;
    }

    public void mapKey(int gameKey, int keyCode) {
        if (keyCode < 0 || keyCode >= this.keyMasks.length) {
            return;
        }
        // ORs rather than assigns, so one keycode can drive several game keys.
        this.keyMasks[keyCode] |= gameKey;
    }

    public void resetKeyState() {
        this.keyState = 0;
    }

    public void clearKeyMasks() {
        for (int i = 0; i < this.keyMasks.length; i++) {
            this.keyMasks[i] = 0;
        }
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        if (keyCode >= this.keyMasks.length) {
            return false;
        }
        int mask = this.keyMasks[keyCode];
        if (mask == 0) {
            return false;
        }
        // Auto-repeat events are consumed but change nothing.
        if (keyEvent.getRepeatCount() == 0) {
            if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                this.keyState |= mask;
            } else {
                this.keyState &= ~mask;
            }
            this.listener.onGameKeyChanged();
        }
        return true;
    }
}
