/*
 * Epoxy row model for one language choice: bind fills the label from languageType, forwards row
 * clicks to onClick with that language, and styles the row from two separate flags, selected
 * (background and check icon) and currentLanguage (primary bold text versus black normal text).
 */
package org.valnovik.app.ui.language.models

import android.graphics.Typeface
import androidx.annotation.DrawableRes
import app.appinfo.AppLanguage
import app.extensions.clicks
import app.extensions.setVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import kotlinx.coroutines.flow.launchIn
import mobi.foo.zain.R
import org.valnovik.app.databinding.EpoxyLanguageModelBinding
import org.valnovik.app.ui.base.EpoxyViewBinding

@EpoxyModelClass()
abstract class LanguageModel : EpoxyViewBinding<EpoxyLanguageModelBinding>() {

    @EpoxyAttribute
    var currentLanguage: Boolean = false

    @EpoxyAttribute
    var selected: Boolean = false

    @EpoxyAttribute
    var languageType: AppLanguage = AppLanguage.Ar


    /**
     * Excluded from Epoxy's model hashing, so passing a fresh lambda on each rebuild does not by
     * itself mark the model as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onClick: (language: AppLanguage) -> Unit = {}

    private val text: String
        get() = when (languageType) {
            AppLanguage.Ar -> context.getString(R.string.arabic)
            AppLanguage.Ku -> context.getString(R.string.kurdish)
            AppLanguage.En -> context.getString(R.string.english)
        }

    override fun EpoxyLanguageModelBinding.bind() {
        val binding = this
        binding.lblLanguage.text = text
        binding.root.clicks {
            onClick(languageType)
        }.launchIn(scope)
        // Both states are always written because a recycled view may still carry the previous
        // row's background, icon, colour or typeface; getBackground returns 0 for an unselected
        // row, which clears the background.
        binding.root.setBackgroundResource(getBackground(selected))
        binding.icSelected.setVisible(selected)

        if (currentLanguage) {
            binding.lblLanguage.setTextColor(context.getColor(R.color.primary))
            binding.lblLanguage.setTypeface(null, Typeface.BOLD)
        } else {
            binding.lblLanguage.setTextColor(context.getColor(R.color.black))
            binding.lblLanguage.setTypeface(null, Typeface.NORMAL)
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.epoxy_language_model
    }

    @DrawableRes
    private fun getBackground(isSelected: Boolean): Int =
        if (isSelected) R.drawable.bg_rounded_silver
        else 0
}
