/*
 * Lets the user choose a target temperature with a seek bar, held in the temp LiveData. An
 * observer on temp refreshes the label through tempConvert and hides the submit button while the
 * value is not positive. On submit, the value becomes settingFoodTmp on the entry at numberIndex
 * in parent.bleRssiDevices. Only when that value is positive are the food set and probe work
 * started, followed by navigation home.
 */
package com.renrario.probe.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.view.isInvisible
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renrario.probe.base.ConnectFragment
import com.renrario.probe.databinding.FragmentPreTempBinding
import com.renrario.probe.utils.tempConvert

class PreSettingTmpFragment : ConnectFragment() {
    private val args: PreSettingTmpFragmentArgs by navArgs()
    /**
     * The seek bar listener, the label observer and the submit handler all share this value. It
     * lives on the fragment, so it outlasts a recreated view.
     */
    private val temp = MutableLiveData<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starting at 0 makes the first observer call show 0 and keep the submit button hidden
        // until the bar moves.
        temp.value = 0

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentPreTempBinding.inflate(inflater, container, false).apply {
            seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    // Every progress change is forwarded, whether from the user or set in code,
                    // since fromUser is ignored.
                    temp.value = progress
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }
            })

            // Observing with viewLifecycleOwner removes the observer when the view is destroyed,
            // so a rebuilt view does not stack duplicate observers.
            temp.observe(viewLifecycleOwner){
                textView4.text = "${it}°C".tempConvert()
                // isInvisible keeps the button's layout space while it is hidden, so surrounding
                // views do not shift.
                submitBtn.isInvisible = it <= 0
            }

            submitBtn.setOnClickListener {
                // The value is stored even when it is 0, so a non-positive choice still overwrites
                // the entry's previous settingFoodTmp before the check below.
                parent.bleRssiDevices[args.numberIndex].settingFoodTmp = temp.value ?: 0
                if (parent.bleRssiDevices[args.numberIndex].settingFoodTmp > 0) {
                    parent.bleRssiDevices[args.numberIndex].let {
                        it.settingFood = args.food
                        // settingFood is assigned before startProbeWork(true), and isWorking is
                        // only set to true after that call returns.
                        it.startProbeWork(true)
                        it.isWorking = true
                    }
                    findNavController().navigate(
                        PreSettingTmpFragmentDirections.actionPreSettingTmpFragmentToHomeFragment()
                    )
                }
            }

            backBtn.setOnClickListener {
                backNav()
            }
        }.root
    }

}
