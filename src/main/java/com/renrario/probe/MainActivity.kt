/*
 * The main screen ties the app's Bluetooth LE probes to the UI. It registers itself as
 * KBluetoothManager's listener and shares the manager's bleRssiDevices list, where a device's
 * index is its slot. A scan request goes from scanBleDevices to requestPermission, then to
 * startScan either directly or through the permission result; that opens DevicesFindDialog and
 * starts a scan, and matching results collect in findDevices. connectDevice and disconnectDevice
 * work on one slot and guard the user with loading and confirmation dialogs. A 500 ms timer marks
 * silent devices for reconnection and, while in the foreground, refreshes the UI and shows
 * per-slot tip dialogs.
 */
package com.renrario.probe

import android.Manifest
import android.app.AlertDialog
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.os.PowerManager
import android.provider.Settings
import android.util.Log
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.renrario.probe.base.BaseAct
import com.renrario.probe.utils.BleRssiDevice
import com.renrario.probe.utils.KBluetoothManager
import com.renrario.probe.utils.SharedPreferenceHelper
import com.renrario.probe.utils.Utils
import com.renrario.probe.utils.getKId
import com.renrario.probe.widget.ConfirmDialog
import com.renrario.probe.widget.DevicesFindDialog
import com.renrario.probe.widget.LoadingDialog
import com.renrario.probe.widget.TipDialog
import com.renrario.probe.widget.TipErrDialog
import com.renrario.probe.widget.TipErrNoBleDialog
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import java.util.UUID

