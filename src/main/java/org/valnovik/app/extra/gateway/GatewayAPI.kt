/*
 * Retrofit interface for payment endpoints: creating a checkout id, refreshing a payment's status,
 * saving a card, deleting a card and setting the default card. Each method is a suspend call
 * sending a JSON body and returning an ApiResponse, and the first two also allow a null response
 * and a null payload.
 */
package org.valnovik.app.extra.gateway

import org.valnovik.app.data.network.models.ApiResponse
import org.valnovik.app.extra.gateway.models.CardTokenReq
import org.valnovik.app.extra.gateway.models.CheckoutReq
import org.valnovik.app.extra.gateway.models.CheckoutResp
import org.valnovik.app.extra.gateway.models.PaymentStatusResp
import org.valnovik.app.extra.gateway.models.RefreshPaymentStatusReq
import org.valnovik.app.extra.gateway.models.SaveCreditCardReq
import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.POST

interface GatewayAPI {

    @POST("api/payment/create-checkout-id")
    suspend fun createCheckoutId(@Body req: CheckoutReq): ApiResponse<CheckoutResp?>?

    @POST("api/payment/refresh-payment-status")
    suspend fun refreshPaymentStatus(@Body req: RefreshPaymentStatusReq): ApiResponse<PaymentStatusResp?>?

    @POST("api/payment/save-card")
    suspend fun saveCreditCard(@Body body: SaveCreditCardReq): ApiResponse<Any>

    @HTTP(method = "DELETE", path = "api/payment/delete-card", hasBody = true)
    suspend fun deleteCard(@Body body: CardTokenReq): ApiResponse<Any>

    @POST("api/payment/set-default-card")
    suspend fun setDefaultCard(@Body body: CardTokenReq): ApiResponse<Any>
}
