/*
 * Saves a chosen language code in private SharedPreferences and applies it both as the process
 * default Locale and as the locale of a context's resources. setAppLanguage saves the code first,
 * then builds a wrapped context for the locale with wrap and applies the locale to that context's
 * resources. getCurrentLanguage reads the saved code back and returns "en" when none was stored.
 */
package com.renrario.probe.utils

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.Build
import java.util.Locale

class LanguageManager(private val context: Context) {

    companion object {
        private const val PREFERENCE_NAME = "LanguagePrefs"
        private const val KEY_LANGUAGE = "selected_language"

        fun wrap(context: Context, newLocale: Locale): Context {
            val configuration: Configuration = context.resources.configuration
            configuration.setLocale(newLocale)
            return ContextWrapper(context.createConfigurationContext(configuration))
        }
    }

    fun setAppLanguage(languageCode: String) {
        // Built from the language code alone, so no region is set.
        val locale = Locale(languageCode)
        saveLanguagePreference(languageCode)
        // The locale is applied to the resources of the context made by wrap, not to the stored
        // context directly.
        updateBaseContextLocale(wrap(context, locale), locale)
    }

    fun getCurrentLanguage(): String {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            .getString(KEY_LANGUAGE, "en") ?: "en"
    }

    private fun saveLanguagePreference(languageCode: String) {
        val preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        // apply() writes in the background, but a read that follows already sees the new value.
        preferences.edit().putString(KEY_LANGUAGE, languageCode).apply()
    }

    private fun updateBaseContextLocale(context: Context, locale: Locale) {
        // This changes the default for the whole process, not just this context.
        Locale.setDefault(locale)
        // A copy is changed, then pushed back to the resources with updateConfiguration.
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Switches layout direction for right-to-left languages on API 17 and above.
            configuration.setLayoutDirection(locale)
        }
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
    }
}
