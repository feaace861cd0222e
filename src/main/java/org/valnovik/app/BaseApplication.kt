package org.valnovik.app

import dagger.hilt.android.HiltAndroidApp

/** The application: its component is built and it is injected by HiltBaseApplication. */
@HiltAndroidApp
class BaseApplication : HiltBaseApplication()
