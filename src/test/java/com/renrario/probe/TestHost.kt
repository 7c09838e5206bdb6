package com.renrario.probe

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothProfile
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrario.probe.utils.BleRssiDevice
import com.renrario.probe.utils.KBluetoothManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowLooper
import java.util.UUID

/**
 * The host for the tests: a phone with Bluetooth LE switched on and the permissions granted. The
 * app keeps its probes in process-wide objects, so each start clears them first.
 */
object TestHost {
    private var running: ActivityController<MainActivity>? = null

    fun start(ble: Boolean = true, bluetoothOn: Boolean = true): ActivityController<MainActivity> {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, ble)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(bluetoothOn)
        shadowOf(app).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.VIBRATE
        )
        // The last test's activity would go on ticking on its timer thread.
        running?.let { runCatching { it.pause().stop().destroy() } }
        KBluetoothManager.bluetoothAdapter = null
        KBluetoothManager.scanning = false
        KBluetoothManager.restDeviceSearch = false
        for (i in 0 until 4) KBluetoothManager.bleRssiDevices[i] = BleRssiDevice()
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { running = it; idle() }
    }

    fun idle() = ShadowLooper.idleMainLooper()

    /** Waits for MainActivity's 500 ms tick (first after 1 s) and runs what it posted. */
    fun tick() {
        Thread.sleep(1200)
        idle()
    }

    /**
     * Lets real time pass as on a phone, whose main thread runs what is posted to it at once: the
     * tick's posts are run every 100 ms instead of piling up (two tip dialogs shown for one slot).
     */
    fun runFor(ms: Long) = repeat((ms / 100).toInt()) { Thread.sleep(100); idle() }

    fun probe(name: String, address: String): BluetoothDevice =
        ShadowBluetoothDevice.newInstance(address).also { shadowOf(it).setName(name) }

    /** Connects a probe into a slot through MainActivity and lets the GATT report it connected. */
    fun connect(activity: MainActivity, slot: Int, device: BluetoothDevice): BluetoothGatt {
        activity.connectDevice(slot, device)
        val gatt = shadowOf(device).bluetoothGatts.last()
        shadowOf(gatt).gattCallback.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED)
        idle()
        return gatt
    }

    /** A probe's 14-byte notification: food temperature, stove temperature, battery. */
    fun notify(gatt: BluetoothGatt, food: Int, stove: Int, battery: Int) {
        val data = ByteArray(14)
        data[4] = food.toByte(); data[5] = (food shr 8).toByte()
        data[7] = stove.toByte(); data[8] = (stove shr 8).toByte()
        data[10] = battery.toByte()
        val characteristic = BluetoothGattCharacteristic(UUID.randomUUID(), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0)
        characteristic.value = data
        shadowOf(gatt).gattCallback.onCharacteristicChanged(gatt, characteristic)
    }

    /** Slot's row on the home screen. */
    fun row(activity: MainActivity, slot: Int): View =
        activity.findViewById<RecyclerView>(R.id.probe_list).layoutManager!!.findViewByPosition(slot)!!

    /** The visible texts under a view, in layout order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
