/*
 * Declares a Hilt entry point installed in the fragment component; its one method injects
 * dependencies into an ExtendValidityDialog, and the originating-element annotation ties it to
 * that dialog class.
 */
package org.valnovik.app.ui.dashboard.home.validity;

import app.dashboard.validity.ExtendValidityDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ExtendValidityDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExtendValidityBottomDialog_GeneratedInjector {
    void injectExtendValidityBottomDialog(ExtendValidityDialog extendValidityBottomDialog);
}
