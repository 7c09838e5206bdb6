/*
 * Singleton that ties together the adapter, LE scanning, the GattManager and four fixed device
 * slots, and reports events to bluetoothStateListener. initialize() has to run first. When the
 * adapter turns off, each slot with a long enough id is marked, has its id saved and its
 * connection closed. When the adapter comes back on, a delayed scan starts, the scan callback
 * matches results to the marked slots, and the scan stops once none are left.
 */
package com.renrario.probe.utils

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.util.Log
import androidx.annotation.RequiresApi
import java.util.UUID

@SuppressLint("StaticFieldLeak")
object KBluetoothManager {

    var bluetoothAdapter: BluetoothAdapter? = null
    /**
     * Created last in initialize(), so it stays null when the adapter is missing, and every call
     * through it then does nothing.
     */
    var gattManager: GattManager? = null
    private var bluetoothLeScanner: BluetoothLeScanner? = null
    /**
     * Set true by startScan() and back to false by stopScan() or a failed scan; startScan()
     * refuses to start again while it is true.
     */
    var scanning: Boolean = false
    /**
     * Exactly four slots; connectDevice() replaces them by index, so a position outside 0..3
     * throws.
     */
    val bleRssiDevices = mutableListOf(
        BleRssiDevice(), BleRssiDevice(),
        BleRssiDevice(), BleRssiDevice()
    )
    var bluetoothStateListener: BluetoothStateListener? = null
    var restDeviceSearch: Boolean = false

    fun initialize(context: Context) {
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        if (bluetoothAdapter == null) {
            // Device doesn't support Bluetooth
            return
        }
        registerBluetoothReceiver(context)
        // This runs before gattManager is assigned, so a disconnect it triggers on this first call
        // reaches a null manager and does nothing.
        checkBluetoothState()
        gattManager = GattManager(context)
    }

    /**
     * Register the BroadcastReceiver for Bluetooth state changes
     */
    private fun registerBluetoothReceiver(context: Context) {
        val filter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        context.registerReceiver(bluetoothReceiver, filter)
    }

    /**
     * BroadcastReceiver to monitor Bluetooth state changes
     */
    private val bluetoothReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == BluetoothAdapter.ACTION_STATE_CHANGED) {
                checkBluetoothState()
            }
        }
    }

    /**
     * Internal function to check if Bluetooth is enabled and update state
     */
    fun checkBluetoothState() {
        val isEnabled = bluetoothAdapter?.isEnabled ?: false
        bluetoothStateListener?.onBluetoothStateChanged(isEnabled)
        if(!isEnabled){
            bleRssiDevices.forEach {
                // Only slots whose id is longer than 6 characters are marked for re-finding; the
                // id is copied because device is cleared.
                if(it.id.length > 6){
                    it.needRestDevice = true
                    it.needRestDeviceInfo = it.id +""
                    it.device = null
                     disconnectDevice(it.needRestDeviceInfo)
                }
            }
            disConnectAll()
        }else{
            val needRestDevices = bleRssiDevices.filter { it.needRestDevice }
            if(needRestDevices.isNotEmpty()){
                    // While this flag is set and Bluetooth is on, stopScan() returns without
                    // stopping. Only the scan callback clears it, once every marked slot is found.
                    restDeviceSearch = true
                    // On a background thread it waits one second, then starts a scan unless one is
                    // already running.
                    Thread{
                        Log.e("KBluetoothManager","===> restSearch " )
                        Thread.sleep(1000)
                        if(!scanning){
                            startScan()
                        }
                    }.start()
            }
        }
        // When the adapter is off this stops a running scan, a re-find scan too. During a re-find
        // search with the adapter on the call is a no-op.
        if (scanning) {
            stopScan()
        }
    }

    /**
     * Get the current Bluetooth state
     */
    val bluetoothState get() =
        bluetoothAdapter?.isEnabled ?: false


    /**
     * Start scanning for devices
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    @SuppressLint("MissingPermission")
    fun startScan() {
        // With no adapter, or with the adapter off, nothing happens and scanning stays false.
        if (bluetoothAdapter != null && bluetoothAdapter!!.isEnabled) {
            if (scanning) return // Do not start a new scan if one is already in progress
            val scanSettings = ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_BALANCED)
                .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                .setMatchMode(ScanSettings.MATCH_MODE_STICKY)
                .build()

            bluetoothLeScanner =
                bluetoothAdapter!!.bluetoothLeScanner
            // With no filters every advertiser is reported, and CALLBACK_TYPE_ALL_MATCHES gives a
            // callback for each advertisement, so the same device shows up many times.
            bluetoothLeScanner?.startScan(null, scanSettings, scanCallback)
            scanning = true
            Log.e("KBluetoothManager","===> restSearch 2 " )
        }

    }

    fun stopScan() {
        // Keeps the re-find scan running until all marked slots are matched, while Bluetooth is on.
        if(restDeviceSearch && bluetoothState){
            return
        }
        bluetoothLeScanner?.stopScan(scanCallback)
        // Reset even when no scanner was ever obtained.
        scanning = false
    }


    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private val scanCallback: ScanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            Log.i("KBluetoothManager","scan "+result.device.name)
            if(restDeviceSearch){
                //find exist conn device
                bleRssiDevices.forEach {
                    // Marked slots are matched on the id saved when the adapter went off; a match
                    // stores the newly seen device and clears the mark.
                    if(it.needRestDeviceInfo == getKId(result.device)){
                        it.device = result.device
                        it.needRestDevice = false
                        it.needRestDeviceInfo = ""
                    }
                }
                if(bleRssiDevices.filter { it.needRestDevice }.isEmpty()){
                    // Cleared before stopScan(), whose guard would otherwise return without
                    // stopping.
                    restDeviceSearch = false
                    stopScan()
                }
            }
            // Every result is passed on, matched or not.
            bluetoothStateListener?.onBluetoothScanResult(result.device)
        }

        override fun onScanFailed(errorCode: Int) {
            // Resetting the flag lets the next startScan() try again.
            scanning = false
        }
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    @SuppressLint("MissingPermission")
    fun connectDevice(device: BluetoothDevice, position: Int) {
        // connect() first closes any gatt under the same key; the slot at position is then
        // replaced by a fresh BleRssiDevice.
        gattManager?.connect(device)
        bleRssiDevices[position] = BleRssiDevice(device)
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    @SuppressLint("MissingPermission")
    fun disconnectDevice(kid: String) {
        Log.e("KBluetoothManager", "disconnectDevice ==> $kid")
        gattManager?.disconnect(kid)
    }


    fun unregisterBluetoothReceiver(context: Context) {
        // Pairs with the registration done in initialize(); Android throws if the receiver is not
        // registered.
        context.unregisterReceiver(bluetoothReceiver)
    }

    interface BluetoothStateListener {
        fun onBluetoothStateChanged(enabled: Boolean)
        fun onBluetoothScanResult(result: BluetoothDevice)
        fun onDeviceNotify(device: BluetoothDevice, characteristicUuid: UUID, data: ByteArray)
        fun onConnectionError(device: BluetoothDevice, errorMessage: String)
        fun onDeviceConnected(device: BluetoothDevice)
        fun onDeviceDisconnected(device: BluetoothDevice)
    }

    fun disConnectAll() {
        gattManager?.disConnectAll()
    }
}
