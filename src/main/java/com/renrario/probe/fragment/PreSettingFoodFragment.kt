/*
 * Lets the user pick one preset target temperature for a food chosen earlier, then starts a probe
 * with it. onCreate uses the "food" argument to choose two parallel string arrays (labels and
 * temperatures) and an image. onCreateView joins the arrays into CookeBean rows with the first row
 * preselected and shows them through CookeAdapter. The adapter changes the selected flag on those
 * same beans. On submit, the selected temperature is parsed to an Int and written, with the food,
 * into the device at numberIndex in parent.bleRssiDevices, and startProbeWork(true) is called
 * before returning home.
 */
package com.renrario.probe.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.renrario.probe.R
import com.renrario.probe.base.ConnectFragment
import com.renrario.probe.databinding.FragmentPreSettingFoodBinding
import com.renrario.probe.databinding.ItemPreSettingCookeTypeBinding
import com.renrario.probe.utils.Food
import com.renrario.probe.utils.tempConvert

class PreSettingFoodFragment : ConnectFragment() {

    /**
     * Read lazily from the fragment arguments. Reading fails with IllegalArgumentException if
     * "food" or "number_index" is missing.
     */
    private val args: PreSettingFoodFragmentArgs by navArgs()

    //本地预设的食物列表
    private lateinit var arrayTempName: Array<String>
    /**
     * arrayTemp and arrayTempName are read at the same index. arrayTempName needs at least as many
     * entries as arrayTemp, or onCreateView throws when it builds the rows.
     */
    private lateinit var arrayTemp: Array<String>
    /**
     * Stays null when the food matches no known value, so the layout's own image is left as it is.
     */
    private var imgResource: Int? = null

    class CookeBean(
        val name: String,
        val temp: String
    ) {
        var selected = false
    }

