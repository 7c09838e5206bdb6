/*
 * Sets up preferences at process start, starts the foreground service on Android 8 and later, and
 * keeps four device slots in a "devices" preferences file. saveData writes each slot's id from
 * KBluetoothManager.bleRssiDevices under keys device_0 to device_3. resetData reads those ids
 * back, fills empty slots with placeholder devices marked for reconnection, then starts a delayed
 * scan. notifyWork starts or stops an alarm made of looping sound, repeated vibration or both, and
 * isNotifyWorking blocks a second start.
 */
package com.renrario.probe

import android.app.Application
import android.content.Intent
import android.media.MediaPlayer
import android.os.Build
import android.os.Vibrator
import android.util.Log
import com.renrario.probe.utils.BleRssiDevice
import com.renrario.probe.utils.KBluetoothManager
import com.renrario.probe.utils.SharedPreferenceHelper
import java.util.Timer
import java.util.TimerTask

class KApplication : Application() {
    private var timer:Timer?=null
    private var isNotifyWorking = false
    private var mediaPlayer: MediaPlayer? = null
    override fun onCreate() {
        super.onCreate()
        SharedPreferenceHelper.init(this)
        SharedPreferenceHelper.getInstance().initData()
        // This is set before getInstance can return it; calling getInstance earlier throws because
        // the lateinit field is still unset.
        instance=this
        val serviceIntent = Intent(this, MyForegroundService::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(serviceIntent)
        }
    }

    companion object {
        private lateinit var instance: KApplication
        fun getInstance(): KApplication {
            return instance
        }
    }


    fun resetData() {
        if (KBluetoothManager.bluetoothAdapter == null){
            KBluetoothManager.initialize(this)
        }
        val sharedPreferences = getSharedPreferences("devices", MODE_PRIVATE)
        for (index in 0 until 4){
            val id = sharedPreferences.getString(
                "device_${index}",""
            )
            Log.e("====", "device_${index}${id}")
            // A slot is replaced only when its current id is shorter than six characters and the
            // stored id is longer than six, for example an empty slot with a 12-character stored
            // id.
            if (KBluetoothManager.bleRssiDevices[index].id.length<6 && (id?.length ?:0) >6){
                KBluetoothManager.bleRssiDevices[index]=BleRssiDevice(null).apply {
                    needRestDevice = true
                    needRestDeviceInfo = id ?:""
                    isReconnecting = true
                    showReconnecting = true
                }
                // This flag is set for any replaced slot, so one scan covers all of them.
                KBluetoothManager.restDeviceSearch=true
            }
        }
        if (KBluetoothManager.restDeviceSearch){
            Thread {
                Log.e("KBluetoothManager","===> restSearch ")
                // Waits one second on a background thread before scanning, and skips the scan if
                // one is already running.
                Thread.sleep(1000)
                if (!KBluetoothManager.scanning)
                KBluetoothManager.startScan()
            }.start()
        }
    }

    fun saveData() {
        val sharedPreferences = getSharedPreferences("devices", MODE_PRIVATE)
        val editor = sharedPreferences.edit()

        for (index in 0 until 4){
            // Ids shorter than six characters are saved as an empty string, which clears that
            // slot.
            val s = if (KBluetoothManager.bleRssiDevices[index].id.length<6){
                ""
            }else{
                KBluetoothManager.bleRssiDevices[index].id
            }
            editor.putString("device_${index}", s)
            Log.e("====", "device_${index}${s}")
        }

        editor.apply()

    }
    fun clearPositionData(position:Int) {
        val sharedPreferences = getSharedPreferences("devices", MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putString("device_${position}", "")
        editor.apply()
    }
    fun notifyWork(open:Boolean){
        if (open){
            // Repeated open calls do nothing until a close call resets the flag, so only one
            // player and one timer exist at a time.
            if (isNotifyWorking)return
            isNotifyWorking=true
            //ring1、ring2、ring3、ring4、ring5
            if (SharedPreferenceHelper.getInstance().warnType==0 || SharedPreferenceHelper.getInstance().warnType==2) {
                val ringName = when (SharedPreferenceHelper.getInstance().ringType) {
                    1-> "ring1"
                    2-> "ring2"
                    3-> "ring3"
                    4-> "ring4"
                    5-> "ring5"
                    else -> "sound"
                }
                // Ring types outside 1 to 5 fall back to the "sound" raw resource.
                val identifier = resources.getIdentifier(ringName, "raw", packageName)
                mediaPlayer = MediaPlayer.create(this, identifier)
                mediaPlayer?.isLooping = true
                mediaPlayer?.start()
            }
            if (SharedPreferenceHelper.getInstance().warnType>=1) {
                timer = Timer().apply {
                    // Fires at once, then every 1500 ms, and vibrates for 800 ms each time.
                    schedule(object : TimerTask() {
                        override fun run() {
                            val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
                            vibrator.vibrate(800)
                        }
                    }, 0, 1500)
                }
            }
        }else{
            // Closing releases both the timer and the player, so a later open call creates fresh
            // ones.
            timer?.cancel()
            timer=null
            mediaPlayer?.stop()
            mediaPlayer?.release()
            mediaPlayer=null
            isNotifyWorking=false
        }
    }
}
