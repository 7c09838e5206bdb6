/*
 * Shows the home screen as a list of probe slots, one row per entry in the parent screen's
 * bleRssiDevices. onCreateView builds a ProbesAdapter over that list and wires two callbacks into
 * it. The first, callFun, gets a slot index and an action code: 1 opens that slot's pre-setting
 * screen, 2 disconnects it and 3 starts its work timer. The second, callAdd, starts a scan for an
 * empty slot. While the fragment is resumed, the parent's updateDevicesChange hook redraws every
 * row. In timer mode, a row follows its probe's timeLab observable until the row is rebound or
 * recycled.
 */
package com.renrario.probe.fragment

import android.animation.ObjectAnimator
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.renrario.probe.R
import com.renrario.probe.base.ConnectFragment
import com.renrario.probe.databinding.FragmentHomeBinding
import com.renrario.probe.databinding.ItemHomeAddBinding
import com.renrario.probe.databinding.ItemHomeProbeBinding
import com.renrario.probe.utils.BleRssiDevice
import com.renrario.probe.utils.Food
import com.renrario.probe.utils.tempConvert
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class HomeFragment : ConnectFragment() {

    /**
     * Assigned in onCreateView, which runs before onResume, so the hook set in onResume always
     * finds it initialised.
     */
    private lateinit var listAdapter: ProbesAdapter
    override fun onResume() {
        super.onResume()
        // The hook is registered only while the screen is visible. Any device change then rebinds
        // all rows, not just the changed one.
        parent.updateDevicesChange = {
            listAdapter.notifyDataSetChanged()
        }
    }

    override fun onPause() {
        super.onPause()
        // Clearing the hook stops the parent from driving this adapter while the fragment is
        // paused or its view is gone.
        parent.updateDevicesChange = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentHomeBinding.inflate(inflater, container, false)
        // The lifecycle owner lets observable values bound in the layout refresh while this
        // fragment is alive; `view` exposes the fragment to the layout.
        binding.lifecycleOwner = this
        binding.view = this

        // Action codes come from the row buttons. For example, tapping Start on an idle probe with
        // no target and no timer sends (index, 1), which leads to the pre-setting screen.
        listAdapter = ProbesAdapter(parent.bleRssiDevices, { index, from ->
            if (from == 1) {
                val action =
                    HomeFragmentDirections.actionHomeFragmentToPreSettingFragment(index)
                findNavController().navigate(action)
                // Clearing isArriveWork drops the red alarm styling the next time this row is
                // bound.
                parent.bleRssiDevices[index].isArriveWork = false
            } else if (from == 2) {
                // Code 2 comes from tapping the slot number of an occupied row.
                parent.disconnectDevice(index)
            } else if (from == 3) {
                // Code 3 comes from Start in timer mode. The adapter then flips isWorking itself
                // after this call returns.
                parent.bleRssiDevices[index].startWorTimer()
            }
        }) { postion: Int ->
            parent.scanBleDevices(postion)

        }
        binding.probeList.adapter = listAdapter


        return binding.root
    }

    override fun onDestroyView() {
        // Recycles the rows, so each drops its countdown callback in onViewRecycled.
        view?.findViewById<RecyclerView>(R.id.probe_list)?.adapter = null
        super.onDestroyView()
    }

    /**
     * Opens the settings screen through the navigation graph's generated direction.
     */
    fun onClickSetting() {
        val action =
            HomeFragmentDirections.actionHomeFragmentToSettingFragment()
        findNavController().navigate(action)
    }


    /**
     * Row holder for one probe card. removeTimeLabCallback is set only while the row shows a timer
     * countdown.
     */
    class ProbeViewHolder(val itemBinding: ItemHomeProbeBinding) :
        RecyclerView.ViewHolder(
            itemBinding.root
        ) {
        /** Removes the countdown callback this row added to its probe, if any. */
        var removeTimeLabCallback: (() -> Unit)? = null
    }

    /**
     * Holder for the add-probe layout; onCreateViewHolder builds it only for view types other than
     * 1.
     */
    class ProbeAddViewHolder(val itemBinding: ItemHomeAddBinding) :
        RecyclerView.ViewHolder(
            itemBinding.root
        )


    /**
     * data is indexed by adapter position. Rows report taps back as callFun(position, code) for
     * occupied slots or callAdd(position) for empty ones.
     */
    class ProbesAdapter(
        var data: List<BleRssiDevice>,
        val callFun: (Int, Int) -> Unit,
        val callAdd: (Int) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


        /**
         * The count is fixed at four, so data must hold at least four entries for positions 0 to
         * 3.
         */
        override fun getItemCount(): Int = 4
        override fun getItemViewType(position: Int): Int {
            // Every position reports type 1, so every holder created is a ProbeViewHolder, and the
            // casts below rely on that.
            return 1
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return if (viewType == 1) {
                val inflater = LayoutInflater.from(parent.context)
                val itemBinding = ItemHomeProbeBinding.inflate(inflater, parent, false)
                ProbeViewHolder(itemBinding)
            } else {
                val inflater = LayoutInflater.from(parent.context)
                val itemBinding = ItemHomeAddBinding.inflate(inflater, parent, false)
                ProbeAddViewHolder(itemBinding)
            }
        }

        /**
         * Unsubscribing here keeps a recycled row from writing another probe's countdown into its
         * timer text.
         */
        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            (holder as ProbeViewHolder).removeTimeLabCallback?.invoke()
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val probe = data[position]
            val probeHolder = holder as ProbeViewHolder
            val context = probeHolder.itemBinding.root.context
            // isArriveWork switches the card to alarm styling: a red background with every label
            // in white. Otherwise the normal gray, main and red text colours are restored. Both
            // branches set every field, so a reused row carries no colour from its last probe.
            if (probe.isArriveWork) {
                probeHolder.itemBinding.backGround.setBackgroundResource(R.drawable.react_red_radius_5)
                probeHolder.itemBinding.temLab.setTextColor(context.getColor(R.color.white))
                probeHolder.itemBinding.foodCurrentTmp.setTextColor(
                    context.getColor(
                        R.color.white
                    )
                )
                probeHolder.itemBinding.stoveLab.setTextColor(context.getColor(R.color.white))
                probeHolder.itemBinding.stove.setTextColor(context.getColor(R.color.white))
                probeHolder.itemBinding.timerLab.setTextColor(context.getColor(R.color.white))
                probeHolder.itemBinding.timer.setTextColor(context.getColor(R.color.white))
                probeHolder.itemBinding.temperatureLab.setTextColor(context.getColor(R.color.white))
                probeHolder.itemBinding.temperature.setTextColor(
                    context.getColor(
                        R.color.white
                    )
                )
            } else {
                probeHolder.itemBinding.backGround.setBackgroundResource(R.drawable.react_radius_5)
                probeHolder.itemBinding.temLab.setTextColor(context.getColor(R.color.text_gray_color))
                probeHolder.itemBinding.foodCurrentTmp.setTextColor(
                    context.getColor(
                        R.color.main_color
                    )
                )
                probeHolder.itemBinding.stoveLab.setTextColor(context.getColor(R.color.text_normal_color))
                probeHolder.itemBinding.stove.setTextColor(context.getColor(R.color.text_red))
                probeHolder.itemBinding.timerLab.setTextColor(context.getColor(R.color.text_normal_color))
                probeHolder.itemBinding.timer.setTextColor(context.getColor(R.color.text_red))
                probeHolder.itemBinding.temperatureLab.setTextColor(context.getColor(R.color.text_normal_color))
                probeHolder.itemBinding.temperature.setTextColor(context.getColor(R.color.text_red))
            }

            // While working or timing, the food icon turns red once the current temperature
            // reaches a positive target, and is green otherwise. For example, target 60 with
            // current 62 gives red, while target 0 stays green whatever the reading. When idle,
            // the icon is red only if the probe is in the arrived state, and tip-gray otherwise.
            if (probe.isWorking || probe.workTimerFlag) {
                if (probe.currentFoodTemp >= probe.settingFoodTmp && probe.settingFoodTmp > 0) {
                    probeHolder.itemBinding.foodImg.setColorFilter(
                        ContextCompat.getColor(
                            probeHolder.itemBinding.root.context,
                            R.color.red6
                        ), PorterDuff.Mode.SRC_IN
                    )
                } else {
                    probeHolder.itemBinding.foodImg.setColorFilter(
                        ContextCompat.getColor(
                            probeHolder.itemBinding.root.context,
                            R.color.green
                        ), PorterDuff.Mode.SRC_IN
                    )
                }
            } else {
                if (probe.isArriveWork) {
                    probeHolder.itemBinding.foodImg.setColorFilter(
                        ContextCompat.getColor(
                            probeHolder.itemBinding.root.context,
                            R.color.red6
                        ), PorterDuff.Mode.SRC_IN
                    )
                } else {
                    probeHolder.itemBinding.foodImg.setColorFilter(
                        ContextCompat.getColor(
                            probeHolder.itemBinding.root.context,
                            R.color.text_tip_color
                        ), PorterDuff.Mode.SRC_IN
                    )
                }

            }
            // While the probe is reconnecting, both readings keep whatever text the last bind
            // left. A raw reading of 0 shows "...", and 250 or more shows "MAX". For example, 249
            // shows the formatted string, while 250 shows MAX.
            if (!probe.showReconnecting) {
                probeHolder.itemBinding.stove.text =
                    when {
                        probe.currentStoveTemp == 0 -> "..."
                        probe.currentStoveTemp >= 250 -> "MAX"
                        else -> probe.currentStoveTempStr
                    }
                probeHolder.itemBinding.foodCurrentTmp.text =
                    when {
                        probe.currentFoodTemp == 0 -> "..."
                        probe.currentFoodTemp >= 250 -> "MAX"
                        else -> probe.currentFoodTempStr
                    }

            }

            // Slots are shown one-based, so position 0 is labelled 1.
            probeHolder.itemBinding.probeIndex.text = "${position + 1}"
            // The button label and selected state both follow isWorking: Pause with selected while
            // working, Start otherwise.
            probeHolder.itemBinding.startBtn.setText(if (probe.isWorking) R.string.pause else R.string.start)
            probeHolder.itemBinding.startBtn.isSelected = probe.isWorking
            // Timer mode shows the countdown row and hides the target row. INVISIBLE rather than
            // GONE keeps the card layout the same in both modes. Each bind drops the callback the
            // last bind added, so a row watches at most one countdown.
            probeHolder.removeTimeLabCallback?.invoke()
            if (probe.workTimerFlag) {
                probeHolder.itemBinding.timerLl.visibility = View.VISIBLE
                probeHolder.itemBinding.temperatureLl.visibility = View.INVISIBLE
                val timeLabCallback = object :
                    Observable.OnPropertyChangedCallback() {
                    // The text update is posted to the main thread through MainScope, so timeLab
                    // may change on any thread. Each change creates a new scope for its update.
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        MainScope().launch {
                            probeHolder.itemBinding.timer.text = probe.timeLab.get()
                        }
                    }
                }
                // The remover is stored on the holder so the next bind or onViewRecycled can
                // detach exactly this callback.
                probe.timeLab.addOnPropertyChangedCallback(timeLabCallback)
                probeHolder.removeTimeLabCallback = { probe.timeLab.removeOnPropertyChangedCallback(timeLabCallback) }
            } else {
                // In target mode the stored target is formatted with a °C suffix and passed
                // through tempConvert. A target of 0 means none is set and shows "...".
                probeHolder.itemBinding.timerLl.visibility = View.INVISIBLE
                probeHolder.itemBinding.temperatureLl.visibility = View.VISIBLE
                probeHolder.itemBinding.temperature.text =
                    if (probe.settingFoodTmp != 0) "${probe.settingFoodTmp}°C".tempConvert() else "..."
            }

            // An unnamed slot with no pending device info is empty: any tap starts a scan for it
            if (probe.name.isEmpty() && probe.needRestDeviceInfo.isEmpty()) {
                // An empty slot hides the connection and battery views, zeroes the arc and shows
                // the default food image. The start button, settings button and slot number all
                // trigger a scan for this slot.
                probeHolder.itemBinding.imageView2.visibility = View.INVISIBLE
                probeHolder.itemBinding.betty.visibility = View.INVISIBLE
                probeHolder.itemBinding.bettyProgress.visibility = View.INVISIBLE
                probeHolder.itemBinding.arcProgress.updateTemp(0.0f, 0.0f)
                probeHolder.itemBinding.foodImg.setImageResource(R.drawable.img_food_little_cattle)

                probeHolder.itemBinding.startBtn.setOnClickListener {
                    callAdd.invoke(position)
                }
                probeHolder.itemBinding.probeSetting.setOnClickListener {
                    callAdd.invoke(position)
                }
                probeHolder.itemBinding.probeIndex.setOnClickListener {
                    callAdd.invoke(position)
                }

                probeHolder.itemBinding.foodImg.visibility = View.VISIBLE
                probeHolder.itemBinding.warnImg.visibility = View.GONE

            } else {
                // The Wi-Fi icon is reset to the connected image here; the reconnecting branch
                // below may swap it out.
                probeHolder.itemBinding.imageView2.visibility = View.VISIBLE
                probeHolder.itemBinding.imageView2.setImageResource(R.drawable.icon_home_wifi)

                probeHolder.itemBinding.betty.visibility = View.VISIBLE
                probeHolder.itemBinding.bettyProgress.visibility = View.VISIBLE
                probeHolder.itemBinding.betty.text = "${probe.bettery}%"
                // Above 20 percent, the level is drawn as primary progress and the secondary bar
                // is cleared. At 20 or below, the percentage text blinks once per bind (alpha 1 to
                // 0 to 1 over 300 ms). The level then moves to secondary progress, never shown
                // below 5, and primary drops to 0. For example, 3 gives secondary 5, 12 gives
                // secondary 12, and 45 gives primary 45.
                if (probe.bettery > 20) {
                    probeHolder.itemBinding.bettyProgress.progress = probe.bettery
                    probeHolder.itemBinding.bettyProgress.secondaryProgress = 0
                } else {
                    val ani =
                        ObjectAnimator.ofFloat(probeHolder.itemBinding.betty, "alpha", 1f, 0f, 1f)
                    ani.duration = 300
                    ani.start()
                    if (probe.bettery < 5) {
                        probeHolder.itemBinding.bettyProgress.secondaryProgress = 5
                    } else {
                        probeHolder.itemBinding.bettyProgress.secondaryProgress = probe.bettery
                    }
                    probeHolder.itemBinding.bettyProgress.progress = 0
                }
                // The arc takes the current food temperature and the target together, as floats.
                probeHolder.itemBinding.arcProgress.updateTemp(
                    probe.currentFoodTemp.toFloat(),
                    probe.settingFoodTmp.toFloat()
                )

                // Reconnecting replaces the food image with the warning icon and shows the
                // no-Wi-Fi icon.
                if (probe.showReconnecting) {
                    probeHolder.itemBinding.foodImg.visibility = View.GONE
                    probeHolder.itemBinding.warnImg.visibility = View.VISIBLE
                    probeHolder.itemBinding.imageView2.setImageResource(R.drawable.icon_home_wifi_no)
                } else {
                    probeHolder.itemBinding.foodImg.visibility = View.VISIBLE
                    probeHolder.itemBinding.warnImg.visibility = View.GONE
                    // Maps the stored food value to its image; any value not matched falls back to
                    // the little cattle image.
                    when (probe.settingFood) {
                        Food.LittleCattle.value -> probeHolder.itemBinding.foodImg.setImageResource(
                            R.drawable.img_food_little_cattle
                        )
                        Food.Cattle.value -> probeHolder.itemBinding.foodImg.setImageResource(R.drawable.img_food_cattle)
                        Food.Pig.value -> probeHolder.itemBinding.foodImg.setImageResource(R.drawable.img_food_pig)
                        Food.Deer.value -> probeHolder.itemBinding.foodImg.setImageResource(R.drawable.img_food_deer)
                        Food.Sheep.value -> probeHolder.itemBinding.foodImg.setImageResource(R.drawable.img_food_sheep)
                        Food.Chicken.value -> probeHolder.itemBinding.foodImg.setImageResource(
                            R.drawable.img_food_chicken
                        )
                        Food.Fish.value -> probeHolder.itemBinding.foodImg.setImageResource(R.drawable.img_food_fish)
                        Food.Duck.value -> probeHolder.itemBinding.foodImg.setImageResource(R.drawable.img_food_duck)
                        Food.Hamburg.value -> probeHolder.itemBinding.foodImg.setImageResource(
                            R.drawable.img_food_hamburg
                        )
                        Food.Timer.value -> probeHolder.itemBinding.foodImg.setImageResource(R.drawable.img_food_timer)
                        Food.Temperature.value -> probeHolder.itemBinding.foodImg.setImageResource(
                            R.drawable.img_food_tempture
                        )
                        else -> probeHolder.itemBinding.foodImg.setImageResource(R.drawable.img_food_little_cattle)
                    }
                }
                // Start toggles work. If the probe is working, it is stopped. If it is idle with
                // no target and no timer, the tap opens pre-setting (code 1) and returns before
                // toggling. If it is idle in timer mode, code 3 starts the timer. Otherwise
                // startProbeWork(false) begins temperature work.
                probeHolder.itemBinding.startBtn.setOnClickListener {
                    if (probe.isWorking) {
                        probe.stopProbeWork()
                    } else {
                        if (probe.settingFoodTmp == 0 && !probe.workTimerFlag) {
                            callFun(position, 1)
                            return@setOnClickListener
                        } else {
                            if (probe.workTimerFlag)
                                callFun(position, 3)
                            else
                                probe.startProbeWork(false)
                        }
                    }
                    // isWorking is flipped here after the call, not read back from the probe. The
                    // full refresh then redraws the button and icon tints of every row.
                    probe.isWorking = !probe.isWorking
                    notifyDataSetChanged()
                }
                probeHolder.itemBinding.probeSetting.setOnClickListener {
                    // The settings button always sends code 1, opening pre-setting for this slot
                    // whatever its state.
                    callFun(position, 1)
                }
                probeHolder.itemBinding.probeIndex.setOnClickListener {
                    // On an occupied slot, tapping the number sends code 2, which disconnects that
                    // probe.
                    callFun(position, 2)
                }
            }

        }
    }


}
