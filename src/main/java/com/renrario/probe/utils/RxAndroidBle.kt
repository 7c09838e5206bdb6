/*
 * Extension helpers for Bluetooth and UI. They test bits of a GATT characteristic's property
 * flags, show short Snackbar tips over an activity, and turn a value into one hex digit.
 */
package com.renrario.probe.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothGattCharacteristic

import androidx.annotation.StringRes

import com.google.android.material.snackbar.Snackbar

/**
 * 是否可以通知
 */
val BluetoothGattCharacteristic.isNotifiable: Boolean
    get() = properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY != 0

/**
 * 是否可以读取
 */
val BluetoothGattCharacteristic.isReadable: Boolean
    get() = properties and BluetoothGattCharacteristic.PROPERTY_READ != 0

/**
 * 是否可以写入
 */
val BluetoothGattCharacteristic.isWriteable: Boolean
    get() = properties and (BluetoothGattCharacteristic.PROPERTY_WRITE or
            BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) != 0


/**
 * The Snackbar is anchored to android.R.id.content, the activity's root content view, so it needs
 * no view of its own.
 */
@SuppressLint("ResourceType")
fun Activity.showToastTip(text: CharSequence) {
    Snackbar.make(findViewById(android.R.id.content), text, Snackbar.LENGTH_SHORT).show()
}

@SuppressLint("ResourceType")
fun Activity.showToastTip(@StringRes text: Int) {
    Snackbar.make(findViewById(android.R.id.content), text, Snackbar.LENGTH_SHORT).show()
}

/**
 * Maps 0 to 15 to one uppercase hex digit. Any other value, including negatives and anything 16 or
 * above, yields "0", so 26 gives "0", not "1A".
 */
fun Int.toInt16String(): String {
    return when (this) {
        10 -> "A"
        11 -> "B"
        12 -> "C"
        13 -> "D"
        14 -> "E"
        15 -> "F"
        0 -> "0"
        1 -> "1"
        2 -> "2"
        3 -> "3"
        4 -> "4"
        5 -> "5"
        6 -> "6"
        7 -> "7"
        8 -> "8"
        9 -> "9"
        else -> "0"
    }
}
