/*
 * Told by GameKeyHandler and TiltSensorHandler when their key or tilt state changes; the caller,
 * a game screen, then reads getKeyState or getTiltState.
 */
package app.input;

public interface GameKeyListener {
    void onGameKeyChanged();
}
