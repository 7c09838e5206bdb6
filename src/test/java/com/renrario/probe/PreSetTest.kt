/*
 * Drives the pre-setting flow from a connected home row. The setting icon opens the food grid. The
 * cattle, temperature and timer screens then each write a target into that slot's BleRssiDevice
 * and return home with the pre-setting screens popped. The screen helpers look up the nav host's
 * shown fragment on every call, so they follow each navigation. openFromSlot sets Celsius before
 * start and runs one tick before the setting icon is tapped.
 */
package com.renrario.probe

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.SeekBar
import android.widget.TextView
import androidx.databinding.BaseObservable
import androidx.databinding.CallbackRegistry
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renrario.probe.utils.BleRssiDevice
import com.renrario.probe.utils.Food
import com.renrario.probe.utils.SharedPreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A connected slot's setting icon -> food grid -> food, temperature or timer -> target on that slot. */
@RunWith(RobolectricTestRunner::class)
class PreSetTest {
    private lateinit var activity: MainActivity
    private val navHost get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    /**
     * primaryNavigationFragment is the destination now shown, so screen changes after each
     * navigation.
     */
    private val screen: View get() = navHost.childFragmentManager.primaryNavigationFragment!!.requireView()
    private val destination get() = navHost.navController.currentDestination!!.id
    private fun <T : View> find(id: Int): T = screen.findViewById(id)
    /**
     * Idling after the click lets navigation and posted work finish before the next assert.
     */
    private fun tap(view: View) { view.performClick(); TestHost.idle() }
    private fun homeRow(slot: Int) = find<RecyclerView>(R.id.probe_list).getChildAt(slot)

    /** Connects a probe into [slot], taps its setting icon and, in the 3-column grid of 11, the food named [food]. */
    private fun openFromSlot(slot: Int, food: Int) {
        SharedPreferenceHelper.getInstance().tempType = true
        activity = TestHost.start().get()
        TestHost.connect(activity, slot, TestHost.probe("SILV-$slot", "00:11:22:33:44:0$slot"))
        TestHost.tick()
        tap(homeRow(slot).findViewById(R.id.probe_setting))
        assertEquals(R.id.preSettingFragment, destination)
        val grid = find<RecyclerView>(R.id.list)
        assertEquals(3, (grid.layoutManager as GridLayoutManager).spanCount)
        assertEquals(11, grid.adapter!!.itemCount)
        tapFood(food)
    }

