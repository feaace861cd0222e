/*
 * Contract for resolving Content items typed by their CMS response, either one item or a list,
 * returning the same item type it receives.
 */
package org.valnovik.app.data.network.content_resolver

import org.valnovik.app.domain.models.content.Content
import org.valnovik.app.domain.models.content.ContentResp

interface ContentResolver {

    suspend fun <In : Content<Cms>, Cms : ContentResp> resolve(contents : List<In>): List<In>
    suspend fun <In : Content<Cms>, Cms : ContentResp> resolve(content : In): In
}
