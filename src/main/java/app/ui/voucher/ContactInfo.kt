package app.ui.voucher

/** A contact picked from the phone book: its number and display name. */
data class ContactInfo(val phone: String, val name: String?)
