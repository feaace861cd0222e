/*
 * Hilt entry point installed in the fragment component for LogFilterDialog, the originating class;
 * injectLogFilterBottomDialog takes that dialog and fills in its injected members.
 */
package org.valnovik.app.extra.utils.logs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import app.logs.LogFilterDialog;

/**
 * Generated entry point for the Dagger component.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = LogFilterDialog.class
)
@GeneratedEntryPoint
public interface LogFilterBottomDialog_GeneratedInjector {
  void injectLogFilterBottomDialog(LogFilterDialog logFilterBottomDialog);
}
