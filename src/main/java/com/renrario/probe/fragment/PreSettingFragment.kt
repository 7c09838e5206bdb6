/*
 * Shows a three-column grid of eleven presets, each with a label and a picture, and opens one of
 * three follow-up screens when a tile is tapped. The adapter reports the tapped position through a
 * callback. The fragment compares that position with Food values to choose the food, temperature
 * or timer destination. It passes the position along with the numberIndex it received as a
 * navigation argument. The back button invokes backNav from the base class.
 */
package com.renrario.probe.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renrario.probe.base.BaseFragment
import com.renrario.probe.databinding.FragmentPreSettingBinding
import com.renrario.probe.databinding.ItemPreSettingFoodBinding
import com.renrario.probe.utils.Food

class PreSettingFragment : BaseFragment() {

    /**
     * Read lazily from the fragment's arguments on first use, which here is only when a tile is
     * tapped; a missing number_index makes fromBundle throw at that moment.
     */
    private val args: PreSettingFragmentArgs by navArgs()

    /**
     * Holds the generated binding so onBindViewHolder can reach the name and img views directly.
     */
    class FoodViewHolder(val itemBinding: ItemPreSettingFoodBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    class FoodBean(val name: String, @DrawableRes val imgResource: Int)

    /**
     * Keeps no selection state over a fixed list: the item count is data.size, and each tile's
     * click passes its position to callSelect, leaving the choice of screen to the owner.
     */
    class FoodAdapter(val data: List<FoodBean>, val callSelect: (Int) -> Unit) :
        RecyclerView.Adapter<FoodViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): FoodViewHolder {
            val itemBinding = ItemPreSettingFoodBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return FoodViewHolder(itemBinding)
        }

        // The click listener captures the position given at bind time; because the list never
        // changes, that position stays equal to the index into data.
        override fun onBindViewHolder(holder: FoodViewHolder, position: Int) {
            holder.itemBinding.name.text = data[position].name
            holder.itemBinding.img.setImageResource(data[position].imgResource)
            holder.itemBinding.root.setOnClickListener {
                callSelect.invoke(position)
            }
        }

        override fun getItemCount(): Int = data.size

    }

    /**
     * Built lazily so the getString calls run on first access from onCreateView, once the fragment
     * has a context; building it during construction would have no context to resolve strings
     * from. The list order fixes each tile's position, and the callback compares that position
     * with Food values, so reordering entries changes which screen a tile opens.
     */
    private val foodAdapter by lazy {
        FoodAdapter(
            arrayOf(
                FoodBean(
                    getString(com.renrario.probe.R.string.food_little_cattle),
                    com.renrario.probe.R.drawable.img_food_little_cattle
                ),
                FoodBean(
                    getString(com.renrario.probe.R.string.food_cattle),
                    com.renrario.probe.R.drawable.img_food_cattle
                ),
                FoodBean(
                    getString(com.renrario.probe.R.string.food_pig),
                    com.renrario.probe.R.drawable.img_food_pig
                ),
                FoodBean(
                    getString(com.renrario.probe.R.string.food_deer),
                    com.renrario.probe.R.drawable.img_food_deer
                ),
                FoodBean(
                    getString(com.renrario.probe.R.string.food_sheep),
                    com.renrario.probe.R.drawable.img_food_sheep
                ),
                FoodBean(
                    getString(com.renrario.probe.R.string.food_chicken),
                    com.renrario.probe.R.drawable.img_food_chicken
                ),
                FoodBean(
                    getString(com.renrario.probe.R.string.food_fish),
                    com.renrario.probe.R.drawable.img_food_fish
                ),
                FoodBean(
                    getString(com.renrario.probe.R.string.food_duck),
                    com.renrario.probe.R.drawable.img_food_duck
                ),
                FoodBean(
                    getString(com.renrario.probe.R.string.food_hamburg),
                    com.renrario.probe.R.drawable.img_food_hamburg
                ),
                FoodBean(
                    getString(com.renrario.probe.R.string.food_timer),
                    com.renrario.probe.R.drawable.img_food_timer
                ),
                FoodBean(
                    getString(com.renrario.probe.R.string.food_temp),
                    com.renrario.probe.R.drawable.img_food_tempture
                )
            ).asList()
        ) {
            // Positions up to Food.Hamburg.value open the food screen, with the position passed as
            // the food argument. The temperature and timer positions each open their own screen.
            // Any other position does nothing.
            if (it <= Food.Hamburg.value) {
                findNavController().navigate(
                    PreSettingFragmentDirections.actionPreSettingFragmentToPreSettingFoodFragment(
                        it, args.numberIndex
                    )
                )
            } else if (it == Food.Temperature.value) {
                findNavController().navigate(
                    PreSettingFragmentDirections.actionPreSettingFragmentToPreSettingTmpFragment(
                        it, args.numberIndex
                    )
                )
            } else if (it == Food.Timer.value) {
                findNavController().navigate(
                    PreSettingFragmentDirections.actionPreSettingFragmentToPreSettingTimerFragment(
                        it, args.numberIndex
                    )
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentPreSettingBinding.inflate(inflater, container, false)
        // With three columns, the eleven tiles fill three full rows and leave two tiles in a
        // fourth row.
        binding.list.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.list.adapter = foodAdapter
        binding.backBtn.setOnClickListener {
            backNav.invoke()
        }
        return binding.root
    }
}
