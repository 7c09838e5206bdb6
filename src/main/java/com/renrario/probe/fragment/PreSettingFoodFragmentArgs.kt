/*
 * Holds the two Int arguments for PreSettingFoodFragment and converts them to and from a Bundle or
 * a SavedStateHandle, using the keys "food" and "number_index". Neither argument has a default.
 * Both readers throw IllegalArgumentException when a key is absent, so any caller must supply both
 * values.
 */
package com.renrario.probe.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PreSettingFoodFragmentArgs(
  public val food: Int,
  public val numberIndex: Int
) : NavArgs {
  /**
   * Writes the same keys that fromBundle reads, so a round trip gives back an equal object.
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
    public fun fromBundle(bundle: Bundle): PreSettingFoodFragmentArgs {
      // The class loader is set on the bundle before any values are read from it.
      bundle.setClassLoader(PreSettingFoodFragmentArgs::class.java.classLoader)
      val __food : Int
      if (bundle.containsKey("food")) {
        // getInt is called only after containsKey. A missing key would otherwise read as 0, which
        // cannot be told apart from a real 0.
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
      return PreSettingFoodFragmentArgs(__food, __numberIndex)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PreSettingFoodFragmentArgs {
      val __food : Int?
      if (savedStateHandle.contains("food")) {
        // A value read from SavedStateHandle is nullable. A key that is present but holds null is
        // rejected separately from a key that is absent.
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
      return PreSettingFoodFragmentArgs(__food, __numberIndex)
    }
  }
}
