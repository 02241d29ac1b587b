/*
 * Turns orientation readings into a tilt mask of 64, 128 or 0 and tells a GameKeyListener when it
 * changes. Setting a listener registers for orientation events at game rate; setting null
 * unregisters, so readings only arrive while a listener is set.
 */
package app.input;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class TiltSensorHandler implements SensorEventListener {
    /**
     * Threshold per sensitivity level; a higher index gives a smaller threshold, so a lighter tilt
     * counts. The default, index 7, is 3.
     */
    private static final float[] tiltLevels = new float[]{30.0f, 20.0f, 15.0f, 10.0f, 8.0f, 6.0f, 5.0f, 3.0f, 2.0f, 1.0f};
    private GameKeyListener listener;
    private Context context;
    private int tiltState;
    private float threshold = tiltLevels[7];

    public TiltSensorHandler(Context context) {
        this.context = context;
    }

    public final int getTiltState() {
        return this.tiltState;
    }

    /**
     * Out-of-range levels are clamped, e.g. 12 becomes 9 and threshold 1.
     */
    public final void setSensitivity(int level) {
        if (level < 0) {
            level = 0;
        } else if (level > 9) {
            level = 9;
        }
        this.threshold = tiltLevels[level];
    }

    public final void setListener(GameKeyListener listener) {
        if (this.listener != listener) {
            SensorManager sensorManager = (SensorManager) this.context.getSystemService(Context.SENSOR_SERVICE);
            if (this.listener != null) {
                sensorManager.unregisterListener(this);
            }
            this.listener = listener;
            if (this.listener != null) {
                sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
                        SensorManager.SENSOR_DELAY_GAME);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        float tilt;
        // In landscape the reading comes from values[1], otherwise from values[2], negated either
        // way.
        if (this.context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            tilt = -sensorEvent.values[1];
        } else {
            tilt = -sensorEvent.values[2];
        }
        int state = 0;
        // With threshold 3, a raw value of 5 gives tilt = -5, below -3, so the state is 64; raw
        // values from -3 to 3 give 0.
        if (tilt < (-this.threshold)) {
            state = 64;
        } else if (tilt > this.threshold) {
            state = 128;
        }
        if (state != this.tiltState) {
            this.tiltState = state;
            if (this.listener != null) {
                this.listener.onGameKeyChanged();
            }
        }
    }
}
