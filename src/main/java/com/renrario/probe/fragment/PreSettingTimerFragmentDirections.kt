/*
 * Supplies the one argument-free navigation action from the timer setup screen to the home screen;
 * the private constructor leaves only the companion factory.
 */
package com.renrario.probe.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renrario.probe.R

public class PreSettingTimerFragmentDirections private constructor() {
  public companion object {
    public fun actionPreSettingTimerFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_preSettingTimerFragment_to_homeFragment)
  }
}
