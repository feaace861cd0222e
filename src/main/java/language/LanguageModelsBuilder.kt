/*
 * Fills an Epoxy controller with one row per language, in the order Ar, Ku, En. A row is marked
 * selected when it matches the activity's selectedLanguage. It is marked current when it matches
 * the currentLanguage given at construction, so the two marks can land on different rows. Tapping
 * any row passes the activity and the click's value to LanguageActivity.updateLanguages.
 */
package language

import app.appinfo.AppLanguage
import com.airbnb.epoxy.EpoxyController
import org.valnovik.app.ui.language.LanguageActivity
import org.valnovik.app.ui.language.models.LanguageModel_

class LanguageModelsBuilder(
    private val activity: LanguageActivity,
    private val currentLanguage: AppLanguage
) : (EpoxyController) -> Unit {
    override fun invoke(term: EpoxyController) {
        term.apply {
            // Ids are fixed strings so Epoxy can match rows across rebuilds. Two rows with the
            // same id would break its diffing.
            this.add(
                LanguageModel_()
                    .id("ar")
                    .languageType(AppLanguage.Ar)
                    .selected(activity.selectedLanguage == AppLanguage.Ar)
                    .currentLanguage(currentLanguage == AppLanguage.Ar)
                    .onClick {
                        LanguageActivity.updateLanguages(activity, it)
                    }

            )
            this.add(
                LanguageModel_()
                    .id("ku")
                    .languageType(AppLanguage.Ku)
                    .selected(activity.selectedLanguage == AppLanguage.Ku)
                    .currentLanguage(currentLanguage == AppLanguage.Ku)
                    .onClick {
                        LanguageActivity.updateLanguages(activity, it)
                    }

            )
            this.add(
                LanguageModel_()
                    .id("en")
                    .languageType(AppLanguage.En)
                    .selected(activity.selectedLanguage == AppLanguage.En)
                    .currentLanguage(currentLanguage == AppLanguage.En)
                    .onClick {
                        LanguageActivity.updateLanguages(activity, it)
                    }

            )
        }
    }
}
