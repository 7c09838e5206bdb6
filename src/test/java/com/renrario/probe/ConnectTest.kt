/*
 * Robolectric tests of the home screen's slot flow. They cover scanning through the find dialog,
 * connecting into the chosen slot, the disconnect confirmation, dialogs across activity
 * recreation, and the Bluetooth-off and denied-permission paths. Probes are fake BluetoothDevices
 * from TestHost, and the shadow LE scanner hands out queued scan results. A GATT link is reported
 * by calling the captured callback directly. Dialogs are found by their fragment tags: find,
 * connect and disconnect.
 */
package com.renrario.probe

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanResult
import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** Finding, connecting and disconnecting a probe from the home screen's slots. */
@RunWith(RobolectricTestRunner::class)
class ConnectTest {
    /**
     * Slots are the list's children by position, so index 2 is the third slot; only rows that are
     * laid out can be reached.
     */
    private fun slot(activity: MainActivity, index: Int): View =
        activity.findViewById<RecyclerView>(R.id.probe_list).getChildAt(index)

    /**
     * Null when no fragment holds the tag, which the tests use to assert that a dialog closed.
     */
    private fun dialog(activity: MainActivity, tag: String) =
        activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

    private fun scanner() = shadowOf(BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner)

    /** The probe advertises; the shadow scanner hands it to the next scan. */
    private fun advertise(device: BluetoothDevice, rssi: Int = -50) =
        scanner().addScanResult(ScanResult(device, null, rssi, 0))

