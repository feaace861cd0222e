/*
 * Lists two recharge options, voucher and credit card, with a custom divider between rows. Tapping
 * an option reports its SettingNav through onSettingSelected, which the caller assigns, and then
 * closes the dialog.
 */
package app.payment.addcard

import android.widget.LinearLayout
import androidx.recyclerview.widget.DividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import mobi.foo.zain.R
import org.valnovik.app.databinding.DialogRechargeByBinding
import org.valnovik.app.ui.common.navigation.SettingNav
import org.valnovik.app.ui.menu_settings.model.settingItem

@AndroidEntryPoint
class RechargeByDialog: BaseRechargeDialog<DialogRechargeByBinding>() {

    var onSettingSelected: (SettingNav) -> Unit = {}

    override fun setupView() {
        // A vertical decoration draws a line between stacked rows; divider_layer replaces the
        // default divider drawable.
        val divider = DividerItemDecoration(context, LinearLayout.VERTICAL)
        val dividerDrawable = resources.getDrawable(R.drawable.divider_layer, null)

        divider.setDrawable(dividerDrawable)

        binding.list.addItemDecoration(divider)

        binding.list.withModels {
            settingItem {
                id("Voucher_Option")
                settingNav(SettingNav.Voucher)
                onSettingClick { _ ->
                    onSettingSelected.invoke(SettingNav.Voucher)
                    dismissAllowingStateLoss()
                }
                noPaddingEnd(true)
            }

            settingItem {
                id("CreditCard_Option")
                settingNav(SettingNav.CreditCard)
                onSettingClick { _ ->
                    onSettingSelected.invoke(SettingNav.CreditCard)
                    dismissAllowingStateLoss()
                }
                noPaddingEnd(true)
            }
        }
    }

    override fun setupListeners() {

    }
}
