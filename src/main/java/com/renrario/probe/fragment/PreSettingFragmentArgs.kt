/*
 * Carries the single numberIndex argument to PreSettingFragment and converts it to and from a
 * Bundle or a SavedStateHandle under the key number_index. Both readers require the key and throw
 * IllegalArgumentException when it is absent, so every navigation into the fragment must supply
 * it.
 */
package com.renrario.probe.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PreSettingFragmentArgs(
    val numberIndex: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("number_index", this.numberIndex)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("number_index", this.numberIndex)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PreSettingFragmentArgs {
            bundle.setClassLoader(PreSettingFragmentArgs::class.java.classLoader)
            val __numberIndex : Int
            // containsKey is checked first because getInt returns 0 for a missing key, which could
            // not be told apart from a real index of 0.
            if (bundle.containsKey("number_index")) {
                __numberIndex = bundle.getInt("number_index")
            } else {
                throw IllegalArgumentException("Required argument \"number_index\" is missing and does not have an android:defaultValue")
            }
            return PreSettingFragmentArgs(__numberIndex)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                PreSettingFragmentArgs {
            val __numberIndex : Int?
            if (savedStateHandle.contains("number_index")) {
                // The handle stores untyped values, so a key that is present but holds null passes
                // contains and is rejected here rather than being unboxed into an Int.
                __numberIndex = savedStateHandle["number_index"]
                if (__numberIndex == null) {
                    throw IllegalArgumentException("Argument \"number_index\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"number_index\" is missing and does not have an android:defaultValue")
            }
            return PreSettingFragmentArgs(__numberIndex)
        }
    }
}
