package org.valnovik.app.ui.dashboard.home

/** What a tap on the daily gift card opens. */
enum class DailyGiftState { REDEEMS_DIALOG, NOT_ELIGIBLE, ALREADY_REDEEMED }
