/*
 * Shows a full-screen notice that cannot be cancelled, for one entry of
 * KBluetoothManager.bleRssiDevices chosen by index. Callers must use showWithTipContent, which
 * stores the index before show so that onResume can pick the message by workTimerFlag and print
 * the index. Pressing submit stops that entry's timer if it is running, clears isWorking and
 * needTipWorkFinish, then dismisses.
 */
package com.renrario.probe.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.renrario.probe.R
import com.renrario.probe.databinding.DialogTipBinding
import com.renrario.probe.utils.KBluetoothManager

class TipDialog : DialogFragment() {

    private lateinit var binding: DialogTipBinding

    /**
     * Stays -1 until showWithTipContent sets it, so every bounds check fails and nothing is read
     * or changed.
     */
    private var position = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogTipBinding.inflate(inflater, container, false)
        binding.submit.setOnClickListener {
            // The bound is checked again at click time rather than relying on the check in
            // onResume.
            if (position >= 0 && position < KBluetoothManager.bleRssiDevices.size) {
                KBluetoothManager.bleRssiDevices[position].apply {
                    if (workTimerFlag) {
                        stopWorTimer()
                    }
                    isWorking = false
                    needTipWorkFinish = false
                }
            }
            dismiss()
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        if (position >= 0 && position < KBluetoothManager.bleRssiDevices.size) {
            val rssiDevice = KBluetoothManager.bleRssiDevices[position]
            // The timer flag, read on each resume, selects which of two string resources is shown.
            val tipContent = if (rssiDevice.workTimerFlag) {
                getString(R.string.food_tip_reach_time)
            } else {
                getString(R.string.food_tip_reach_temperature)
            }
            binding.tipContent.setText(tipContent)
            // Shown one-based: position 0 displays "1".
            binding.index.setText((position + 1).toString())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog = dialog ?: return
        dialog.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            attributes?.apply {
                windowAnimations = R.style.BottomToTopAnim
            }
        }
        // Together these block back-press and outside taps, leaving submit as the only way to
        // close the dialog.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
    }

    fun showWithTipContent(manager: FragmentManager, position: Int) {
        this.position = position
        // The tag includes the index, so position 2 gives "tip_temp2" and tips for different
        // entries get distinct tags.
        show(manager, "tip_temp" + position)
    }
}
