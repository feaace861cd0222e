/*
 * Declares a Hilt entry point installed in the fragment component; its one method injects the
 * members of a DailyGiftRedeemDialog, the originating element, which lives in another package.
 */
package org.valnovik.app.ui.gift.daily;

import app.fragment.DailyGiftRedeemDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DailyGiftRedeemDialog.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface DailyGiftRedeemDialog_GeneratedInjector {
  void injectDailyGiftRedeemDialog(DailyGiftRedeemDialog dailyGiftRedeemDialog);
}
