/*
 * Checks TiltSensorHandler against a simulated orientation sensor. tilt sends one event whose
 * second and third values are pitch and roll. The handler turns the tilt into a direction bit,
 * which the test reads back. The listener runs only when that state changes. The sensitivity
 * setting moves the tilt a direction needs, and setListener registers or unregisters the handler
 * with the sensor manager.
 */
package app.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class TiltSensorHandlerTest {
    private SensorManager sensorManager;
    private TiltSensorHandler handler;
    private int changes;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // The handler is built after the orientation sensor is added, so that it can find the
        // sensor when a listener is set.
        shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION));
        handler = new TiltSensorHandler(context);
        handler.setListener(() -> changes++);
    }

    private int tilt(float pitch, float roll) {
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        SensorEvent event = SensorEventBuilder.newBuilder(sensor, new float[]{0, pitch, roll}).build();
        shadowOf(sensorManager).sendSensorEventToListeners(event);
        return handler.getTiltState();
    }

    @Test
    public void tiltSetsADirection() {
        assertEquals(64, tilt(0, 5));
        assertEquals(64, tilt(0, 4));
        assertEquals(128, tilt(0, -5));
        assertEquals(0, tilt(9, 3));
        // Four events give the states 64, 64, 128 and 0, and the repeated 64 is not a change,
        // which leaves three calls.
        assertEquals(3, changes);

        // In landscape, pitch rather than roll picks the direction, so a pitch of -5 now gives
        // 128.
        RuntimeEnvironment.setQualifiers("land");
        assertEquals(128, tilt(-5, 0));
    }

    @Test
    public void sensitivityIsClamped() {
        handler.setSensitivity(12);
        assertEquals(64, tilt(0, 2));
        // At 12, a roll of 2 is already enough for a direction. At -1, a roll of 25 gives none and
        // 31 gives one.
        handler.setSensitivity(-1);
        assertEquals(0, tilt(0, 25));
        assertEquals(64, tilt(0, 31));
    }

    @Test
    public void listenerRegistersAndUnregisters() {
        assertTrue(shadowOf(sensorManager).hasListener(handler));
        handler.setListener(null);
        assertFalse(shadowOf(sensorManager).hasListener(handler));
    }
}
