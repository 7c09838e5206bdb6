package com.renrario.probe.utils

import android.bluetooth.BluetoothDevice
import androidx.databinding.ObservableField
import com.renrario.probe.KApplication
import java.math.BigDecimal
import java.util.Timer
import java.util.TimerTask
import kotlin.random.Random

/**
 * Per-probe state, plus the formatted temperature strings and the countdown label the UI binds to.
 */
class BleRssiDevice(var device: BluetoothDevice? = null) {

    private var name = ""
    private var id = ""
    private var isWorking = false
    private var isReconnecting = false
    private var showReconnecting = false
    private var workTimerFlag = false
    private var settingFood = 0
    private var settingFoodTmp = 0
    private var bettery = 0
    private var needRestDeviceInfo = ""
    private var isArriveWork = false
    private val timeLab = ObservableField<String>()

    fun setName(name: String) {
        this.name = name
    }

    fun getName() = device?.name?:""

    fun setId(id: String) {
        this.id = id
    }

    fun getId() = device?.getKId() ?: "-"

    fun isWorking() = isWorking

    fun setWorking(value: Boolean) {
        isWorking = value
    }

    fun isReconnecting() = isReconnecting

    fun setReconnecting(value: Boolean) {
        isReconnecting = value
    }

    fun getShowReconnecting() = showReconnecting

    fun setShowReconnecting(value: Boolean) {
        showReconnecting = value
    }

    fun getWorkTimerFlag() = workTimerFlag

    fun setWorkTimerFlag(value: Boolean) {
        workTimerFlag = value
    }

    fun getSettingFood() = settingFood

    fun setSettingFood(value: Int) {
        settingFood = value
    }

    fun getSettingFoodTmp() = settingFoodTmp

    fun setSettingFoodTmp(value: Int) {
        settingFoodTmp = value
    }

    fun getBettery() = bettery

    fun setBettery(value: Int) {
        bettery = value
    }

    private var needTipWorkFinish = false
    fun getNeedTipWorkFinish() = needTipWorkFinish

    fun setNeedTipWorkFinish(value: Boolean) {
        needTipWorkFinish = value
    }

    private var needRestDevice = false
    fun getNeedRestDevice() = needRestDevice

    fun setNeedRestDevice(value: Boolean) {
        needRestDevice = value
    }

    fun getNeedRestDeviceInfo() = needRestDeviceInfo

    fun setNeedRestDeviceInfo(info: String) {
        needRestDeviceInfo = info
    }

    fun isArriveWork() = isArriveWork

    fun setArriveWork(value: Boolean) {
        isArriveWork = value
    }

    fun getTimeLab(): ObservableField<String> {
        return timeLab
    }

    private var currentFoodTemp = 0
    fun getCurrentFoodTemp() = currentFoodTemp

    /**
     * Non-positive readings show "...". Otherwise the tenths digit is random from 1 to 3. For
     * example 25 gives "25.2°C", or 25 × 1.8 + 32 = 77.0, shown as "77.x°F".
     */
    fun setCurrentFoodTemp(value: Int) {
        currentFoodTemp = value
        if (currentFoodTemp <= 0) {
            currentFoodTempStr = "..."
        } else {
            val rnd = Random.nextInt(1, 4)

            if (
                SharedPreferenceHelper.getInstance().tempType == true) {
                currentFoodTempStr = "$currentFoodTemp.${rnd}°C"
            } else {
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

        if (isWorking && !workTimerFlag && settingFoodTmp != 0 && currentFoodTemp >= settingFoodTmp) {  // 开始工作，temp >= 设定值
            // This needs no running countdown and a nonzero target. It fires again on every later
            // reading still at or above the target.
            needTipWorkFinish = true
            KApplication.getInstance().notifyWork(true)
        }
    }

    private var currentFoodTempStr = "..."
    fun getCurrentFoodTempStr() = currentFoodTempStr

    fun setCurrentFoodTempStr(value: String) {
        currentFoodTempStr = value
    }

    private var currentStoveTemp = 0
    fun getCurrentStoveTemp() = currentStoveTemp

    /**
     * Same display rules as setCurrentFoodTemp, but with no target check.
     */
    fun setCurrentStoveTemp(value: Int) {
        currentStoveTemp = value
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

    private var currentStoveTempStr = "..."
    fun getCurrentStoveTempStr() = currentStoveTempStr

    fun setCurrentStoveTempStr(value: String) {
        currentStoveTempStr = value
    }

    private var dataFreshTime = 0L
    fun getDataFreshTime() = dataFreshTime

    fun setDataFreshTime(value: Long) {
        dataFreshTime = value
    }

    /**
     * Only a pre-start call cancels a running countdown. isArriveWork is reset on every call.
     */
    fun startProbeWork(isPre: Boolean) {
        isArriveWork = false
        if (isPre && workTimerFlag) {
            workTimerFlag = false
            timer?.cancel()
            timer = null
        }
    }

    fun stopProbeWork() {
        if (workTimerFlag) {
            timer?.cancel()
            timer = null
        }
    }

    private var timer: Timer? = null
    private var tempAdd = 0
    private var workTimerTime = 0
    /**
     * Arms the countdown and shows its starting value. Ticking begins only in startWorTimer.
     */
    fun setWorkTime(time: Int) {
        timer?.cancel()
        timer = null
        workTimerTime = time
        workTimerFlag = true
        isWorking = true
        fortmatTime(time)
    }

    /**
     * The first tick comes after one second, then one every second, on the Timer's own thread.
     */
    fun startWorTimer() {

        timer = Timer()
        tempAdd = workTimerTime
        timer?.schedule(object : TimerTask() {
            override fun run() {
                tempAdd--
                fortmatTime(tempAdd)
                // Pinning at 1 makes each following tick reach 0 again, so the finish notice
                // repeats every second until stopWorTimer.
                if (tempAdd <= 0) {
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

    /**
     * Up to 3600 s uses mm:ss, so 3600 shows "60:00" and 3661 shows "01:01:01".
     */
    private fun fortmatTime(time: Int) {
        if (time <= 3600) {
            val min = time / 60
            val sec = time % 60
            val timeTmp = String.format("%02d:%02d", min, sec)
            timeLab.set(timeTmp)
        } else {
            val hour = time / 3600
            val minTmp = time - hour * 3600
            val min = minTmp / 60
            val sec = minTmp % 60
            val timeTmp = String.format("%02d:%02d:%02d", hour,  min, sec)
            timeLab.set(timeTmp)
        }
    }

}
