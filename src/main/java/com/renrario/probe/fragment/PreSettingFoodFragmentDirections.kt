/*
 * Provides the one navigation action from this food preset screen back to home. It carries no
 * arguments, so an ActionOnlyNavDirections with only the action id is enough.
 */
package com.renrario.probe.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renrario.probe.R

class PreSettingFoodFragmentDirections private constructor() {
  public companion object {
    public fun actionPreSettingFoodFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_preSettingFoodFragment_to_homeFragment)
  }
}