    private fun tapFood(food: Int) {
        val grid = find<RecyclerView>(R.id.list)
        // single requires exactly one laid-out cell with that name, so the tap fails if the name
        // is missing or repeated.
        tap((0 until grid.childCount).map { grid.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.name).text == activity.getString(food) })
    }

    /** Home again with no pre-setting screen left under it. */
    private fun assertBackHome() {
        assertEquals(R.id.homeFragment, destination)
        // A count of 0 means the grid and the screen after it were popped, not left under home.
        assertEquals(0, navHost.childFragmentManager.backStackEntryCount)
    }

    /** Types a value into the picker's own field and presses Done, as a user does. */
    private fun pick(picker: NumberPicker, value: Int) {
        // The picker's text field is one of its children, and exactly one EditText is expected
        // among them.
        val input = (0 until picker.childCount).map { picker.getChildAt(it) }.single { it is EditText } as EditText
        // Focus comes first, as typing would give it, and then Done is sent to that field.
        assertTrue(input.requestFocus())
        input.setText("$value")
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        TestHost.idle()
    }

    /** How many callbacks watch a probe's countdown text. */
    private fun timeLabCallbacks(probe: BleRssiDevice) =
        (BaseObservable::class.java.getDeclaredField("mCallbacks").apply { isAccessible = true }
            .get(probe.timeLab) as CallbackRegistry<*, *, *>?)?.copyCallbacks()?.size ?: 0

    @Test
    fun foodAndDonenessSetTheSlotTarget() {
        openFromSlot(1, R.string.food_cattle)
        val list = find<RecyclerView>(R.id.cooke_list)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals(activity.resources.getStringArray(R.array.cattle_tmp_name).toList(),
            rows.map { it.findViewById<TextView>(R.id.temp_name).text.toString() })
        // The first doneness row starts selected.
        assertEquals(View.VISIBLE, rows[0].findViewById<View>(R.id.select_icon).visibility)
        tap(rows[2])
        // Tapping the third row moves the single check to it.
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE),
            rows.map { it.findViewById<View>(R.id.select_icon).visibility })
        tap(find(R.id.submit_btn))
        assertBackHome()
        val probe = activity.bleRssiDevices[1]
        // The third cattle doneness gives a 63 °C target, settingFood takes Food.Cattle's value,
        // and the slot starts working.
        assertEquals(listOf(63, Food.Cattle.value, true), listOf(probe.settingFoodTmp, probe.settingFood, probe.isWorking))
        assertEquals("63°C", homeRow(1).findViewById<TextView>(R.id.temperature).text)
    }

    @Test
    fun temperatureSeekBarSetsTheSlotTarget() {
        openFromSlot(2, R.string.food_temp)
        // Setting progress in code still reaches the bar's listener, so the label follows and 80
        // becomes an 80 °C target.
        find<SeekBar>(R.id.seekBar).progress = 80
        TestHost.idle()
        assertEquals("80°C", find<TextView>(R.id.textView4).text)
        tap(find(R.id.submit_btn))
        assertBackHome()
        val probe = activity.bleRssiDevices[2]
        assertEquals(listOf(80, Food.Temperature.value, true), listOf(probe.settingFoodTmp, probe.settingFood, probe.isWorking))
        assertEquals("80°C", homeRow(2).findViewById<TextView>(R.id.temperature).text)
    }

    @Test
    fun timerStartsTheCountdownShownOnHome() {
        openFromSlot(3, R.string.food_timer)
        pick(find(R.id.pick_min), 2)
        pick(find(R.id.pick_seconds), 5)
        // 2 min and 5 s on the pickers show as 0 h, 2 m and 5 s.
        assertEquals(listOf("0", "2", "5"), listOf(R.id.tv_h, R.id.tv_m, R.id.tv_s).map { find<TextView>(it).text.toString() })
        tap(find(R.id.submit_btn))
        assertBackHome()
        val probe = activity.bleRssiDevices[3]
        try {
            // workTime is in seconds: 2 × 60 + 5 = 125.
            assertEquals(listOf(125, true, true), listOf(probe.workTime, probe.workTimerFlag, probe.isWorking))
            assertEquals(View.VISIBLE, homeRow(3).findViewById<View>(R.id.timer_ll).visibility)
            TestHost.tick() // each tick rebinds the rows
            // After a tick of about 1.2 s, a 02:05 countdown has dropped a little; the pattern
            // accepts 02:00 to 02:04.
            assertTrue(Regex("02:0[0-4]").matches(homeRow(3).findViewById<TextView>(R.id.timer).text))
            // The bound home row is the one watcher of timeLab.
            assertEquals(1, timeLabCallbacks(probe))
            tap(homeRow(3).findViewById(R.id.probe_setting)) // home's rows go with its view
            // Leaving home must remove that callback.
            assertEquals(0, timeLabCallbacks(probe))
        } finally {
            // Stops the countdown even when an assert fails, so it does not keep running after the
            // test.
            probe.stopWorTimer()
        }
    }

    @Test
    fun zeroTemperatureHidesSubmitAndZeroTimerStaysOnScreen() {
        openFromSlot(0, R.string.food_temp)
        val seekBar = find<SeekBar>(R.id.seekBar)
        // A bar at 0 means no target, so submit is hidden; it shows at 30 and hides again at 0.
        assertEquals(View.INVISIBLE, find<View>(R.id.submit_btn).visibility)
        seekBar.progress = 30; TestHost.idle()
        assertEquals(View.VISIBLE, find<View>(R.id.submit_btn).visibility)
        seekBar.progress = 0; TestHost.idle()
        assertEquals(View.INVISIBLE, find<View>(R.id.submit_btn).visibility)
        tap(find(R.id.back_btn))
        // Back from the temperature screen returns to the food grid.
        assertEquals(R.id.preSettingFragment, destination)
        tapFood(R.string.food_timer)
        tap(find(R.id.submit_btn))
        // Submitting with every timer picker at 0 stays on the timer screen and starts no timer.
        assertEquals(R.id.preSettingTimerFragment, destination)
        assertEquals(false, activity.bleRssiDevices[0].workTimerFlag)
    }
}
