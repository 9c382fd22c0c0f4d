/*
 * Turns accelerometer and magnetic field readings into a compass heading for a CompassListener.
 * startSensor registers this view for both sensors and stopSensor unregisters it. In between,
 * onSensorChanged keeps the latest reading of each sensor in gravity and geomagnetic. Once both
 * sensors have reported, each new reading yields a heading in degrees, from 0 up to but not
 * including 360.
 */
package com.jallenia.calendar.view

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.View

/**
 * The device's heading from the accelerometer and the magnetic field sensor, reported to a [CompassListener] in
 * degrees clockwise from north (0..360).
 */
class CompassView(context: Context) : View(context), SensorEventListener {

    interface CompassListener {
        fun onOrientationChanged(orientation: Float)
    }

    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val gravity = FloatArray(3)
    private val geomagnetic = FloatArray(3)
    private var hasGravity = false
    private var hasGeomagnetic = false
    private var listener: CompassListener? = null

    fun setCompassListener(listener: CompassListener) {
        this.listener = listener
    }

    fun startSensor() {
        // Clears any earlier registrations, so a repeated call starts again from none.
        sensorManager.unregisterListener(this)
        // A missing sensor is skipped, and without both sensors no heading is reported.
        sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.let {
            sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_GAME)
        }
        sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)?.let {
            sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_GAME)
        }
    }

    fun stopSensor() {
        sensorManager.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        when (event.sensor.type) {
            Sensor.TYPE_ACCELEROMETER -> {
                event.values.copyInto(gravity, endIndex = 3)
                hasGravity = true
            }
            Sensor.TYPE_MAGNETIC_FIELD -> {
                event.values.copyInto(geomagnetic, endIndex = 3)
                hasGeomagnetic = true
            }
        }
        // No heading is reported until each sensor has delivered at least one reading.
        if (!hasGravity || !hasGeomagnetic) return
        val rotation = FloatArray(9)
        // getRotationMatrix returns false when the readings give no usable rotation, for example
        // in free fall, and that event is then skipped.
        if (!SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) return
        val orientation = FloatArray(3)
        SensorManager.getOrientation(rotation, orientation)
        // The azimuth comes in radians from -π to π. For example, -90° becomes (-90 + 360) % 360 =
        // 270°, while 45° becomes 405 % 360 = 45°.
        val degrees = (Math.toDegrees(orientation[0].toDouble()).toFloat() + 360f) % 360f
        listener?.onOrientationChanged(degrees)
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
    }
}
