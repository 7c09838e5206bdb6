/*
 * Robolectric tests for the alarm a probe raises when it reaches its target temperature or its
 * countdown ends. Each test sets the warning preferences, starts MainActivity through TestHost and
 * connects a fake probe into a slot. It then moves time forward with TestHost.runFor and checks
 * the slot's tip dialog, the media players caught by the create listener and the shadow vibrator.
 * end() destroys the activity, stops each probe's timer and reports work as off.
 */
package com.renrario.probe

import android.media.MediaPlayer
import android.os.Vibrator
import android.view.View
import android.widget.TextView
import com.renrario.probe.utils.KBluetoothManager
import com.renrario.probe.utils.SharedPreferenceHelper
import com.renrario.probe.widget.TipDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowVibrator
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class AlarmTest {
    private lateinit var controller: ActivityController<MainActivity>
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Filled by the listener set in listenForPlayers, so a test can count the players the app
     * created and inspect them.
     */
    private val players = mutableListOf<MediaPlayer>()
    /**
     * A getter, so each access reads the shadow of the Vibrator service as it is at that moment.
     */
    private val vibrator get() = shadowOf(app.getSystemService(Vibrator::class.java))

    /**
     * Registered before each test, so every MediaPlayer the app creates during the test is
     * recorded.
     */
    @Before
    fun listenForPlayers() = ShadowMediaPlayer.setCreateListener { player, _ -> players.add(player) }

    @After
    fun end() { // no countdown or alarm outlives its test
        // controller is lateinit and assigned inside each test, so every test must call
        // TestHost.start() before this runs.
        controller.pause().stop().destroy()
        KBluetoothManager.bleRssiDevices.forEach { it.stopWorTimer() }
        KApplication.getInstance().notifyWork(false)
    }

    private fun row(slot: Int): View = TestHost.row(controller.get(), slot)

    /**
     * Tip dialogs are tagged tip_temp followed by the slot index; the cast yields null when no
     * dialog with that tag is shown.
     */
    private fun tip(slot: Int) = controller.get().supportFragmentManager.findFragmentByTag("tip_temp$slot") as TipDialog?

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    @Test
    fun targetReachedByPacketRingsChosenToneAndTipsThatSlotUntilOk() {
        SharedPreferenceHelper.getInstance().apply { warnType = 0; ringType = 2 } // ring only, ring2
        // The shadow player needs media info registered for the ring2 resource URI before the app
        // can prepare and play that tone.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://${app.packageName}/${R.raw.ring2}"), ShadowMediaPlayer.MediaInfo())
        controller = TestHost.start()
        val gatt = TestHost.connect(controller.get(), 1, TestHost.probe("SILV02", "AA:00:00:00:00:02"))
        val probe = KBluetoothManager.bleRssiDevices[1]
        // The packets below carry 61 as their first value, above this target of 60.
        probe.settingFoodTmp = 60
        TestHost.notify(gatt, 61, 100, 80) // not working yet: no alarm
        // Time is moved past the packet, so an alarm would already show; the probe has not been
        // started, so none does.
        TestHost.runFor(1200)
        assertNull(tip(1))
        assertTrue(players.isEmpty())

        // Start is pressed, and then the same packet is sent again, which now raises the alarm.
        row(1).findViewById<View>(R.id.start_btn).performClick()
        TestHost.notify(gatt, 61, 100, 80)
        TestHost.runFor(1200)
        val dialog = tip(1)!!.requireView()
        assertEquals(app.getString(R.string.food_tip_reach_temperature), text(dialog, R.id.tip_content))
        // The index shows the slot one-based: slot 1 appears as 2.
        assertEquals("2", text(dialog, R.id.index))
        // single() also fails unless exactly one player was created for the alarm.
        val player = players.single()
        assertTrue(player.isPlaying)
        assertTrue(player.isLooping)
        assertFalse(vibrator.isVibrating)

        // OK closes the tip and ends the probe's work. It releases the player, which the shadow
        // reports as END, and leaves the slot card on the react_red_radius_5 background.
        dialog.findViewById<View>(R.id.submit).performClick()
        TestHost.runFor(1200)
        assertNull(tip(1))
        assertFalse(probe.isWorking)
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
        val card = row(1).findViewById<View>(R.id.back_ground).background
        assertEquals(R.drawable.react_red_radius_5, shadowOf(card).createdFromResId)
    }

    @Test
    fun countdownReachingZeroVibratesAndTipsTimeUntilOk() {
        SharedPreferenceHelper.getInstance().warnType = 1 // vibration only
        controller = TestHost.start()
        TestHost.connect(controller.get(), 0, TestHost.probe("SILV01", "AA:00:00:00:00:01"))
        val probe = KBluetoothManager.bleRssiDevices[0]
        probe.workTime = 2 // as the timer pre-set does
        // A 2 second countdown and 3000 ms of run time take it past zero, so the tip and the
        // vibration must already have fired.
        probe.startWorTimer()
        TestHost.runFor(3000)
        val dialog = tip(0)!!.requireView()
        assertEquals(app.getString(R.string.food_tip_reach_time), text(dialog, R.id.tip_content))
        // Slot 0 is shown one-based as 1.
        assertEquals("1", text(dialog, R.id.index))
        // 800 ms is the vibration length the alarm asked for, as recorded by the shadow.
        assertEquals(800L, vibrator.milliseconds)
        assertTrue(players.isEmpty())
        // While a countdown runs, the row shows the timer area in place of the temperature area,
        // ending at 00:00.
        assertEquals(View.VISIBLE, row(0).findViewById<View>(R.id.timer_ll).visibility)
        assertEquals(View.INVISIBLE, row(0).findViewById<View>(R.id.temperature_ll).visibility)
        assertEquals("00:00", text(row(0), R.id.timer))

        dialog.findViewById<View>(R.id.submit).performClick()
        TestHost.runFor(1200)
        assertNull(tip(0))
        assertFalse(probe.isWorking || probe.needTipWorkFinish)
        // After reset the recorded time is 0. It stays 0 after a 1.6 second real wait, which shows
        // that no vibration started again once OK was pressed.
        ShadowVibrator.reset()
        Thread.sleep(1600)
        assertEquals(0L, vibrator.milliseconds)
    }
}
