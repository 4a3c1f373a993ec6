/*
 * Builds a context whose resources use the saved language, and also makes that language the
 * process's default locale.
 */
package co.evredor.utils

import android.content.Context
import android.content.res.Configuration
import co.evredor.utils.extension.appLanguage
import java.util.Locale

/**
 * Applies the saved app language ("selected_language", English by default) to a context.
 */
object SLocaleHelper {
    fun onAttach(context: Context): Context {
        val locale = Locale(appLanguage)
        Locale.setDefault(locale)
        // Works on a copy, so the incoming context keeps its configuration. Callers must use the
        // returned context to see the new language.
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        return context.createConfigurationContext(config)
    }
}
