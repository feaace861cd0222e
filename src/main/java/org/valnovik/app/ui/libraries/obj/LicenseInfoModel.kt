/*
 * Plain value pair of a title and its info text, shown by LicenseLibraryModel.
 */
package org.valnovik.app.ui.libraries.obj

data class LicenseInfoModel(
    val title: String,
    val info: String,
)
