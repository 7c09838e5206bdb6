/*
 * Builds the NavDirections for the three navigation actions that leave PreSettingFragment. Each
 * companion factory returns a private data class that pairs a graph action id with the food and
 * numberIndex values. NavController reads the id to pick the destination and uses the Bundle from
 * getArguments as that destination's arguments. The three classes differ only in their action id.
 */
package com.renrario.probe.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renrario.probe.R

/**
 * The private constructor leaves the companion factories as the only way to obtain these
 * directions.
 */
class PreSettingFragmentDirections private constructor() {
  private data class ActionPreSettingFragmentToPreSettingFoodFragment(
    val food: Int,
    val numberIndex: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_preSettingFragment_to_preSettingFoodFragment

    /**
     * The keys food and number_index must match the argument names the destination reads; for
     * example, food 3 with numberIndex 1 yields a Bundle holding those two ints.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("food", this.food)
        result.putInt("number_index", this.numberIndex)
        return result
      }
  }

  private data class ActionPreSettingFragmentToPreSettingTmpFragment(
    val food: Int,
    val numberIndex: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_preSettingFragment_to_preSettingTmpFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("food", this.food)
        result.putInt("number_index", this.numberIndex)
        return result
      }
  }

  private data class ActionPreSettingFragmentToPreSettingTimerFragment(
    val food: Int,
    val numberIndex: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_preSettingFragment_to_preSettingTimerFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("food", this.food)
        result.putInt("number_index", this.numberIndex)
        return result
      }
  }

  companion object {
    /**
     * Returns the NavDirections interface, so callers depend only on the action id and arguments
     * and never see the private class.
     */
    fun actionPreSettingFragmentToPreSettingFoodFragment(food: Int, numberIndex: Int): NavDirections
        = ActionPreSettingFragmentToPreSettingFoodFragment(food, numberIndex)

    fun actionPreSettingFragmentToPreSettingTmpFragment(food: Int, numberIndex: Int): NavDirections =
        ActionPreSettingFragmentToPreSettingTmpFragment(food, numberIndex)

    fun actionPreSettingFragmentToPreSettingTimerFragment(food: Int, numberIndex: Int): NavDirections =
        ActionPreSettingFragmentToPreSettingTimerFragment(food, numberIndex)
  }
}
