/*
 * Groups sub-account entries of one type into parcelable dashboard and detail lists. By default a
 * group has UNDEFINED_TYPE and two empty lists.
 */
package org.valnovik.app.domain.models.numbers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubAccountGroup(
    val groupType: SubAccountType = SubAccountType.UNDEFINED_TYPE,
    val subAccountAggregatedDashboard: List<SubAccountContent> = emptyList(),
    val subAccountAggregatedDetails: List<SubAccountContent> = emptyList(),
    val isAdditional: Boolean = false
) : Parcelable
