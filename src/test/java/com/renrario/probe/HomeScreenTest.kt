/*
 * Starts MainActivity through TestHost and checks the home screen's first state. With Bluetooth
 * on, it expects four probe rows numbered 1 to 4, each with its battery view hidden, and no
 * tip_err dialog. When TestHost starts with Bluetooth off, the tip_err dialog must be added.
 */
package com.renrario.probe

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    @Test
    fun startShowsFourEmptySlotsNumberedOneToFour() {
        val activity = TestHost.start().get()
        val list = activity.findViewById<RecyclerView>(R.id.probe_list)
        assertEquals(4, list.childCount)
        for (slot in 0 until 4) {
            val row = list.getChildAt(slot)
            // The slot index counts from zero, so row 0 must read "1".
            assertEquals("${slot + 1}", row.findViewById<android.widget.TextView>(R.id.probe_index).text)
            assertEquals(android.view.View.INVISIBLE, row.findViewById<android.view.View>(R.id.betty).visibility)
        }
        assertNull(activity.supportFragmentManager.findFragmentByTag("tip_err"))
    }

    @Test
    fun startWithBluetoothOffShowsTheBluetoothTip() {
        val activity = TestHost.start(bluetoothOn = false).get()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("tip_err")!!.isAdded)
    }
}