class MainActivity : BaseAct(), KBluetoothManager.BluetoothStateListener {
    /**
     * Set in onCreate from KBluetoothManager.bleRssiDevices and read before then would throw; the
     * index of an entry is the slot position used by connectDevice, disconnectDevice and the tip
     * dialogs.
     */
    lateinit var bleRssiDevices: MutableList<BleRssiDevice>
    /**
     * Scan results not yet assigned to any slot, kept unique by getKId. It is written through
     * value, which LiveData only allows on the main thread.
     */
    val findDevices = MutableLiveData<List<BluetoothDevice>>()
    /**
     * Invoked on the UI thread on each foreground timer tick; while null, nothing is refreshed.
     */
    var updateDevicesChange: (() -> Unit)? = null
    val loadingDialog: LoadingDialog = LoadingDialog()
    /**
     * One-shot fallback that dismisses loadingDialog 10 s after a connect; it is replaced on each
     * connect and cancelled by onDeviceConnected or onDestroy.
     */
    private var connectDialogTimer: Timer? = null
    /**
     * This and the other time stamps below throttle calls. At 5000 ms a call passes; a repeat at
     * 5600 ms gives 600, which is not above 1000, so it is dropped.
     */
    private var startScanTime: Long = 0
    private var lastShowScanTime: Long = 0
    /**
     * Carries the slot from scanBleDevices to the DevicesFindDialog that startScan opens later,
     * possibly after a permission round trip.
     */
    private var tempAddPosition: Int = 0
    private var lastConnectTime: Long = 0
    /**
     * Checked one by one in requestPermission; onCreate swaps in the Bluetooth set on API 31 and
     * above.
     */
    private var permissions =
        arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.VIBRATE)
    /**
     * Once a connect has started, this makes onDeviceConnected close the loading dialog and its
     * timer.
     */
    private var showConnectLoading = false
    /**
     * One dialog per slot index 0 to 3. A device needing a tip at index 4 or beyond gets no dialog
     * but is still marked isArriveWork.
     */
    val tipDialog_1: TipDialog = TipDialog()
    val tipDialog_2: TipDialog = TipDialog()
    val tipDialog_3: TipDialog = TipDialog()
    val tipDialog_4: TipDialog = TipDialog()
    /**
     * Has one background thread for the periodic tick; a cancelled Timer cannot be scheduled
     * again, so each activity instance needs its own.
     */
    private val reconnectTimer = Timer()
    companion object {
        // Kept in the companion so it is shared by all instances. onResume and onPause set it, and
        // the timer thread reads it to decide whether to touch the UI.
        var isActivityInForeground = false

        // Passed to ActivityCompat.requestPermissions; REQUEST_GPS goes with the location settings
        // screen opened from showGPSTip.
        const val REQUEST_PERMISSION_LOCATION = 2
        const val REQUEST_GPS = 4
    }
    private var wakeLock: PowerManager.WakeLock? = null

    /**
     * Changes the locale of the context's Resources configuration in place; it must run before
     * setContentView so the layout inflates strings in the chosen language.
     */
    private fun updateLocale(context: Context, language: String) {
        val locale = Locale(language)
        val localeList = LocaleList(locale)
        val resources = context.resources
        val configuration = resources.configuration
        configuration.setLocales(localeList)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set first so scan and connection callbacks reach this instance; onDestroy clears it.
        KBluetoothManager.bluetoothStateListener = this
        KApplication.getInstance().resetData()
        bleRssiDevices = KBluetoothManager.bleRssiDevices

        // Index 0 gives zh, 1 ja, 2 ko, 4 fr, 5 de; 3 or any other value falls to en.
        val languageType = SharedPreferenceHelper.getInstance().languageType
        when (languageType) {
            0 -> updateLocale(this, "zh")
            1 -> updateLocale(this, "ja")
            2 -> updateLocale(this, "ko")
            4 -> updateLocale(this, "fr")
            5 -> updateLocale(this, "de")
            else -> updateLocale(this, "en")

        }

        setContentView(R.layout.activity_main)
        // On API 31 (S) and above, the Bluetooth runtime permissions of that level replace the
        // location ones.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions = arrayOf(Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE,
                Manifest.permission.VIBRATE
            )
        }
        // Periodically reconnects stale devices and refreshes the UI while in the foreground
        reconnectTimer.schedule(object : TimerTask() {
            // Runs on the Timer thread, first after 1000 ms and then every 500 ms.
            override fun run() {
                // Nothing happens while the adapter is reported off, so no reconnects are
                // attempted then.
                if (KBluetoothManager.bluetoothState) {
                    bleRssiDevices.forEach { item ->
                        if (item.dataFreshTime != 0L && System.currentTimeMillis() - item.dataFreshTime > 9000 && !item.showReconnecting) {
                            item.showReconnecting = true
                        }
                        // A flagged device gets a reconnect call on every 500 ms tick unless
                        // needRestDevice holds it back.
                        if ((item.isReconnecting || item.showReconnecting) && !item.needRestDevice) {
                            item.device?.let { KBluetoothManager.gattManager?.reconnect(it) }
                        }
                    }
                    if (isActivityInForeground) {
                        // Dialogs and the fragment manager must be used on the main thread, so the
                        // UI half of the tick is posted there.
                        runOnUiThread {
                            updateDevicesChange?.invoke()
                            val needTipDevices =
                                bleRssiDevices.filter { it.needTipWorkFinish }
                            needTipDevices.forEach { device ->
                                val index = bleRssiDevices.indexOf(device)
                                when (index) {
                                    0 -> {
                                        // Checking isAdded keeps the same fragment from being
                                        // shown again on each tick while it is still up.
                                        if (!tipDialog_1.isAdded) {
                                            tipDialog_1.showWithTipContent(
                                                supportFragmentManager, index
                                            )
                                        }
                                    }

                                    1 -> {
                                        if (!tipDialog_2.isAdded) {
                                            tipDialog_2.showWithTipContent(
                                                supportFragmentManager, index
                                            )
                                        }
                                    }

                                    2 -> {
                                        if (!tipDialog_3.isAdded) {
                                            tipDialog_3.showWithTipContent(
                                                supportFragmentManager, index
                                            )
                                        }
                                    }

                                    3 -> {
                                        if (!tipDialog_4.isAdded) {
                                            tipDialog_4.showWithTipContent(
                                                supportFragmentManager, index
                                            )
                                        }
                                    }
                                }
                                device.isArriveWork = true
                            }
                            // Called on every foreground tick in which no device needs a tip.
                            if (needTipDevices.isEmpty()) {
                                KApplication.getInstance().notifyWork(false)
                            }
                        }
                    }
                }
            }
        }, 1000, 500)
        // A missing BLE feature only raises a dialog; setup continues.
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            TipErrNoBleDialog().show(supportFragmentManager, "no_ble")
        }
        // Held from here until onDestroy releases it.
        acquireWakeLock()
        // At launch, below API 31, location is requested and then the GPS setting is checked.
        // onGranted with all false means only part was granted, and it leads to the same tip as
        // GPS being off.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            XXPermissions.with(this).permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        if (!all) {
                            showGPSTip()
                        } else {
                            if (!Utils.isGpsOpen(this@MainActivity)) {
                                showGPSTip()
                            }
                        }
                    }
                })
        } else {
            XXPermissions.with(this).permission(Manifest.permission.BLUETOOTH_SCAN)
                .permission(Manifest.permission.BLUETOOTH_CONNECT).permission(Manifest.permission.BLUETOOTH_ADVERTISE)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        // A partial grant of the Bluetooth permissions only shows a toast;
                        // scanning is not blocked here.
                        if (!all) {
                            Toast.makeText(
                                this@MainActivity,
                                getString(R.string.connect_tip_open_bluetooth),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                })
        }
    }

    /**
     * Handles the answer to requestPermission without checking requestCode. Any denied entry shows
     * the GPS tip, otherwise a scan starts. Empty arrays from a cancelled request have no denials,
     * so they also lead to startScan.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val deniedPermissions = mutableListOf<String>()
        for (i in permissions.indices) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                deniedPermissions.add(permissions[i])
            }
        }
        if (deniedPermissions.isNotEmpty()) {
            showGPSTip()
        } else {
            startScan()
        }
    }


    /**
     * Cancelling the timers stops ticks that touch this activity after it is gone. The wake lock
     * taken in onCreate is released here.
     */
    override fun onDestroy() {
        super.onDestroy()
        wakeLock?.release()
        reconnectTimer.cancel()
        connectDialogTimer?.cancel()
        KBluetoothManager.bluetoothStateListener = null
    }

    /**
     * Tip dialogs are closed when leaving the foreground; the timer shows them again after
     * onResume if the device still needs a tip.
     */
    override fun onPause() {
        super.onPause()
        isActivityInForeground = false
        if (tipDialog_1.isAdded)
            tipDialog_1.dismiss()
        if (tipDialog_2.isAdded)
            tipDialog_2.dismiss()
        if (tipDialog_3.isAdded)
            tipDialog_3.dismiss()
        if (tipDialog_4.isAdded)
            tipDialog_4.dismiss()
    }

    override fun onResume() {
        super.onResume()
        isActivityInForeground = true
    }

    /**
     * Shows the error dialog while the adapter is off and closes it when it comes back; isAdded
     * stops a double show or a dismiss of a dialog that isn't shown.
     */
    override fun onBluetoothStateChanged(enabled: Boolean) {
        if (enabled) {
            if (tipErrDialog.isAdded) {
                tipErrDialog.dismiss()
            }
        } else {
            if (!tipErrDialog.isAdded) {
                tipErrDialog.show(supportFragmentManager, "tip_err")
            }
        }
    }

    /**
     * Only named devices starting with "SILV" count. A result whose getKId already appears in
     * findDevices or in a slot is dropped, so repeated advertisements from one probe add it only
     * once.
     */
    override fun onBluetoothScanResult(device: BluetoothDevice) {
        device.name?.let {
            if (it.startsWith("SILV")) {
                val devices = findDevices.value?.toMutableList() ?: mutableListOf()
                val findDevicesToIds = devices.map { item -> getKId(item) }
                if (!findDevicesToIds.contains(getKId(device))) {
                    val connectDevicesToIds = bleRssiDevices.map { item -> item.id }
                    if (!connectDevicesToIds.contains(getKId(device))) {
                        devices.add(device)
                        findDevices.value = devices
                    }
                }
            }
        }
    }

    /**
     * Switches to the main thread before touching dialogs. A connection that matches no slot id is
     * torn down, so only slot-assigned devices stay connected.
     */
    override fun onDeviceConnected(device: BluetoothDevice) {
        runOnUiThread {
            Log.e("KBluetoothManager Act", "connected ${device.name}  mac =  ${device.address}")
            if (showConnectLoading) {
                loadingDialog.dismiss()
                connectDialogTimer?.cancel()
                connectDialogTimer = null
            }
            val matchingDevice = bleRssiDevices.firstOrNull { it.id == getKId(device) }
            if (matchingDevice == null) {
                KBluetoothManager.disconnectDevice(getKId(device))
            }
        }
    }

    override fun onDeviceDisconnected(device: BluetoothDevice) {
        Log.e("KBluetoothManager Act", "diconnected ${device.name} mac =  ${device.address}")
    }

    /**
     * recreate builds a new instance whose onCreate applies the stored language again.
     */
    fun updateResourceLa() {
        recreate()
    }

    override fun onConnectionError(device: BluetoothDevice, errorMessage: String) {
    }

    override fun onDeviceNotify(device: BluetoothDevice, characteristicUuid: UUID, data: ByteArray) {
    }


    /**
     * The slot is stored even when the call is throttled, so a later scan dialog uses the latest
     * position.
     */
    fun scanBleDevices(position: Int) {
        tempAddPosition = position
        val endTime = System.currentTimeMillis()
        if (endTime - startScanTime > 1000) {
            requestPermission()
            startScanTime = endTime
        }
    }


    /**
     * Below API 31, location is requested again and GPS is checked before the dialog opens.
     * lastShowScanTime adds a second 1000 ms throttle, and a scan already running is not
     * restarted.
     */
    private fun startScan() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            XXPermissions.with(this).permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        if (!all) {
                            showGPSTip()
                        } else {
                            if (!Utils.isGpsOpen(this@MainActivity)) {
                                showGPSTip()
                            } else {
                                val currentTime = System.currentTimeMillis()
                                if (currentTime - lastShowScanTime > 1000) {
                                    lastShowScanTime = currentTime
                                    DevicesFindDialog(tempAddPosition).show(
                                        supportFragmentManager, "find"
                                    )
                                    if (!KBluetoothManager.scanning) KBluetoothManager.startScan()
                                }
                            }
                        }
                    }
                })
        } else {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastShowScanTime > 1000) {
                lastShowScanTime = currentTime
                DevicesFindDialog(tempAddPosition).show(
                    supportFragmentManager, "find"
                )
                if (!KBluetoothManager.scanning) KBluetoothManager.startScan()
            }
        }
    }

    /**
     * Clearing the list means the next find dialog starts empty.
     */
    fun stopFindBleDevices() {
        if (KBluetoothManager.scanning) {
            KBluetoothManager.stopScan()
        }
        findDevices.value = emptyList()
    }

    /**
     * Throttled to one call per 1000 ms. A loading dialog covers the connect, and the 10 s timer
     * closes it if no connect callback arrives; cancelling the previous timer means only the
     * latest one fires.
     */
    fun connectDevice(position: Int, device: BluetoothDevice) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastConnectTime > 1000) {
            lastConnectTime = currentTime
            showConnectLoading = true
            loadingDialog.show(supportFragmentManager, "connect")
            KBluetoothManager.connectDevice(device, position)
            connectDialogTimer?.cancel()
            connectDialogTimer = Timer().apply {
                schedule(object : TimerTask() {
                    override fun run() {
                        runOnUiThread {
                            loadingDialog.dismiss()
                        }
                    }
                }, 10000L)
            }
        }
    }

    /**
     * An out-of-range position throws here, before any dialog. The entry is captured first because
     * the slot is replaced before it is stopped and disconnected. The prompt number is 1-based, so
     * position 0 shows 1.
     */
    fun disconnectDevice(devicePosition: Int) {
        val item = bleRssiDevices[devicePosition]
        ConfirmDialog("${
            getString(R.string.connect_tip_disconnect) + " " + (devicePosition + 1).toString()
        }") {
            bleRssiDevices[devicePosition] = BleRssiDevice()
            item.stopProbeWork()
            KBluetoothManager.disconnectDevice(item.id)
            KApplication.getInstance().clearPositionData(devicePosition)
        }.show(supportFragmentManager, "disconnect")
    }

    /**
     * With every permission granted and the adapter on, a scan starts, but below API 31 only if
     * GPS is on. Otherwise the system prompt is shown and its answer arrives in
     * onRequestPermissionsResult.
     */
    private fun requestPermission() {
        val needPermissions = mutableListOf<String>()
        permissions.forEach { permission ->
            val currentPermission = ContextCompat.checkSelfPermission(this, permission)
            if (currentPermission != PackageManager.PERMISSION_GRANTED) {
                needPermissions.add(permission)
            }
        }
        if (needPermissions.isEmpty()) {
            if (KBluetoothManager.bluetoothState) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    val gpsOpen = Utils.isGpsOpen(this)
                    if (!gpsOpen) {
                        showGPSTip()
                    } else {
                        startScan()
                    }
                } else {
                    startScan()
                }
            } else {
                Toast.makeText(this, getString(R.string.connect_tip_open_bluetooth), Toast.LENGTH_LONG)
                    .show()
            }
        } else {
            ActivityCompat.requestPermissions(
                this, needPermissions.toTypedArray(), REQUEST_PERMISSION_LOCATION
            )
        }
    }

    /**
     * OK opens the system location settings. The button colours are set after show because
     * AlertDialog creates its buttons only then, hence the safe calls.
     */
    private fun showGPSTip() {
        val alertDialog =
            AlertDialog.Builder(this@MainActivity).setTitle(getString(R.string.tip)).setMessage(
                getString(R.string.connect_tip_4)
            ).setPositiveButton(getString(R.string.ok)) { _, _ ->
                startActivityForResult(
                    Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_GPS
                )
            }.setNegativeButton(getString(R.string.cancel), null).create()
        alertDialog.show()
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(getColor(R.color.text_normal_color))
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(getColor(R.color.text_tip_color))
    }

    /**
     * Removes every entry whose value is equal; going through iterator.remove avoids the
     * ConcurrentModificationException that a direct remove during iteration would throw.
     */
    private fun <K, V> HashMap<K, V>.removeEntryByValue(value: V) {
        val iterator = this.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (entry.value == value) {
                iterator.remove()
            }
        }
    }

    /**
     * acquire has no timeout, so the lock stays held until onDestroy releases it.
     */
    private fun acquireWakeLock() {
        val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        // Keeps the screen fully on and wakes the device when acquired
        val wakeLockFlags = PowerManager.FULL_WAKE_LOCK or PowerManager.ACQUIRE_CAUSES_WAKEUP
        wakeLock = powerManager.newWakeLock(wakeLockFlags, "YourTag:WakeLock")
        wakeLock?.acquire()
    }

    /**
     * Created on first use and reused, which lets isAdded track whether it is showing.
     */
    private val tipErrDialog by lazy { TipErrDialog() }
    /**
     * Data is saved when the user leaves with the home button, as it is on back in onBackPressed.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        KApplication.getInstance().saveData()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        KApplication.getInstance().saveData()
    }
}
