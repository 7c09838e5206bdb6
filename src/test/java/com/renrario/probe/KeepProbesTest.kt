/*
 * Checks that probes outlive the app being left and started again, Bluetooth being switched off
 * and on, and the foreground service ending. Saved slots live in the "devices" preferences as
 * device_0 to device_3, each holding "name - address". A restored slot is found again through a
 * result queued on the shadow LE scanner. The tests move the app along by broadcasting adapter
 * state changes and by calling the shadow GATT callback. They use await to poll while the app's
 * own threads run.
 */
package com.renrario.probe

import android.app.NotificationManager
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanResult
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Probes kept across leaving and starting again, Bluetooth off/on and the foreground service. */
@RunWith(RobolectricTestRunner::class)
class KeepProbesTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val saved get() = app.getSharedPreferences("devices", Context.MODE_PRIVATE)
    private val adapter get() = BluetoothAdapter.getDefaultAdapter()
    private val probe by lazy { TestHost.probe("SILV-1", "00:11:22:33:44:01") }
    /**
     * The form a slot takes when saved: the probe's name, " - ", then its address.
     */
    private val probeId = "SILV-1 - 00:11:22:33:44:01"

    /** Waits up to 5 s for the app's own threads: the re-finding scan after 1 s, the 500 ms tick. */
    private fun await(done: () -> Boolean) {
        // 5 s in nanoseconds; polling every 50 ms gives about 100 checks before the time runs out.
        val end = System.nanoTime() + 5_000_000_000
        while (!done() && System.nanoTime() < end) Thread.sleep(50)
        // Runs what the app's threads posted to the main looper. done() is then checked once more,
        // so a timeout fails the test here.
        TestHost.idle()
        assertTrue(done())
    }

    private fun switchBluetooth(on: Boolean) {
        // The shadow adapter changes first, so a receiver that reads the adapter sees the state
        // the broadcast reports. The broadcast alone does not switch the shadow.
        shadowOf(adapter).setEnabled(on)
        app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
            .putExtra(BluetoothAdapter.EXTRA_STATE, if (on) BluetoothAdapter.STATE_ON else BluetoothAdapter.STATE_OFF))
        TestHost.idle()
    }

    @Test
    fun savedProbeIsRestoredAsReconnectingFoundByScanAndReconnectedWhenStale() {
        // Slot 0 is saved before start, and the scan result is queued, so the scan at start can
        // find the probe.
        saved.edit().putString("device_0", probeId).commit()
        shadowOf(adapter).setEnabled(true)
        shadowOf(adapter.bluetoothLeScanner).addScanResult(ScanResult(probe, null, -50, 0))
        val activity = TestHost.start().get()
        val row = activity.findViewById<RecyclerView>(R.id.probe_list).getChildAt(0)
        // The visible warn_img shows the restored slot as reconnecting before its probe is found.
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.warn_img).visibility)

        await { shadowOf(probe).bluetoothGatts.isNotEmpty() } // found, then the tick reconnects it
        val slot = activity.bleRssiDevices[0]
        assertSame(probe, slot.device)
        val gatt = shadowOf(probe).bluetoothGatts.first()
        // Reporting the link through the GATT's own callback must clear both reconnecting flags.
        shadowOf(gatt).gattCallback.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED)
        assertFalse(slot.showReconnecting || slot.isReconnecting)

        slot.dataFreshTime = System.currentTimeMillis() - 10_000 // its last packet came 10 s ago
        await { shadowOf(gatt).isConnected } // the tick asked the same GATT to connect again
    }

    @Test
    fun bluetoothOffDropsProbesBehindDialogAndOnFindsThemAgain() {
        val activity = TestHost.start().get()
        val gatt = TestHost.connect(activity, 0, probe)
        gatt.connect() // the shadow now holds the link up, so the app's disconnect() shows on it
        val scanner = shadowOf(adapter.bluetoothLeScanner)
        val slot = activity.bleRssiDevices[0]

        switchBluetooth(false)
        // Switching off must show tip_err, mark the slot for re-finding, drop its device, and
        // disconnect and close its GATT.
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("tip_err"))
        assertTrue(slot.needRestDevice)
        assertNull(slot.device)
        assertFalse(shadowOf(gatt).isConnected)
        assertTrue(shadowOf(gatt).isClosed)

        switchBluetooth(true)
        assertNull(activity.supportFragmentManager.findFragmentByTag("tip_err"))
        await { scanner.scanCallbacks.isNotEmpty() } // re-finding, the probe out of range
        switchBluetooth(false) // off again before it was found: that scan ends
        assertTrue(scanner.scanCallbacks.isEmpty())
        // The result is queued while Bluetooth is off, so only the scan started by the next
        // switch-on can find it.
        scanner.addScanResult(ScanResult(probe, null, -50, 0))
        switchBluetooth(true)
        await { slot.device === probe }
        assertFalse(slot.needRestDevice)
        assertTrue(scanner.scanCallbacks.isEmpty()) // the scan stopped once all were found
    }

    @Test
    fun serviceStartedByAppPostsNotificationAndDisconnectsProbesWhenDestroyed() {
        val activity = TestHost.start().get()
        val gatt = TestHost.connect(activity, 0, probe)
        gatt.connect()
        // Robolectric records the started service's intent but does not create the service, so the
        // test builds it from that intent.
        val intent = shadowOf(app).nextStartedService
        assertEquals(MyForegroundService::class.java.name, intent.component?.className)
        val service = Robolectric.buildService(MyForegroundService::class.java, intent).create()
        val notifications = app.getSystemService(NotificationManager::class.java)
        // The notification posted with id 1 must name a channel that exists.
        val notification = shadowOf(notifications).getNotification(1)
        assertNotNull(notifications.getNotificationChannel(notification.channelId))

        // Destroying the service must disconnect and close the probe's GATT.
        service.destroy()
        assertFalse(shadowOf(gatt).isConnected)
        assertTrue(shadowOf(gatt).isClosed)
    }

    @Test
    fun withoutBleTheNoBleDialogShowsAndStartGoesOn() {
        // With FEATURE_BLUETOOTH_LE off, start still lays out all four rows behind the no_ble
        // dialog.
        val activity = TestHost.start(ble = false).get()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("no_ble"))
        assertEquals(4, activity.findViewById<RecyclerView>(R.id.probe_list).childCount)
    }

    @Test
    fun leavingSavesEachSlotsProbe() {
        val controller = TestHost.start()
        TestHost.connect(controller.get(), 1, probe)
        // Leaving writes every slot: an empty string for each empty slot, and probeId for slot 1.
        controller.userLeaving()
        assertEquals(listOf("", probeId, "", ""), (0 until 4).map { saved.getString("device_$it", null) })

        // The saves are cleared, so the back press has to write slot 1 again by itself.
        saved.edit().clear().commit()
        controller.get().onBackPressed()
        assertEquals(probeId, saved.getString("device_1", null))
    }
}
