/*
 * Defines the single navigation action from the temperature setup screen to the home screen; it
 * carries no arguments, and the class cannot be instantiated.
 */
package com.renrario.probe.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renrario.probe.R

public class PreSettingTmpFragmentDirections private constructor() {
  public companion object {
    public fun actionPreSettingTmpFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_preSettingTmpFragment_to_homeFragment)
  }
}
