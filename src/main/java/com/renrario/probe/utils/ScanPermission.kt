package com.renrario.probe.utils

import android.content.pm.PackageManager

/**
 * 权限申请相关
 */

//扫描 权限请求code
private const val REQUEST_PERMISSION_BLE_SCAN = 101

//连接 权限请求code
private const val REQUEST_PERMISSION_BLE_CONNECT = 102

/**
 * 查询扫描权限结果
 */
fun isScanPermissionGranted(requestCode: Int, grantResults: IntArray): Boolean = requestCode == REQUEST_PERMISSION_BLE_SCAN && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED

/**
 * 查询连接权限结果
 */
fun isConnectionPermissionGranted(requestCode: Int, grantResults: IntArray): Boolean =
    requestCode == REQUEST_PERMISSION_BLE_CONNECT && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
