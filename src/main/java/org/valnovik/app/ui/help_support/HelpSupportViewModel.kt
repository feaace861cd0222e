/*
 * Hilt view model for the help screen; it holds no state.
 */
package org.valnovik.app.ui.help_support

import app.auth2.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HelpSupportViewModel @Inject constructor() : BaseViewModel()
