/*
 * Request model with three nullable filters (category, billing type and search), none of which has
 * a default.
 */
package org.valnovik.app.data.network.models.digitalservice

data class GetServiceRequest(val category: String?, val billingType: String?, val search: String?)
