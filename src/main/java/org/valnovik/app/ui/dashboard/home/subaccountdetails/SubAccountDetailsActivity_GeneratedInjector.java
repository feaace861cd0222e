/*
 * Hilt entry point installed in the activity component; its one method fills the injected fields
 * of a SubAccountDetailsActivity.
 */
package org.valnovik.app.ui.dashboard.home.subaccountdetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = SubAccountDetailsActivity.class)
@GeneratedEntryPoint
public interface SubAccountDetailsActivity_GeneratedInjector {
  void injectSubAccountDetailsActivity(SubAccountDetailsActivity activity);
}
