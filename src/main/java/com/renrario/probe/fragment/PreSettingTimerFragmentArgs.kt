/*
 * Holds the food and numberIndex navigation arguments as plain integers. It converts them to and
 * from a Bundle or a SavedStateHandle under the keys "food" and "number_index". Because both
 * directions share those keys, a round trip gives back an equal instance. Neither argument has a
 * default, so reading throws IllegalArgumentException when either key is absent.
 */
package com.renrario.probe.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PreSettingTimerFragmentArgs(
  public val food: Int,
  public val numberIndex: Int,
) : NavArgs {
  /**
   * The key for numberIndex is "number_index", not the property name; fromBundle must read the
   * same string.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("food", this.food)
    result.putInt("number_index", this.numberIndex)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("food", this.food)
    result.set("number_index", this.numberIndex)
    return result
  }

  public companion object {
    @JvmStatic
    @JvmName("fromBundle")
    public fun fromBundle(bundle: Bundle): PreSettingTimerFragmentArgs {
      // The bundle's class loader is set to this class's loader before any value is read.
      bundle.classLoader = PreSettingTimerFragmentArgs::class.java.classLoader
      val __food : Int
      if (bundle.containsKey("food")) {
        // The value is only read once containsKey confirms the key, because getInt alone would
        // return 0 for a missing key and hide the absence.
        __food = bundle.getInt("food")
      } else {
        throw IllegalArgumentException("Required argument \"food\" is missing and does not have an android:defaultValue")
      }
      val __numberIndex : Int
      if (bundle.containsKey("number_index")) {
        __numberIndex = bundle.getInt("number_index")
      } else {
        throw IllegalArgumentException("Required argument \"number_index\" is missing and does not have an android:defaultValue")
      }
      return PreSettingTimerFragmentArgs(__food, __numberIndex)
    }

    @JvmStatic
    @JvmName("fromSavedStateHandle")
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PreSettingTimerFragmentArgs {
      // The variable is nullable because SavedStateHandle lookups return nullable values. A key
      // that is present but holds null is therefore rejected separately from a missing key.
      val __food : Int?
      if (savedStateHandle.contains("food")) {
        __food = savedStateHandle["food"]
        if (__food == null) {
          throw IllegalArgumentException("Argument \"food\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"food\" is missing and does not have an android:defaultValue")
      }
      val __numberIndex : Int?
      if (savedStateHandle.contains("number_index")) {
        __numberIndex = savedStateHandle["number_index"]
        if (__numberIndex == null) {
          throw IllegalArgumentException("Argument \"number_index\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"number_index\" is missing and does not have an android:defaultValue")
      }
      // By this point both values have passed the null checks, so they are passed as non-null Int.
      return PreSettingTimerFragmentArgs(__food, __numberIndex)
    }
  }
}