    /**
     * One list is shared by the adapter and the submit handler. Selection changes made in the
     * adapter are what submit reads.
     */
    private val cookeData = mutableListOf<CookeBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // args.food is compared with each Food entry's value.
        when (args.food) {
            Food.LittleCattle.value -> {
                arrayTempName = resources.getStringArray(R.array.little_cattle_tmp_name)
                arrayTemp = resources.getStringArray(R.array.little_cattle_tmp)
                imgResource = R.drawable.img_food_little_cattle
            }
            Food.Cattle.value -> {
                arrayTempName = resources.getStringArray(R.array.cattle_tmp_name)
                arrayTemp = resources.getStringArray(R.array.cattle_tmp)
                imgResource = R.drawable.img_food_cattle
            }
            Food.Pig.value -> {
                arrayTempName = resources.getStringArray(R.array.pig_tmp_name)
                arrayTemp = resources.getStringArray(R.array.pig_tmp)
                imgResource = R.drawable.img_food_pig
            }
            Food.Deer.value -> {
                arrayTempName = resources.getStringArray(R.array.deer_tmp_name)
                arrayTemp = resources.getStringArray(R.array.deer_tmp)
                imgResource = R.drawable.img_food_deer
            }
            Food.Sheep.value -> {
                arrayTempName = resources.getStringArray(R.array.sheep_tmp_name)
                arrayTemp = resources.getStringArray(R.array.sheep_tmp)
                imgResource = R.drawable.img_food_sheep
            }
            Food.Chicken.value -> {
                arrayTempName = resources.getStringArray(R.array.chicken_tmp_name)
                arrayTemp = resources.getStringArray(R.array.chicken_tmp)
                imgResource = R.drawable.img_food_chicken
            }
            Food.Fish.value -> {
                arrayTempName = resources.getStringArray(R.array.fish_tmp_name)
                arrayTemp = resources.getStringArray(R.array.fish_tmp)
                imgResource = R.drawable.img_food_fish
            }
            Food.Duck.value -> {
                arrayTempName = resources.getStringArray(R.array.duck_tmp_name)
                arrayTemp = resources.getStringArray(R.array.duck_tmp)
                imgResource = R.drawable.img_food_duck
            }
            Food.Hamburg.value -> {
                arrayTempName = resources.getStringArray(R.array.hamburg_tmp_name)
                arrayTemp = resources.getStringArray(R.array.hamburg_tmp)
                imgResource = R.drawable.img_food_hamburg
            }
            else -> {
                // An unknown food leaves both arrays empty. The list then shows no rows, and
                // submit does nothing because find returns null.
                arrayTemp = emptyArray()
                arrayTempName = emptyArray()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentPreSettingFoodBinding.inflate(inflater, container, false)

        // onCreateView can run again for the same fragment instance, for example when its view is
        // rebuilt from the back stack. Clearing first stops rows from being added twice and resets
        // the selection to the first row.
        cookeData.clear()
        for (i in arrayTemp.indices) {
            val bean = CookeBean(arrayTempName[i], arrayTemp[i])
            // The first row is preselected so submit works without a tap. With three rows, row 0
            // starts selected and rows 1 and 2 do not.
            if (i == 0) {
                bean.selected = true
            }
            cookeData.add(bean)
        }

        imgResource?.let {
            binding.food.setImageResource(it)
        }
        binding.cookeList.adapter = CookeAdapter(cookeData)

        binding.backNav.setOnClickListener {
            backNav()
        }

        binding.submitBtn.setOnClickListener {
            // The single-selection rule in the adapter means at most one bean matches. The result
            // is null only when the list is empty.
            val item = cookeData.find {
                it.selected
            }
            item?.let {

                // numberIndex is used directly as a list index, so a value outside bleRssiDevices
                // throws.
                parent.bleRssiDevices[args.numberIndex].isWorking = true
                // Only the "°C" suffix is removed before parsing. For example, "63°C" becomes "63"
                // and then 63. Any other leftover text, such as a decimal point or a different
                // unit, makes toInt throw NumberFormatException.
                parent.bleRssiDevices[args.numberIndex].settingFoodTmp = item.temp.replace("°C","").toInt()
                parent.bleRssiDevices[args.numberIndex].settingFood = args.food
                // isWorking, settingFoodTmp and settingFood are all assigned before
                // startProbeWork(true) is called.
                parent.bleRssiDevices[args.numberIndex].startProbeWork(true)

                findNavController().navigate(
                    PreSettingFoodFragmentDirections.actionPreSettingFoodFragmentToHomeFragment()
                )
            }
        }

        return binding.root
    }

    class CookeViewHolder(val itemBinding: ItemPreSettingCookeTypeBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    /**
     * data is the fragment's cookeData list, so the beans changed here are the ones the submit
     * button reads.
     */
    class CookeAdapter(val data: List<CookeBean>) :
        RecyclerView.Adapter<CookeViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CookeViewHolder =
            CookeViewHolder(
                ItemPreSettingCookeTypeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

        override fun onBindViewHolder(holder: CookeViewHolder, position: Int) {
            // Only the displayed text goes through tempConvert. The bean keeps the raw string that
            // submit parses.
            holder.itemBinding.temp.text = data[position].temp.tempConvert()
            holder.itemBinding.tempName.text = data[position].name
            // Both branches set the background, both text colors and the icon visibility. Holders
            // are recycled, so a row set up this way never keeps another row's selected look.
            if (data[position].selected) {
                holder.itemBinding.ll.setBackgroundColor(Color.parseColor("#4faf62"))
                holder.itemBinding.temp.setTextColor(Color.parseColor("#FFFFFF"))
                holder.itemBinding.tempName.setTextColor(Color.parseColor("#FFFFFF"))
                holder.itemBinding.selectIcon.visibility = View.VISIBLE
            } else {
                holder.itemBinding.ll.setBackgroundResource(R.drawable.sp_bg_gray_2)
                holder.itemBinding.temp.setTextColor(Color.parseColor("#333333"))
                holder.itemBinding.tempName.setTextColor(Color.parseColor("#333333"))
                holder.itemBinding.selectIcon.visibility = View.GONE
            }

            // The captured position stays correct because the list never changes size and
            // notifyDataSetChanged rebinds every row.
            holder.itemBinding.root.setOnClickListener {
                if (!data[position].selected) {
                    // single selection: clear the previous choice first
                    data.filter {
                        it.selected
                    }.forEach {
                        it.selected = false
                    }
                    data[position].selected = true
                    // Redraws every row, which covers both the row that lost the selection and the
                    // row that gained it.
                    notifyDataSetChanged()
                }
            }
        }

        override fun getItemCount(): Int = data.size
    }
}
