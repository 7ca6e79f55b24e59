/*
 * Stores the user's chosen language in preferences, applies it to the activity's resources as the
 * locale, then opens the next screen and finishes. A language already stored means onCreate
 * forwards at once, without waiting for a tap. The next screen depends on an intent extra, so the
 * same activity serves both first launch and switching language later.
 */
package bcc.sapphire.screens.language

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.base.preferences
import bcc.sapphire.screens.categories.CategoriesActivity
import bcc.sapphire.screens.categories.menu.settings.language.Language
import bcc.sapphire.screens.introduction.IntroductionMainActivity
import java.util.Locale

/**
 * Intent extra key read by startIntroductionActivity; a caller that puts true under it is sent to
 * CategoriesActivity instead of the introduction.
 */
const val KEY_IS_SWITCH_LANGUAGE = "key_is_switch_language"

/**
 * Lets the user pick the app language; skipped when a language is already stored.
 */
class ChooseLanguageActivity : AppCompatActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before any preferences access below.
        App.build(application)
        setContentView(R.layout.activity_choose_language)

        openLoginIfNeeded()
        initLanguageButton()
    }

    private fun openLoginIfNeeded() {
        // A null or empty stored value counts as no choice made, so the picker stays visible.
        if (preferences.lang.isNullOrEmpty().not()) {
            startIntroductionActivity()
        }
    }

    private fun initLanguageButton() {
        findViewById<ConstraintLayout>(R.id.lang_kz).setOnClickListener { languageSelected(Language.KZ.value) }
        findViewById<ConstraintLayout>(R.id.lang_ru).setOnClickListener { languageSelected(Language.RU.value) }
        findViewById<ConstraintLayout>(R.id.lang_eng).setOnClickListener { languageSelected(Language.EN.value) }
    }

    private fun languageSelected(lang: String) {
        preferences.lang = lang
        startIntroductionActivity()

    }

    private fun startIntroductionActivity() {
        preferences.run {
            // With no stored language the locale falls back to the RU value.
            val locale = Locale(lang ?: Language.RU.value)
            val config = resources.configuration
            config.setLocale(locale)
            // The locale is written to the configuration before the next activity starts, so that
            // screen is built with the new language.
            resources.updateConfiguration(config, resources.displayMetrics)
        }

        // Defaults to false, so a plain launch goes to the introduction.
        if (intent.getBooleanExtra(KEY_IS_SWITCH_LANGUAGE, false)) {
            startActivity(Intent(this, CategoriesActivity::class.java))
        } else {
            startActivity(Intent(this, IntroductionMainActivity::class.java))
        }

        finish()
    }
}
