/*
 * Lists the two offer provider kinds, ATL and BTL, as constants.
 */
package org.valnovik.app.domain.models.offers.content

enum class ProviderTypeOffer { ATL, BTL }
