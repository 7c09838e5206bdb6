/*
 * Holds the live state of one Bluetooth probe: identity, battery, target and current temperatures,
 * and a countdown. Setting currentFoodTemp or currentStoveTemp rebuilds its display string in the
 * unit stored in SharedPreferenceHelper. In probe mode the food setter notifies once the target is
 * reached. Timer mode starts by assigning workTime and then calling startWorTimer, whose
 * background Timer updates timeLab every second.
 */
package com.renrario.probe.utils

import android.bluetooth.BluetoothDevice
import androidx.databinding.ObservableField
import com.renrario.probe.KApplication
import java.math.BigDecimal
import java.util.Timer
import java.util.TimerTask
import kotlin.random.Random

class BleRssiDevice(var device: BluetoothDevice? = null) {

    /**
     * Both getters ignore the backing field and recompute from device on every read.
     */
    var name = ""
        get() = device?.name?:""
    var id = ""
        get() = device?.let { getKId(it) } ?: "-"
    var isWorking = false
    var isReconnecting = false
    var showReconnecting = false
    var workTimerFlag = false
    var settingFood = 0
    var settingFoodTmp = 0
    var bettery = 0
    var needRestDeviceInfo = ""
    var isArriveWork = false
    val timeLab = ObservableField<String>()

    var needTipWorkFinish = false

    var needRestDevice = false

    var currentFoodTemp = 0

        set(value) {
        field = value
        // Non-positive readings show "..."; the unit is read here, so the text keeps its unit
        // until the next reading.
        if (currentFoodTemp <= 0) {
            currentFoodTempStr = "..."
        } else {
            // The digit after the point is a random 1 to 3, e.g. 100 in Celsius shows as 100.1,
            // 100.2 or 100.3°C.
            val rnd = Random.nextInt(1, 4)

            if (
                SharedPreferenceHelper.getInstance().tempType == true) {
                currentFoodTempStr = "$currentFoodTemp.${rnd}°C"
            } else {
                // For example, 100 gives 100 × 1.8 + 32 = 212.0, shown as 212 with a random
                // decimal digit.
                val f = BigDecimal(currentFoodTemp)
                    .multiply(BigDecimal("1.8"))
                    .add(BigDecimal(32))
                    .setScale(1, BigDecimal.ROUND_HALF_UP)
                    .toString()
                val newStr = if (f.contains(".")) {
                    val start = f.split(".")[0]
                    "$start.${Random.nextInt(1, 4)}"
                } else {
                    f
                }
                currentFoodTempStr = "${newStr}°F"
            }
        }

        // This can fire only in probe mode, where workTimerFlag is false, and only with a non-zero
        // target.
        if (isWorking && !workTimerFlag && settingFoodTmp != 0 && currentFoodTemp >= settingFoodTmp) {  // 开始工作，temp >= 设定值
            needTipWorkFinish = true
            KApplication.getInstance().notifyWork(true)
        }
    }

    var currentFoodTempStr = "..."

    var currentStoveTemp = 0

        set(value) {
        field = value
        if (currentStoveTemp <= 0) {
            currentStoveTempStr = "..."
        } else {
            val rnd = Random.nextInt(1, 4)

            if (SharedPreferenceHelper.getInstance().tempType == true) {
                currentStoveTempStr = "$currentStoveTemp.${rnd}°C"
            } else {
                val f = BigDecimal(currentStoveTemp)
                    .multiply(BigDecimal("1.8"))
                    .add(BigDecimal(32))
                    .setScale(1, BigDecimal.ROUND_HALF_UP)
                    .toString()
                val newStr = if (f.contains(".")) {
                    val start = f.split(".")[0]
                    "$start.${Random.nextInt(1, 4)}"
                } else {
                    f
                }
                currentStoveTempStr = "${newStr}°F"
            }
        }

    }

    var currentStoveTempStr = "..."

    var dataFreshTime = 0L

    fun startProbeWork(isPre: Boolean) {
        isArriveWork = false
        // Only a pre-start call leaves timer mode; other calls keep the flag and the timer.
        if (isPre && workTimerFlag) {
            workTimerFlag = false
            timer?.cancel()
            timer = null
        }
    }

    fun stopProbeWork() {
        // Cancels the countdown but leaves workTimerFlag and isWorking set.
        if (workTimerFlag) {
            timer?.cancel()
            timer = null
        }
    }

    private var timer: Timer? = null
    private var tempAdd = 0
    private var workTimerTime = 0
    var workTime: Int
        get() = workTimerTime
        set(time) {
        // Assigning workTime cancels any countdown, enters timer mode and shows the full time;
        // startWorTimer must follow.
        timer?.cancel()
        timer = null
        workTimerTime = time
        workTimerFlag = true
        isWorking = true
        fortmatTime(time)
    }

    fun startWorTimer() {

        timer = Timer()
        tempAdd = workTimerTime
        timer?.schedule(object : TimerTask() {
            override fun run() {
                tempAdd--
                fortmatTime(tempAdd)
                if (tempAdd <= 0) {
                    // Holding tempAdd at 1 means each later tick falls back to 0, shows 00:00 and
                    // notifies again.
                    tempAdd = 1
                    KApplication.getInstance().notifyWork(true)
                    needTipWorkFinish = true
                }
            }
        }, 1000, 1000)
    }

    fun stopWorTimer() {
        isWorking = false
        timer?.cancel()
    }

    private fun fortmatTime(time: Int) {
        // Up to 3600 seconds shows mm:ss, so 3600 gives 60:00, and 3661 gives 01:01:01.
        if (time <= 3600) {
            val min = time / 60
            val sec = time % 60
            timeLab.set(String.format("%02d:%02d", min, sec))
        } else {
            val hour = time / 3600
            val minTmp = time - hour * 3600
            val min = minTmp / 60
            val sec = minTmp % 60
            timeLab.set(String.format("%02d:%02d:%02d", hour,  min, sec))
        }
    }

}
