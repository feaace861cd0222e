/*
 * Base fields shared by content items stored with Room: id is the primary key and defaults to "0",
 * timeOfCreation defaults to construction time, and parentId maps to column parentID.
 */
package org.valnovik.app.domain.models.content

import androidx.room.ColumnInfo
import androidx.room.PrimaryKey
import org.valnovik.app.data.network.models.content.Media
import java.util.Date

abstract class ContentResp(
    @PrimaryKey var id: String = "0",
    var media: List<Media>? = emptyList(),
    var timeOfCreation: Date = Date(),
    @ColumnInfo(name = "parentID")
    var parentId: String? = null
)
