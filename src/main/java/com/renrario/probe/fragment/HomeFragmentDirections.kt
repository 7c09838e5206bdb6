/*
 * Builds the navigation actions that leave the home screen. The settings action carries no
 * arguments. The pre-setting action wraps an Int in a data class whose getArguments puts it into a
 * fresh Bundle on each call.
 */
package com.renrario.probe.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renrario.probe.R

class HomeFragmentDirections private constructor() {
  /**
   * numberIndex is stored under the key "number_index", the same key PreSettingFoodFragmentArgs
   * reads back.
   */
  private data class ActionHomeFragmentToPreSettingFragment(
    public val numberIndex: Int
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_homeFragment_to_preSettingFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("number_index", this.numberIndex)
        return result
      }
  }

  public companion object {
    public fun actionHomeFragmentToSettingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_settingFragment)

    public fun actionHomeFragmentToPreSettingFragment(numberIndex: Int): NavDirections =
        ActionHomeFragmentToPreSettingFragment(numberIndex)
  }
}
