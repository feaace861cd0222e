/*
 * Groups suspending calls for managing numbers: extending validity, listing validity options,
 * listing sub-account groups for a msisdn, transferring credit and checking pre-registration
 * status. Only extendValidity and getSubAccounts return typed domain results beyond lists.
 */
package org.valnovik.app.domain.repo

import org.valnovik.app.data.network.models.ApiResponse
import org.valnovik.app.data.network.models.number.CreditTransferReq
import org.valnovik.app.data.network.models.number.ExtendValidityReq
import org.valnovik.app.domain.models.numbers.ExtendValidityResp
import org.valnovik.app.domain.models.numbers.PreRegisterStatusResp
import org.valnovik.app.domain.models.numbers.SubAccountGroup
import org.valnovik.app.domain.models.validity.ValidityOption

/**
 * creditTransfer returns an ApiResponse<Any> whose outcome callers must inspect.
 */
interface NumbersRepo {

    suspend fun extendValidity(request: ExtendValidityReq): ExtendValidityResp

    suspend fun getValidityOptions(): List<ValidityOption>

    /**
     * Requires a non-null msisdn.
     */
    suspend fun getSubAccounts(msisdn: String): List<SubAccountGroup>

    suspend fun creditTransfer(request: CreditTransferReq): ApiResponse<Any>

    /**
     * Accepts a null msisdn, unlike getSubAccounts.
     */
    suspend fun checkPreRegistrationStatus(msisdn: String?): PreRegisterStatusResp
}
