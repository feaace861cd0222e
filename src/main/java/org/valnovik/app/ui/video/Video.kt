/*
 * Holds one video entry as a Parcelable so it can be passed as an Intent extra; the URL is
 * readable only through getUrl().
 */
package org.valnovik.app.ui.video

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class Video(
    @StringRes
    val listItemTitleResId: Int,
    private val url: String,
    @StringRes
    var headerResId: Int,
    @StringRes
    var descriptionResId: Int,
) : Parcelable {
    fun getUrl(): String {
        return url
    }
}
