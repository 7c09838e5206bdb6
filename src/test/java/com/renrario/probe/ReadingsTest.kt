/*
 * Feeds probe packets into slot 0 through the shadow GATT callback and checks the home row after a
 * tick. The row shows food and stove temperatures in °C or °F, battery text and bar, the "..." and
 * MAX limits, and a stale-data state. The tests also cover the row's start button and which
 * characteristics discovery subscribes to. Each test starts the activity in connect, and end tears
 * it down afterwards so its timer stops ticking.
 */
package com.renrario.probe

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.navigation.Navigation
import com.renrario.probe.utils.KBluetoothManager
import com.renrario.probe.utils.SharedPreferenceHelper
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class ReadingsTest {
    /**
     * Set by connect, so every test must call connect first or end throws on the uninitialized
     * property.
     */
    private lateinit var controller: ActivityController<MainActivity>

    @After
    fun end() { controller.pause().stop().destroy() }

    /**
     * Looked up afresh on each call because a tick rebinds the rows.
     */
    private fun row(slot: Int): View = TestHost.row(controller.get(), slot)

    private fun text(slot: Int, id: Int) = row(slot).findViewById<TextView>(id).text.toString()

    private fun connect(slot: Int): BluetoothGatt {
        controller = TestHost.start()
        return TestHost.connect(controller.get(), slot, TestHost.probe("SILV0${slot + 1}", "AA:00:00:00:00:0${slot + 1}"))
    }

    @Test
    fun packetShowsOnSlotInCelsiusThenInFahrenheit() {
        val gatt = connect(0)
        // The unit is set after connecting and before the packet, and the tick renders with it.
        SharedPreferenceHelper.getInstance().tempType = true
        TestHost.notify(gatt, 60, 120, 80)
        TestHost.tick()
        // The packet carries whole degrees, and the pattern accepts a shown decimal of .1 to .3
        // rather than an exact value.
        assertTrue(text(0, R.id.food_current_tmp).matches(Regex("60\\.[1-3]°C")))
        assertTrue(text(0, R.id.stove).matches(Regex("120\\.[1-3]°C")))
        assertEquals("80%", text(0, R.id.betty))
        assertEquals(80, row(0).findViewById<ProgressBar>(R.id.betty_progress).progress)
        // The battery reads 80% and fills the bar to 80; no target is set, so the target reads
        // "...".
        assertEquals("...", text(0, R.id.temperature))

        SharedPreferenceHelper.getInstance().tempType = false
        TestHost.notify(gatt, 60, 120, 80)
        TestHost.tick()
        // 60 °C × 9/5 + 32 = 140 °F and 120 °C gives 248 °F, with the same decimal range accepted.
        assertTrue(text(0, R.id.food_current_tmp).matches(Regex("140\\.[1-3]°F")))
        assertTrue(text(0, R.id.stove).matches(Regex("248\\.[1-3]°F")))
    }

    @Test
    fun rowShowsZeroMaxLowBatteryAndStaleData() {
        val gatt = connect(0)
        SharedPreferenceHelper.getInstance().tempType = true
        // Food 0 shows as "...", stove 250 as MAX, and battery 15 goes to secondaryProgress while
        // progress stays 0.
        TestHost.notify(gatt, 0, 250, 15)
        TestHost.tick()
        val bar = { row(0).findViewById<ProgressBar>(R.id.betty_progress) }
        assertEquals(listOf("...", "MAX", "15%"), listOf(text(0, R.id.food_current_tmp), text(0, R.id.stove), text(0, R.id.betty)))
        assertEquals(0, bar().progress)
        assertEquals(15, bar().secondaryProgress)

        TestHost.notify(gatt, 249, 0, 3)
        TestHost.tick()
        assertTrue(text(0, R.id.food_current_tmp).matches(Regex("249\\.[1-3]°C")))
        // Stove 0 shows as "...", and battery 3 reads 3% while the bar below expects 5.
        assertEquals(listOf("...", "3%"), listOf(text(0, R.id.stove), text(0, R.id.betty)))
        assertEquals(5, bar().secondaryProgress)

        // The probe goes out of range: its last packet is 10 s old and reconnecting gets no answer.
        shadowOf(gatt).setGattCallback(null)
        KBluetoothManager.bleRssiDevices[0].dataFreshTime -= 10_000
        TestHost.tick()
        // The stale slot shows the warning, hides the food image and switches to the no-signal
        // icon.
        assertEquals(View.VISIBLE, row(0).findViewById<View>(R.id.warn_img).visibility)
        assertEquals(View.GONE, row(0).findViewById<View>(R.id.food_img).visibility)
        val wifi = row(0).findViewById<ImageView>(R.id.imageView2).drawable
        assertEquals(R.drawable.icon_home_wifi_no, shadowOf(wifi).createdFromResId)
    }

    @Test
    fun startButtonPausesAndStartsProbeWithTargetAndOpensPreSettingWithout() {
        connect(0)
        val probe = KBluetoothManager.bleRssiDevices[0]
        probe.settingFoodTmp = 60 // as a pre-set leaves it: target set, working
        probe.isWorking = true
        TestHost.tick()
        val button = { row(0).findViewById<TextView>(R.id.start_btn) }
        val activity = controller.get()
        // The 60 °C target reads 140.0°F (60 × 9/5 + 32), and the working slot's button offers
        // pause.
        assertEquals(listOf(activity.getString(R.string.pause), "140.0°F"), listOf(button().text.toString(), text(0, R.id.temperature)))
        assertTrue(button().isSelected)

        // Each click flips isWorking, and the label and selected state follow it.
        button().performClick()
        TestHost.idle()
        assertFalse(probe.isWorking)
        assertEquals(activity.getString(R.string.start), button().text.toString())
        assertFalse(button().isSelected)
        button().performClick()
        TestHost.idle()
        assertTrue(probe.isWorking)
        assertEquals(activity.getString(R.string.pause), button().text.toString())

        probe.isWorking = false
        probe.settingFoodTmp = 0
        // With no target, a click leaves the probe stopped and opens pre-setting instead.
        button().performClick()
        TestHost.idle()
        assertFalse(probe.isWorking)
        assertEquals(R.id.preSettingFragment, Navigation.findNavController(activity, R.id.nav_host_fragment).currentDestination?.id)
    }

    @Test
    fun discoveryEnablesNotificationsOnlyOnNotifyOnlyCharacteristicsOfMoreThanOneService() {
        val gatt = connect(0)
        // Each characteristic carries the standard 0x2902 client configuration descriptor, and
        // written returns what the app wrote to it, or null if nothing was written.
        fun characteristic(properties: Int) = BluetoothGattCharacteristic(UUID.randomUUID(), properties, 0).apply {
            addDescriptor(BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"), 0))
        }
        fun service(vararg characteristics: BluetoothGattCharacteristic) =
            BluetoothGattService(UUID.randomUUID(), BluetoothGattService.SERVICE_TYPE_PRIMARY).apply { characteristics.forEach { addCharacteristic(it) } }
        fun written(c: BluetoothGattCharacteristic) = c.descriptors.single().value
        val notify = characteristic(BluetoothGattCharacteristic.PROPERTY_NOTIFY)
        val notifyRead = characteristic(BluetoothGattCharacteristic.PROPERTY_NOTIFY or BluetoothGattCharacteristic.PROPERTY_READ)
        // notify and other are notify-only; notifyRead can also be read.
        val other = characteristic(BluetoothGattCharacteristic.PROPERTY_NOTIFY)
        val callback = shadowOf(gatt).gattCallback

        // One service found on (re)connect: nothing is subscribed.
        shadowOf(gatt).addDiscoverableService(service(notify, notifyRead))
        // A reconnect that discovers one service must leave notify unwritten.
        callback.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED)
        assertNull(written(notify))

        shadowOf(gatt).addDiscoverableService(service(other))
        // With a second service present, both notify-only characteristics get
        // ENABLE_NOTIFICATION_VALUE across the two services, while the readable one is skipped.
        callback.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED)
        assertArrayEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE, written(notify))
        assertArrayEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE, written(other))
        assertNull(written(notifyRead))
    }
}
