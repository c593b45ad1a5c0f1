package com.brivivel.android.app.utils;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Follows how the device is held, from the accelerometer, as quarter turns clockwise from upright
 * portrait: 0 upright, 1 turned right (right side down), 2 upside down, 3 turned left. The camera
 * adds getPitch() * 90 degrees to its sensor rotation so photos come out upright. Until the first
 * reading the device counts as upright.
 */
public class OrientationSensorListener implements SensorEventListener {

    /**
     * volatile so a thread other than the one delivering sensor events reads the latest value.
     */
    private volatile int pitch;

    /**
     * Starts following the accelerometer (at the UI rate).
     */
    public void registerListeners(SensorManager sensorManager) {
        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // Without an accelerometer nothing is registered, and getPitch stays 0 (upright).
        if (accelerometer != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
        }
    }

    public void unregisterListeners(SensorManager sensorManager) {
        sensorManager.unregisterListener(this);
    }

    /**
     * Quarter turns clockwise from upright portrait, 0..3.
     */
    public int getPitch() {
        return pitch;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() != Sensor.TYPE_ACCELEROMETER) {
            return;
        }
        float x = event.values[0];
        float y = event.values[1];
        // The axis with more gravity decides, and a tie counts as portrait: x=-6, y=7 gives 0;
        // x=-8, y=3 gives 1.
        if (Math.abs(y) >= Math.abs(x)) {
            pitch = y >= 0 ? 0 : 2;
        } else {
            pitch = x < 0 ? 1 : 3;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
