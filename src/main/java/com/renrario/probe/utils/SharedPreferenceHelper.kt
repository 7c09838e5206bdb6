/*
 * Keeps four user settings in memory and writes each assignment to a private SharedPreferences
 * file named by SP_USER_INfO. init must run before getInstance, which otherwise throws through the
 * !! operator. initData then loads the stored values. While sp is still null, the setters change
 * only the in-memory field.
 */
package com.renrario.probe.utils

import android.content.Context
import android.content.SharedPreferences

class SharedPreferenceHelper private constructor() {
    companion object {

        fun getInstance(): SharedPreferenceHelper = instance!!

        private var sp: SharedPreferences? = null
        private var instance: SharedPreferenceHelper? = null
        /**
         * A repeated init keeps the existing instance but rebinds sp to the preferences from the
         * new context.
         */
        fun init(context: Context) {
            if (instance == null) {
                instance = SharedPreferenceHelper()
            }
            sp = context.getSharedPreferences(
                SharedPreferenceHelper.SP_USER_INfO, Context.MODE_PRIVATE
            )
        }

        const val SP_USER_INfO: String = "user_info"
        const val SP_USER_INfO_TMP_TYPE: String = "user_info_temp_type"
        const val SP_USER_INfO_LANGUAGE_TYPE: String = "user_info_language_type"
        const val SP_USER_INfO_WARN_TYPE: String = "user_info_warn_type"
        const val SP_USER_INfO_RING_TYPE: String = "user_info_ring_type"
    }

    //mode 0=C ,1=F
    var tempType: Boolean = false

        set(mTmpType) {
            field = mTmpType
            if (sp != null) {
                val editor = sp!!.edit()
                editor.putBoolean(SP_USER_INfO_TMP_TYPE, mTmpType)
                editor.apply()
            }
        }

    /**
     * The default 3 is the same value that initData falls back to when nothing is stored.
     */
    var languageType: Int = 3

        set(type) {
            field = type
            if (sp != null) {
                val editor = sp!!.edit()
                editor.putInt(SP_USER_INfO_LANGUAGE_TYPE, type)
                editor.apply()
            }
        }

    var warnType: Int = 0

        set(warnType) {
            field = warnType
            if (sp != null) {
                val editor = sp!!.edit()
                editor.putInt(SP_USER_INfO_WARN_TYPE, warnType)
                editor.apply()
            }
        }

    //0=振动,1=蜂鸣器
    var ringType: Int = 0

        set(ringType) {
            field = ringType
            if (sp != null) {
                val editor = sp!!.edit()
                editor.putInt(SP_USER_INfO_RING_TYPE, ringType)
                editor.apply()
            }
        }

    /**
     * Each field falls back to its default when sp is null or the key is absent. The values are
     * assigned through the setters, so every loaded value is written back with apply(), even when
     * it is unchanged.
     */
    fun initData() {
        tempType = sp?.getBoolean(SP_USER_INfO_TMP_TYPE, false) ?: false
        languageType = sp?.getInt(SP_USER_INfO_LANGUAGE_TYPE, 3) ?: 3
        warnType = sp?.getInt(SP_USER_INfO_WARN_TYPE, 0) ?: 0
        ringType = sp?.getInt(SP_USER_INfO_RING_TYPE, 0) ?: 0
    }
}
