/*
 * Runs one smoke test of the app's cold start. The Bluetooth LE feature and the enabled adapter
 * are set before MainActivity is built, so the start-up checks see a capable phone. The service
 * intent queued by the application is replayed into a built service. The main looper is idled
 * before the screen's texts are printed and its pixels drawn.
 */
package com.renrario.probe

import android.bluetooth.BluetoothAdapter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.io.FileOutputStream

/**
 * The app's start under Robolectric (`mvn test -Dtest=AppStart`): the host plays a phone with
 * Bluetooth LE switched on; Robolectric creates KApplication from the manifest, then this starts
 * the service it asked for and MainActivity, prints the screen's texts and saves target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication() as KApplication
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        // nextStartedService gives the intent the application queued while it was created, or null
        // if it queued none.
        val serviceIntent = shadowOf(app).nextStartedService
        println("service started: ${serviceIntent?.component?.className}")
        // startCommand(0, 1) passes no flags and start id 1.
        Robolectric.buildService(MyForegroundService::class.java, serviceIntent).create().startCommand(0, 1)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs main-looper tasks due within the next 2 seconds of simulated time, so delayed
        // start-up work has run before the screen is read.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        val root = activity.window.decorView
        printTexts(root)
        // Relies on setup() having laid out the decor view; a zero width or height would make
        // createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target").mkdirs()
        FileOutputStream("target/start.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: target/start.png")
    }

    private fun printTexts(view: View) {
        // Hidden views are skipped together with everything under them; both GONE and INVISIBLE
        // count as hidden. The walk is depth-first, so texts print in child order.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) println("text: ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
