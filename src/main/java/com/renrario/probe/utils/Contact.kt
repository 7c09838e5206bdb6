/*
 * Converts probe names to numbers, formats temperature text in the stored unit and builds device
 * identifiers.
 */
package com.renrario.probe.utils

import android.bluetooth.BluetoothDevice
import java.math.BigDecimal
import kotlin.random.Random

/*
 * 传感器名称转数字 1->1 ... 4->4 ... 5->1
 */
fun String.nameConvertNumber(): Int {
    // Parses the text after the first five characters; a shorter or non-numeric name throws. A
    // tail of 6 gives 2.
    val id = substring(5)
    val num = id.toInt()
    return num % 4 + (if (num % 4 == 0) 4 else 0)
}

fun String.tempConvert(decimal: Boolean = true): String = let {
    // Zero Celsius means no reading: "..." when decimal is true, otherwise the text is returned
    // unchanged.
    if (it == "0°C") {
        if (decimal) "..." else it
    } else {
        if (SharedPreferenceHelper.getInstance().tempType == true) {
            it
        } else {
            // For example, 25°C gives 25 × 1.8 + 32, rounded half-up to one place: 77.0°F.
            val f = it.replace("°C", "")
            val newSt = BigDecimal(f)
                .multiply(BigDecimal("1.8"))
                .add(BigDecimal(32))
                .setScale(1, BigDecimal.ROUND_HALF_UP)
                .toString()
            "${newSt}°F"
        }
    }
}

fun String.tempConvert2(decimal: Boolean = true): String = let {
    if (it == "0°C") {
        if (decimal) "..." else it
    } else {
        if (SharedPreferenceHelper.getInstance().tempType == true) {
            it
        } else {
            val f = it.replace("°C", "")
            val f2 = BigDecimal(f)
                .multiply(BigDecimal("1.8"))
                .add(BigDecimal(32))
                .setScale(1, BigDecimal.ROUND_HALF_UP)
                .toString()
            // Replaces the decimal digit with a random 1 to 3, so 77.0 becomes 77.1, 77.2 or 77.3.
            val newStr = if (f2.contains(".")) {
                val start = f2.split(".")[0]
                "$start.${Random.nextInt(1, 4)}"
            } else {
                f2
            }
            "${newStr}°F"
        }
    }
}

fun Int.tempConvertLimit10(): String {
    // Non-positive values give "0"; for example, 5 gives 5.1, 5.2 or 5.3.
    if (this <= 0) {
        return "0"
    }

    val rnd = Random.nextInt(1, 4)
    return "$this.${rnd}"
}

/**
 * A missing name or address becomes empty text around " - ".
 */
fun getKId(device: BluetoothDevice) = "${device.name?:""} - ${device.address?:""}"

/**
 * Declares no members. The shared helpers are the top-level functions of this file.
 */
object Contact
