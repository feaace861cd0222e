/*
 * Binds one settings row from a SettingNav: its icon, label and click handler, an optional SIM
 * status group, an optional biometric switch and a trailing arrow. bind sets the tag and content
 * description first, then fills the views only when settingNav is not null. iconTintColor either
 * tints the icon or clears its filter.
 */
package org.valnovik.app.ui.menu_settings.model

import android.view.View
import androidx.core.content.ContextCompat
import app.blockstatus.BlockReason
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import app.extensions.clicks
import app.extensions.setMarginEndDp
import kotlin.jvm.JvmField
import kotlinx.coroutines.flow.launchIn
import mobi.foo.zain.R
import org.valnovik.app.databinding.EpoxySettingItemBinding
import org.valnovik.app.ui.base.EpoxyViewBinding
import org.valnovik.app.ui.common.navigation.SettingNav

@EpoxyModelClass
abstract class SettingItemModel : EpoxyViewBinding<EpoxySettingItemBinding>() {

  @EpoxyAttribute var settingNav: SettingNav? = null
  @EpoxyAttribute @JvmField var noPaddingEnd = false
  @EpoxyAttribute var viewTag: String? = null

  @EpoxyAttribute
  var iconTintColor: Int? = null

  /**
   * With DoNotHash, the lambda is left out of Epoxy's change check, so a new lambda alone does not
   * cause a rebind.
   */
  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var onSettingClick: (View) -> Unit = {}

  override fun EpoxySettingItemBinding.bind() {
    // viewTag is used for both the tag and the content description. A null viewTag leaves both as
    // they were.
    viewTag?.let { root.tag = it }
    viewTag?.let { root.contentDescription = it }
    settingNav?.let { bindSetting(it) }
  }

  private fun EpoxySettingItemBinding.bindSetting(settingNav: SettingNav?) {
    settingNav?.let {
      setDefault(settingNav)
    }
  }

  private fun EpoxySettingItemBinding.setDefault(settingNav: SettingNav) {
    root.transitionName = settingNav.toString()
    icon.setImageDrawable(
      ContextCompat.getDrawable(
        context,
        settingNav.icon
      ),
    )

    lblText.text = context.getString(settingNav.string)
    // onSettingClick receives the row's root view as its argument.
    root.clicks { onSettingClick(root) }.launchIn(scope)
    // If enableSimStatus is null or false, the group is hidden.
    simStatusGr.visibility = if (settingNav.enableSimStatus == true) View.VISIBLE else View.GONE
    // Any simStatus other than NORMAL shows the restricted text and icon.
    if (settingNav.simStatus == BlockReason.NORMAL) {
        tvSimStatus.text = context.getString(R.string.scr_3_6_20_active)
        ivSimStatus.setImageResource(R.drawable.ic_active_sim_status)
    } else {
        tvSimStatus.text = context.getString(R.string.scr_3_6_20_restricted)
        ivSimStatus.setImageResource(R.drawable.ic_restricted_sim_status)
    }


    switchEnableBiometericLogin.visibility = if(settingNav.enableBioMetricLogin == true) View.VISIBLE else View.GONE
    // A null checkBioMetricLogin leaves the switch off.
    switchEnableBiometericLogin.isChecked = settingNav.checkBioMetricLogin ?: false

    // The arrow is only shown when neither the switch nor the SIM status is visible
    ivArrow.visibility = if(switchEnableBiometericLogin.visibility != View.VISIBLE &&
            simStatusGr.visibility != View.VISIBLE ) View.VISIBLE else View.GONE

    // The label follows the checked state set just above.
    if (switchEnableBiometericLogin.isChecked){
        switchEnableBiometericLogin.text = context.getString(R.string.scr_3_6_20_enabled)
    }else {
        switchEnableBiometericLogin.text = context.getString(R.string.scr_3_6_20_disabled)
    }


    // Only the zero margin is applied here. When noPaddingEnd is false, the arrow's margin is not
    // changed.
    if (noPaddingEnd) {
      ivArrow.setMarginEndDp(0)
    }
    // A null tint clears any color filter.
    val tint = iconTintColor
    if (tint != null) {
      icon.setColorFilter(tint)
    } else {
      icon.clearColorFilter()
    }

  }

  public override fun getDefaultLayout(): Int = R.layout.epoxy_setting_item
}
