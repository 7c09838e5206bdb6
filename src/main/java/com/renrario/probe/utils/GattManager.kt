/*
 * Keeps one BluetoothGatt per device key from getKId and routes every connection through a single
 * shared callback. A connected event refreshes the device's slot in
 * KBluetoothManager.bleRssiDevices and starts service discovery. A successful discovery turns on
 * notifications, and each notification packet may update that slot's temperatures and battery
 * before it goes to KBluetoothManager.bluetoothStateListener. reconnectMap holds back repeated
 * reconnect() calls for a key until the stack reports a connect or disconnect for that device.
 */
package com.renrario.probe.utils

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.util.Log
import java.util.UUID

@SuppressLint("MissingPermission")
class GattManager(private val context: Context) {
    /**
     * One BluetoothGatt per getKId key. Entries are added by connect() and reconnect() and removed
     * and closed by disconnect() and disConnectAll().
     */
    private val gattMap: MutableMap<String, BluetoothGatt> = mutableMapOf()
    /**
     * Keys with a reconnect attempt in flight: reconnect() adds a key, and any connected or
     * disconnected state change for that device removes it, so further reconnect() calls for the
     * same key are ignored until then.
     */
    private val reconnectMap = mutableListOf<String>()

    /**
     * Shared by every connection, so each handler works out the device from the gatt it is given.
     */
    private val gattCallback = object : BluetoothGattCallback() {
        // 处理连接状态变化回调
        override fun onConnectionStateChange(gatt: BluetoothGatt?, status: Int, newState: Int) {
            val device = gatt?.device
            when (newState) {
                // The slot is found by comparing each BleRssiDevice id with getKId of the
                // reporting device; with no match only the listener and discovery steps run.
                BluetoothProfile.STATE_CONNECTED -> {
                    //已连接
                    val rssiDevice =
                        KBluetoothManager.bleRssiDevices.find { it.id == device?.let { d -> getKId(d) } }
                    rssiDevice?.let {
                        it.dataFreshTime = System.currentTimeMillis()
                        it.isReconnecting = false
                        it.showReconnecting = false
                    }
                    // Discovery finishes in onServicesDiscovered, which is the only place
                    // notifications are enabled.
                    gatt?.discoverServices()
                    device?.let {
                        KBluetoothManager.bluetoothStateListener?.onDeviceConnected(it)
                    }
                    reconnectMap.remove(device?.let { getKId(it) })
                }

                BluetoothProfile.STATE_DISCONNECTED -> {
                    //断开
                    val rssiDevice =
                        KBluetoothManager.bleRssiDevices.find { it.id == device?.let { d -> getKId(d) } }
                    // The gatt is left in gattMap here, so a later reconnect() reuses it through
                    // connect() instead of opening a new one.
                    rssiDevice?.isReconnecting = true
                    device?.let {
                        KBluetoothManager.bluetoothStateListener?.onDeviceDisconnected(it)
                    }
                    reconnectMap.remove(device?.let { getKId(it) })
                }
            }
        }

        // 服务发现回调
        override fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int) {
            // On any other status no notifications are enabled, so no data arrives for this
            // connection.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // 使能所有感兴趣的特征的通知
                enableCharacteristicNotifications(gatt)
            }
        }

        // 数据接收回调
        override fun onCharacteristicChanged(
            gatt: BluetoothGatt?,
            characteristic: BluetoothGattCharacteristic?
        ) {
            characteristic?.let { char ->
                // 获取发送通知的设备
                val device = gatt?.device
                // 获取数据
                val data = char.value
                val rssiDevice =
                    KBluetoothManager.bleRssiDevices.find {
                        it.id == (device?.let { d -> getKId(d) } ?: "111")
                    }
                // Only 14-byte packets for a known slot update its values; every packet, of any
                // length, is still forwarded to the listener below.
                if (data.size == 14 && rssiDevice != null) {
                    rssiDevice.dataFreshTime = System.currentTimeMillis()
                    // Two unsigned bytes, low byte first: data[4] = 44 and data[5] = 1 give 44 + 1
                    // * 256 = 300; the stove value is read the same way from bytes 7 and 8.
                    val foodTemp = ((data[4].toInt()) and 255) + ((data[5].toInt() and 255) * 256)
                    val stoveTemp = ((data[7].toInt()) and 255) + ((data[8].toInt() and 255) * 256)
                    // One unsigned byte, so the value ranges from 0 to 255.
                    val batteryLeft = (data[10].toInt() and 255)
                    rssiDevice.currentFoodTemp = foodTemp
                    rssiDevice.currentStoveTemp = stoveTemp
                    rssiDevice.bettery = batteryLeft
                    rssiDevice.showReconnecting = false
                    rssiDevice.isReconnecting = false
                }
                device?.let {
                    // 通知外部观察者数据可用
                    KBluetoothManager.bluetoothStateListener?.onDeviceNotify(
                        it,
                        char.uuid,
                        data
                    )
                }
            }
        }
    }

    // 连接到设备
    fun connect(device: BluetoothDevice) {
        // An earlier gatt under the same key is disconnected and closed first, so it is not
        // overwritten in the map while still open.
        disconnect(getKId(device))
        val gatt = device.connectGatt(context, false, gattCallback)
        gattMap[getKId(device)] = gatt
    }

    // 断开设备
    fun disconnect(kid: String) {
        // An unknown key does nothing; a closed gatt cannot be reused, so it is also dropped from
        // the map.
        val gatt = gattMap[kid]
        gatt?.disconnect()
        gatt?.close()
        gattMap.remove(kid)
    }

    fun reconnect(device: BluetoothDevice) {
        if (!reconnectMap.contains(getKId(device))) {
            reconnectMap.add(getKId(device))
            // 尝试重新连接
            if (gattMap.containsKey(getKId(device))) {
                // Entries still in the map have not been closed, because disconnect() and
                // disConnectAll() remove whatever they close, so connect() can be called on them
                // again.
                gattMap[getKId(device)]?.connect()
            } else {
                val gatt = device.connectGatt(context, false, gattCallback)
                gattMap[getKId(device)] = gatt
            }
        }
    }

    /**
     * Once the map is empty, a later reconnect() opens each device with connectGatt again instead
     * of reusing a gatt.
     */
    fun disConnectAll() {
        gattMap.forEach { (_, gatt) ->
            gatt.disconnect()
            gatt.close()
        }
        gattMap.clear()
    }

    // 使能特征通知
    @SuppressLint("MissingPermission")
    private fun enableCharacteristicNotifications(gatt: BluetoothGatt?) {
        Log.e("====>", gatt?.services?.size.toString())
        // Notifications are set up only when more than one service was discovered; otherwise just
        // a log line is written.
        if ((gatt?.services?.size ?: 0) > 1) {
            val services = gatt?.services ?: emptyList()
            for (service in services) {
                for (characteristic in service.characteristics) {

                    // The test is equality, not a bit check, so a characteristic that also allows
                    // reads or writes is skipped.
                    if (characteristic.properties == BluetoothGattCharacteristic.PROPERTY_NOTIFY) {
                        Log.e("lan ya proper ====>", characteristic.properties.toString())
                        // 使能特征通知
                        gatt?.setCharacteristicNotification(characteristic, true)

                        // 配置描述符以启用通知
                        val descriptor = characteristic.getDescriptor(
                            UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
                        )
                        // Turning notifications on locally is not enough on its own; this
                        // descriptor write asks the peripheral to start sending.
                        descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                        gatt?.writeDescriptor(descriptor)
                    }
                }
            }
        } else{
            Log.e("KBluetoothManager","services size <3")
        }
    }
}
