/*
 * Lets the user pick a countdown on three number pickers (hours, minutes, seconds), each mirrored
 * into a text view. On submit, the text views are summed into a total in seconds. A positive total
 * is written, together with the food argument, onto the entry at numberIndex in
 * parent.bleRssiDevices, and that entry's timer is started. The screen then navigates home; a zero
 * total leaves the screen unchanged.
 */
package com.renrario.probe.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renrario.probe.base.ConnectFragment
import com.renrario.probe.databinding.FragmentPreTimerBinding

class PreSettingTimerFragment : ConnectFragment() {

    private val args: PreSettingTimerFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentPreTimerBinding.inflate(inflater, container, false).apply {
            // Hours run 0 to 99 while minutes and seconds stop at 59, so the largest total is
            // 99*3600 + 59*60 + 59 = 359999 seconds.
            pickHours.setMaxValue(99)
            pickHours.setMinValue(0)
            pickHours.setValue(0)
            pickHours.setOnValueChangedListener { picker, oldVal, newVal ->
                tvH.text = newVal.toString()
            }

            pickMin.setMaxValue(59)
            pickMin.setMinValue(0)
            pickMin.setValue(0)
            pickMin.setOnValueChangedListener { picker, oldVal, newVal ->
                tvM.text = newVal.toString()
            }

            pickSeconds.setMaxValue(59)
            pickSeconds.setMinValue(0)
            pickSeconds.setValue(0)
            pickSeconds.setOnValueChangedListener { picker, oldVal, newVal ->
                tvS.text = newVal.toString()
            }

            submitBtn.setOnClickListener {
                // The total comes from the text views, not the pickers, so it relies on the
                // listeners having kept tvH, tvM and tvS in step; for example 1, 2 and 3 give 3600
                // + 120 + 3 = 3723.
                val time = tvH.text.toString().toInt() * 60 * 60 +
                        tvM.text.toString().toInt() * 60 + tvS.text.toString().toInt()
                // A zero total does nothing: no device field changes and no navigation happens.
                if (time <= 0) return@setOnClickListener
                // All three fields are set before startWorTimer, so the timer starts with the new
                // food, a zeroed settingFoodTmp and the new workTime.
                parent.bleRssiDevices[args.numberIndex].let {
                    it.settingFood = args.food
                    it.settingFoodTmp = 0
                    it.workTime = time
                    it.startWorTimer()
                }
                findNavController().navigate(
                    PreSettingTimerFragmentDirections.actionPreSettingTimerFragmentToHomeFragment()
                )
            }

            backBtn.setOnClickListener {
                backNav()
            }
        }.root
    }
}
