/*
 * Fixes the behaviour of the app's helper functions: name-to-slot mapping, temperature text, hex
 * digits, permission result checks, characteristic property bits and the saved language. Enclosed
 * runs the two nested classes separately, so Plain runs on the bare JVM while OnAndroid gets
 * Robolectric for preferences, characteristics and Locale. Some formatters return one of several
 * values for a single input, so those tests gather 200 results into a set.
 */
package com.renrario.probe

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_INDICATE
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_NOTIFY
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_READ
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE
import com.renrario.probe.utils.LanguageManager
import com.renrario.probe.utils.SharedPreferenceHelper
import com.renrario.probe.utils.isConnectionPermissionGranted
import com.renrario.probe.utils.isNotifiable
import com.renrario.probe.utils.isReadable
import com.renrario.probe.utils.isScanPermissionGranted
import com.renrario.probe.utils.isWriteable
import com.renrario.probe.utils.nameConvertNumber
import com.renrario.probe.utils.tempConvert
import com.renrario.probe.utils.tempConvert2
import com.renrario.probe.utils.tempConvertLimit10
import com.renrario.probe.utils.toInt16String
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.experimental.runners.Enclosed
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale
import java.util.UUID

/** The public helpers; plain JVM where they need no Android, Robolectric where they do. */
@RunWith(Enclosed::class)
class HelpersTest {
    class Plain {
        @Test
        fun probeNamesMapToSlotNumbersOneToFour() {
            // The digit after SILV- picks the slot: 1 to 4 map as they are, 5 gives 1, and 8 and 0
            // give 4.
            assertEquals(listOf(1, 2, 3, 4, 1, 4, 4),
                listOf("SILV-1", "SILV-2", "SILV-3", "SILV-4", "SILV-5", "SILV-8", "SILV-0").map { it.nameConvertNumber() })
        }

        @Test
        fun limit10IsZeroUpToZeroElseATenthFromOneToThree() {
            // Zero and below print 0. 42 prints 42.1, 42.2 or 42.3, and the set check needs all
            // three among 200 calls and nothing else.
            assertEquals(listOf("0", "0"), listOf(0, -5).map { it.tempConvertLimit10() })
            assertEquals(setOf("42.1", "42.2", "42.3"), List(200) { 42.tempConvertLimit10() }.toSet())
        }

        @Test
        fun hexDigitsAreZeroToFAndZeroOutsideThem() {
            assertEquals("0123456789ABCDEF", (0..15).joinToString("") { it.toInt16String() })
            // -1 and 16 lie outside 0..15 and print 0.
            assertEquals(listOf("0", "0"), listOf(-1, 16).map { it.toInt16String() })
        }

        @Test
        fun permissionResultsNeedTheirOwnCodeAndAFirstGrant() {
            // 0 and -1 are PackageManager's PERMISSION_GRANTED and PERMISSION_DENIED.
            val granted = intArrayOf(0)
            val denied = intArrayOf(-1)
            // The scan check accepts only code 101 with a granted first result, and the connection
            // check only 102. An empty result array counts as not granted.
            assertEquals(listOf(true, false, false, false),
                listOf(101 to granted, 102 to granted, 101 to denied, 101 to IntArray(0)).map { isScanPermissionGranted(it.first, it.second) })
            assertEquals(listOf(true, false, false, false),
                listOf(102 to granted, 101 to granted, 102 to denied, 102 to IntArray(0)).map { isConnectionPermissionGranted(it.first, it.second) })
        }
    }

    @RunWith(RobolectricTestRunner::class)
    class OnAndroid {
        @Test
        fun temperaturesFollowTheSavedUnit() {
            val prefs = SharedPreferenceHelper.getInstance()
            // With tempType true, Celsius text passes through unchanged, except that 0°C becomes
            // ... unless false is passed.
            prefs.tempType = true
            assertEquals(listOf("63°C", "...", "0°C", "63°C"),
                listOf("63°C".tempConvert(), "0°C".tempConvert(), "0°C".tempConvert(false), "63°C".tempConvert2()))
            prefs.tempType = false
            // With tempType false the text becomes Fahrenheit with one decimal: 25 gives 77.0, 63
            // gives 145.4 and -40 gives -40.0. 0°C still gives ..., and with false it is returned
            // as 0°C.
            assertEquals(listOf("77.0°F", "145.4°F", "-40.0°F", "...", "0°C"),
                listOf("25°C", "63°C", "-40°C", "0°C").map { it.tempConvert() } + "0°C".tempConvert(false))
            // tempConvert2 adds a tenth from 1 to 3 after converting, so 25°C gives 77.1 to
            // 77.3°F.
            assertEquals(setOf("77.1°F", "77.2°F", "77.3°F"), List(200) { "25°C".tempConvert2() }.toSet())
            assertEquals("...", "0°C".tempConvert2())
        }

        @Test
        fun characteristicPropertiesAreReadBitByBit() {
            // Each characteristic gets a random UUID and no permissions, so only the property bits
            // decide the three checks.
            fun c(properties: Int) = BluetoothGattCharacteristic(UUID.randomUUID(), properties, 0)
                .let { listOf(it.isNotifiable, it.isReadable, it.isWriteable) }
            assertEquals(listOf(true, true, false), c(PROPERTY_NOTIFY or PROPERTY_READ))
            assertEquals(listOf(false, false, true), c(PROPERTY_WRITE))
            // Write without response also counts as writeable.
            assertEquals(listOf(false, false, true), c(PROPERTY_WRITE_NO_RESPONSE))
            // INDICATE alone passes none of the three checks, so isNotifiable does not accept it.
            assertEquals(listOf(false, false, false), c(PROPERTY_INDICATE))
        }

        @Test
        fun languageIsSavedAndAppliedDefaultingToEnglish() {
            val app = RuntimeEnvironment.getApplication()
            // The default Locale is shared JVM state, so it is saved here and restored in finally
            // for the tests that follow.
            val before = Locale.getDefault()
            try {
                // A new LanguageManager reads en when nothing is saved. Another new instance reads
                // de after setAppLanguage, so the choice is stored rather than held per instance,
                // and it also sets the default Locale.
                assertEquals("en", LanguageManager(app).getCurrentLanguage())
                LanguageManager(app).setAppLanguage("de")
                assertEquals("de", LanguageManager(app).getCurrentLanguage())
                assertEquals("de", Locale.getDefault().language)
            } finally {
                Locale.setDefault(before)
            }
        }
    }
}