    @Test
    fun tappedProbeInFindDialogIsConnectedIntoTheTappedSlot() {
        val activity = TestHost.start().get()
        val probe = TestHost.probe("SILV-1", "00:11:22:33:44:01")
        // The probe is queued before start is pressed, so the scan that the find dialog begins
        // reports it in the first row.
        advertise(probe)
        slot(activity, 2).findViewById<View>(R.id.start_btn).performClick()
        TestHost.idle()
        val row = dialog(activity, "find")!!.requireView().findViewById<RecyclerView>(R.id.list).getChildAt(0)
        // textView2 holds the advertised name.
        assertEquals("SILV-1", row.findViewById<TextView>(R.id.textView2).text.toString())

        // Tapping the row closes find, opens the connect dialog and puts the device into slot 2,
        // the slot whose button opened find.
        row.performClick()
        TestHost.idle()
        assertNull(dialog(activity, "find"))
        assertNotNull(dialog(activity, "connect"))
        assertSame(probe, activity.bleRssiDevices[2].device)
        // The app's connect call left one GATT on the shadow device, and single() fails if there
        // were none or more.
        val gatt = shadowOf(probe).bluetoothGatts.single()
        // A successful link is reported by hand through the app's callback. The following tick
        // lets the app close the connect dialog and show the betty view.
        shadowOf(gatt).gattCallback.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED)
        TestHost.tick()
        assertNull(dialog(activity, "connect"))
        assertEquals(View.VISIBLE, slot(activity, 2).findViewById<View>(R.id.betty).visibility)
    }

    @Test
    fun confirmedDisconnectEmptiesSlotDropsGattAndClearsSavedSlot() {
        val activity = TestHost.start().get()
        val gatt = TestHost.connect(activity, 1, TestHost.probe("SILV-1", "00:11:22:33:44:01"))
        gatt.connect() // the shadow now holds the link up, so the app's disconnect() shows on it
        val saved = activity.getSharedPreferences("devices", Context.MODE_PRIVATE)
        // device_1 is filled first, so the test can see disconnect set it to an empty string
        // rather than remove it; the null default would show a removal.
        saved.edit().putString("device_1", "SILV-1 - 00:11:22:33:44:01").commit()
        TestHost.tick() // the tick rebinds the slot as connected
        // Tapping the index of a connected slot asks for confirmation instead of scanning.
        slot(activity, 1).findViewById<View>(R.id.probe_index).performClick()
        TestHost.idle()
        val confirm = dialog(activity, "disconnect")!!.requireView()
        // The message ends with the one-based slot number: slot 1 shows 2.
        assertEquals(activity.getString(R.string.connect_tip_disconnect) + " 2",
            confirm.findViewById<TextView>(R.id.content).text.toString())

        confirm.findViewById<View>(R.id.submit).performClick()
        TestHost.idle()
        // Confirming empties the slot, disconnects and closes the GATT, and blanks the saved
        // entry.
        assertNull(activity.bleRssiDevices[1].device)
        assertFalse(shadowOf(gatt).isConnected)
        assertTrue(shadowOf(gatt).isClosed)
        assertEquals("", saved.getString("device_1", null))
    }

    @Test
    fun findDialogComesBackAfterRecreateWithItsSlotAndConfirmDialogCloses() {
        val controller = TestHost.start()
        TestHost.connect(controller.get(), 0, TestHost.probe("SILV-C", "00:11:22:33:44:03"))
        TestHost.tick()
        slot(controller.get(), 0).findViewById<View>(R.id.probe_index).performClick()
        TestHost.idle()
        controller.recreate() // e.g. the screen is turned while the disconnect confirm shows
        TestHost.idle()
        // The confirm dialog is not restored, because ConfirmDialog dismisses itself when it is
        // created from saved state.
        assertNull(dialog(controller.get(), "disconnect"))

        // Slot 2's find dialog is opened and the activity is recreated again; the restored dialog
        // must still target slot 2.
        slot(controller.get(), 2).findViewById<View>(R.id.start_btn).performClick()
        TestHost.idle()
        controller.recreate()
        TestHost.idle()
        val activity = controller.get()
        val probe = TestHost.probe("SILV-1", "00:11:22:33:44:01")
        // Delivered directly to the recreated activity rather than through the scanner.
        activity.onBluetoothScanResult(probe) // as a new scan reports it
        TestHost.idle()
        dialog(activity, "find")!!.requireView().findViewById<RecyclerView>(R.id.list).getChildAt(0).performClick()
        TestHost.idle()
        // The probe lands in slot 2, so the find dialog kept its slot across recreation.
        assertSame(probe, activity.bleRssiDevices[2].device)
    }

    @Test
    fun findListsEachSilvProbeOnceLeavesOutConnectedOnesAndCancelStopsScan() {
        val activity = TestHost.start().get()
        val connected = TestHost.probe("SILV-C", "00:11:22:33:44:03")
        TestHost.connect(activity, 1, connected)
        val probe = TestHost.probe("SILV-A", "00:11:22:33:44:01")
        // Four results are queued: a name without SILV, the same probe twice with different signal
        // strengths, and the probe already in slot 1. Only SILV-A should be listed, and only once.
        advertise(TestHost.probe("PHONE", "00:11:22:33:44:09"))
        advertise(probe, -50)
        advertise(probe, -60)
        advertise(connected)
        // The setting button of an empty slot also opens find.
        slot(activity, 0).findViewById<View>(R.id.probe_setting).performClick()
        TestHost.idle()
        val find = dialog(activity, "find")!!.requireView()
        val list = find.findViewById<RecyclerView>(R.id.list)
        assertEquals(listOf("SILV-A"), (0 until list.childCount).map {
            list.getChildAt(it).findViewById<TextView>(R.id.textView2).text.toString()
        })

        find.findViewById<View>(R.id.cancel).performClick()
        TestHost.idle()
        assertNull(dialog(activity, "find"))
        // No scan callback is left on the shadow scanner, so cancel stopped the scan.
        assertTrue(scanner().scanCallbacks.isEmpty())
    }

    @Test
    fun tapWithBluetoothOffShowsOpenBluetoothToastAndNoDialog() {
        val activity = TestHost.start().get()
        // Bluetooth is switched off after start, so the activity is already running when the tap
        // checks it.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false)
        slot(activity, 0).findViewById<View>(R.id.probe_index).performClick()
        TestHost.idle()
        assertEquals(activity.getString(R.string.connect_tip_open_bluetooth), ShadowToast.getTextOfLatestToast())
        assertNull(dialog(activity, "find"))
    }

    @Test
    fun deniedPermissionShowsLocationTipInsteadOfScanning() {
        val activity = TestHost.start().get()
        // With BLUETOOTH_SCAN denied, the start button requests it instead of scanning, and the
        // test answers the request itself.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.BLUETOOTH_SCAN)
        slot(activity, 0).findViewById<View>(R.id.start_btn).performClick()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.BLUETOOTH_SCAN), request.requestedPermissions.toList())

        // The answer reuses the request's own code; a denial shows the connect_tip_4 alert and no
        // find dialog.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED))
        TestHost.idle()
        assertEquals(activity.getString(R.string.connect_tip_4),
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        assertNull(dialog(activity, "find"))
    }
}
