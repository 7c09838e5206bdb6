/*
 * Full-screen dialog that cannot be cancelled by back or outside taps. It lists Bluetooth devices
 * from the host MainActivity's findDevices LiveData. Each emission replaces the adapter's list and
 * redraws every row. A row tap passes its index back, the device is looked up in the LiveData's
 * current value, and it goes to connectDevice with the stored slot. Pausing the dialog stops the
 * device search. The host must be a MainActivity, because the code casts to it.
 */
package com.renrario.probe.widget

import android.bluetooth.BluetoothDevice
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView

import com.renrario.probe.MainActivity
import com.renrario.probe.R
import com.renrario.probe.databinding.DialogDevicesFindBinding
import com.renrario.probe.databinding.ItemFindDevicesDialogBinding

/**
 * devicePosition is passed through to connectDevice as the slot the chosen device goes into. It is
 * kept in the arguments, so a dialog that Android recreates still has it.
 */
class DevicesFindDialog() : DialogFragment() {

    /**
     * Stores the slot in the fragment arguments rather than in a field, so the no-arg constructor
     * that recreation uses still finds it.
     */
    constructor(devicePosition: Int) : this() {
        arguments = bundleOf("devicePosition" to devicePosition)
    }

    /**
     * requireArguments throws if the dialog was built with the no-arg constructor and never given
     * arguments.
     */
    private val devicePosition get() = requireArguments().getInt("devicePosition")

    /**
     * Time of the last accepted tap, in milliseconds. It starts at 0, so the first tap always
     * passes the check.
     */
    private var clickTime: Long = 0L

    private val listAdapter: DeviceAdapter by lazy {
        DeviceAdapter(listOf()) {
            //防止按键按后连续执行2次
            if (System.currentTimeMillis() - clickTime > 1000) {
                clickTime = System.currentTimeMillis()
                val activity = activity as MainActivity
                // The index is resolved against the LiveData's value, not the adapter's copy. If
                // that value is null, nothing is connected.
                activity.findDevices.value?.get(it)?.let { device ->
                    activity.connectDevice(devicePosition, device)
                }
            }
            // dismiss runs on every tap, including taps the time check ignored.
            dismiss()
        }
    }

    /**
     * Inflated once per fragment instance. onCreateView wires up this same binding and returns its
     * root.
     */
    private val binding: DialogDevicesFindBinding by lazy {
        DialogDevicesFindBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding.cancel.setOnClickListener { dismiss() }
        binding.list.adapter = listAdapter
        (activity as MainActivity).findDevices.observe(viewLifecycleOwner) {
            listAdapter.data = it
            listAdapter.notifyDataSetChanged()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Window settings go here because the dialog and its window exist by the time the view is
        // created.
        dialog?.apply {
            window?.apply {
                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
                // 去除弹出时的阴影效果
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                attributes?.apply {
                    // 设置弹出的进入退出动画。
                    windowAnimations = R.style.BottomToTopAnim
                }
            }
            // Together with the next line, this leaves the cancel button and row taps as the only
            // ways to close the dialog.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    /**
     * Runs on any pause, including when the dialog is dismissed, so the device search ends
     * whenever the dialog stops being in front.
     */
    override fun onPause() {
        super.onPause()
        (activity as MainActivity).stopFindBleDevices()
    }

    /**
     * call receives the row's adapter position. The parent dialog treats it as an index into
     * findDevices.
     */
    class DeviceAdapter(var data: List<BluetoothDevice>, val call: (Int) -> Unit) :
        RecyclerView.Adapter<DeviceViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            DeviceViewHolder(
                ItemFindDevicesDialogBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

        override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
            val device = data[position]
            holder.itemBinding.textView2.text = device.name
            //点击连接设备
            holder.itemBinding.root.setOnClickListener { call(position) }
            // INVISIBLE hides these two views but keeps their space in the row layout.
            holder.itemBinding.number.visibility = View.INVISIBLE
            holder.itemBinding.connectImg.visibility = View.INVISIBLE
        }

        override fun getItemCount(): Int = data.size

    }

    class DeviceViewHolder(val itemBinding: ItemFindDevicesDialogBinding) :
        RecyclerView.ViewHolder(itemBinding.root)
}
