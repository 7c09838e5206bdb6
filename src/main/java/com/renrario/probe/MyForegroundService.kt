/*
 * Keeps the process in the foreground with a persistent notification that opens MainActivity when
 * tapped. onCreate builds the channel and the notification before it calls startForeground.
 * onDestroy disconnects every Bluetooth device through KBluetoothManager.
 */
package com.renrario.probe

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.renrario.probe.utils.KBluetoothManager

class MyForegroundService : Service() {

    private val channelId = "MyForegroundServiceChannel"
    private val notificationId = 1

    override fun onCreate() {
        super.onCreate()
        createNotificationChannel()
        // From Android 13 on, the data-sync foreground service type is passed; earlier versions
        // use the two-argument call.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            startForeground(notificationId, createNotification())
        } else {
            startForeground(
                notificationId,
                createNotification(),
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        KBluetoothManager.disConnectAll()
    }

    /**
     * Binding is not supported, so clients can only start the service.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_STICKY asks the system to recreate the service after it kills the process.
        return START_STICKY
    }

    private fun createNotificationChannel() {
        // Notification channels exist only from Android 8; below that, NotificationCompat ignores
        // the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                "MyForegroundServiceChannel",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            val manager = getSystemService(NotificationManager::class.java)
            manager.createNotificationChannel(channel)
        }
    }

    private fun createNotification(): Notification {
        val notificationIntent = Intent(this, MainActivity::class.java)
        // FLAG_IMMUTABLE is given because Android 12 and later require every PendingIntent to
        // declare its mutability.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            notificationIntent,
            PendingIntent.FLAG_IMMUTABLE
        )

        return NotificationCompat.Builder(this, channelId)
            .setContentTitle("My Foreground Service")
            .setContentText("Service is running in the foreground")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentIntent(pendingIntent)
            .build()
    }
}
