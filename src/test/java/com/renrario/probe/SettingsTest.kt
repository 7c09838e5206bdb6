/*
 * Opens settings from home's setting button. Option taps change only the screen until submit saves
 * them to SharedPreferenceHelper. A new language asks for a restart through a ConfirmDialog and
 * brings the activity back in French. Reset and back leave the saved values unchanged. Screen
 * lookups go through the nav host's shown fragment, so they follow each navigation.
 */
package com.renrario.probe

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.renrario.probe.utils.SharedPreferenceHelper
import com.renrario.probe.widget.ConfirmDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer

/** Home's setting button -> settings; taps edit the screen, submit saves, a new language restarts. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private lateinit var activity: MainActivity
    private val prefs get() = SharedPreferenceHelper.getInstance()
    private val navHost get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    private val screen: View get() = navHost.childFragmentManager.primaryNavigationFragment!!.requireView()
    private val destination get() = navHost.navController.currentDestination!!.id
    private fun tap(view: View) { view.performClick(); TestHost.idle() }
    private fun tap(id: Int) = tap(screen.findViewById<View>(id))
    /** The check image beside an option. */
    private fun check(id: Int) = (screen.findViewById<View>(id).parent as ViewGroup).getChildAt(1).visibility

    private fun openSettings() {
        // The setting button is found by position: the second child of the home layout's first
        // child.
        tap(((screen as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(1))
        assertEquals(R.id.settingFragment, destination)
    }

    @Test
    fun unitSavedInSettingsShowsFahrenheitOnHome() {
        prefs.tempType = true
        activity = TestHost.start().get()
        // Celsius is saved before start, and slot 0 gets a 100 °C target directly.
        activity.bleRssiDevices[0].settingFoodTmp = 100
        openSettings()
        // With Celsius saved, wendu_2 is checked; wendu_1 is the Fahrenheit option.
        assertEquals(View.VISIBLE, check(R.id.wendu_2))
        tap(R.id.wendu_1)
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(check(R.id.wendu_1), check(R.id.wendu_2)))
        assertTrue(screen.findViewById<View>(R.id.wendu_1).isSelected)
        tap(R.id.submit_btn)
        assertEquals(R.id.homeFragment, destination)
        assertEquals(false, prefs.tempType)
        val row = screen.findViewById<RecyclerView>(R.id.probe_list).getChildAt(0)
        // 100 °C × 9/5 + 32 = 212.0°F.
        assertEquals("212.0°F", row.findViewById<TextView>(R.id.temperature).text)
    }

    @Test
    fun changedLanguageAsksToRestartAndComesBackInIt() {
        val controller = TestHost.start()
        activity = controller.get()
        openSettings()
        tap(R.id.fayu)
        assertEquals(View.VISIBLE, check(R.id.fayu))
        tap(R.id.submit_btn)
        // fayu is saved as languageType 4.
        assertEquals(4, prefs.languageType)
        // The dialog is added to the nav host's child fragment manager under the tag "setting".
        val dialog = navHost.childFragmentManager.findFragmentByTag("setting") as ConfirmDialog
        val dialogView = dialog.requireView()
        assertEquals(activity.getString(R.string.rest_language_tip), dialogView.findViewById<TextView>(R.id.content).text)
        tap(dialogView.findViewById<View>(R.id.submit))
        // Confirming recreates the activity, so the controller now holds a new instance.
        assertNotSame(activity, controller.get())
        activity = controller.get()
        // The French setting string must appear both on the new screen and in the new resources.
        assertTrue(TestHost.texts(activity.window.decorView).contains("Paramètres"))
        assertEquals("Paramètres", activity.getString(R.string.setting))
    }

    @Test
    fun ringTapPlaysItAndResetChangesTheScreenOnly() {
        prefs.tempType = true; prefs.warnType = 2; prefs.ringType = 3
        val players = mutableListOf<ShadowMediaPlayer>()
        // Every player gets 1000 ms of media with no preparation delay so it can start, and each
        // one created is recorded.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
        activity = TestHost.start().get()
        openSettings()
        tap(R.id.ring_2)
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(check(R.id.ring_2), check(R.id.ring_3)))
        // Tapping ring_2 creates a player on R.raw.ring2 and starts it.
        assertEquals(R.raw.ring2, players.last().sourceResId)
        assertEquals(ShadowMediaPlayer.State.STARTED, players.last().state)
        tap(R.id.reset_btn)
        // Reset checks the first option of each group on screen only.
        assertEquals(List(4) { View.VISIBLE }, listOf(R.id.yingyu, R.id.wendu_1, R.id.warn_1, R.id.ring_0).map { check(it) })
        assertEquals(View.GONE, check(R.id.wendu_2))
        tap(R.id.back_btn)
        assertEquals(R.id.homeFragment, destination)
        // Back without submit keeps the saved values as they were before reset.
        assertEquals(listOf(true, 3, 2, 3), listOf(prefs.tempType, prefs.languageType, prefs.warnType, prefs.ringType))
    }
}
