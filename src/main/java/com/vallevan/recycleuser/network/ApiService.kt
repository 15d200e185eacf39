/*
 * Declares the Retrofit endpoints this app calls on top of those inherited from CommApiService,
 * grouped as system, personal center and order requests. Every method here is a suspend function
 * returning an ApiResponse wrapper, so callers run it inside a coroutine and unwrap the payload
 * themselves. Paged lists return ApiPagerResponse and take current and size query parameters.
 * Other inputs travel as JSON bodies, form fields, path segments or a multipart part. NetworkApi
 * builds the implementation against the current base address.
 */
package com.vallevan.recycleuser.network

import com.vallevan.baselib.model.LoginResponse
import com.vallevan.baselib.network.ApiResponse
import com.vallevan.commonlib.model.bean.response.ApiPagerResponse
import com.vallevan.commonlib.model.bean.response.CaptchaResponse
import com.vallevan.commonlib.model.bean.response.WeightScopeResponse
import com.vallevan.commonlib.network.CommApiService
import com.vallevan.recycleuser.data.config.OrderStatusConfig
import com.vallevan.recycleuser.data.model.bean.request.AddBankRequest
import com.vallevan.recycleuser.data.model.bean.request.AddFeedbackRequest
import com.vallevan.recycleuser.data.model.bean.request.CancelOrderRequest
import com.vallevan.recycleuser.data.model.bean.request.ClickBannerRequest
import com.vallevan.recycleuser.data.model.bean.request.IntegralInfoRequest
import com.vallevan.recycleuser.data.model.bean.request.UpdateUserInfoRequest
import com.vallevan.recycleuser.data.model.bean.request.WithdrawRequest
import com.vallevan.recycleuser.data.model.bean.response.AccountInfoResponse
import com.vallevan.recycleuser.data.model.bean.response.BankListResponse
import com.vallevan.recycleuser.data.model.bean.response.BannerResponse
import com.vallevan.recycleuser.data.model.bean.response.IntegralDetailResponse
import com.vallevan.recycleuser.data.model.bean.response.IntegralInfoResponse
import com.vallevan.recycleuser.data.model.bean.response.IntegralRuleResponse
import com.vallevan.recycleuser.data.model.bean.response.OrderResponse
import com.vallevan.recycleuser.data.model.bean.response.OrderStateResponse
import com.vallevan.recycleuser.data.model.bean.response.UserBankResponse
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface  ApiService : CommApiService
{
    /*系统相关*/
    @GET("app/recycling-banner/list")
    suspend fun queryBanner(): ApiResponse<ArrayList<BannerResponse>>

    @POST("app/recycling-banner/update")
    suspend fun clickBanner(@Body clickBannerRequest: ClickBannerRequest): ApiResponse<Any>

    @GET("recycling-mobile-user/customer-service-phone")
    suspend fun getServicePhone(): ApiResponse<String>

    // Sends form fields rather than JSON. When the caller omits grant_type and tenantId, Kotlin
    // fills in their defaults, so all five fields go out on each call.
    @FormUrlEncoded
    @POST("recycling-auth/mobile/oauth/token")
    suspend fun login(
        @Field("phone") phone: String,
        @Field("key") key: String,
        @Field("smsCaptcha") smsCaptcha: String,
        @Field("grant_type") grant_type: String = "sms_captcha",
        @Field("tenantId") tenantId: String = "000000"
    ): ApiResponse<LoginResponse>

    @POST("app/recycling-feedback/save")
    suspend fun addFeedback(@Body addFeedbackRequest: AddFeedbackRequest): ApiResponse<Any>

    @GET("recycling-auth/oauth/sms-login-code")
    suspend fun captcha(@Query("phone") phone: String): ApiResponse<CaptchaResponse>

    // Needs @Multipart. The caller builds the MultipartBody.Part with its own name and body,
    // because the annotation gives no name. The payload comes back as a String.
    @Multipart
    @POST("recycling-mobile-user/upload")
    suspend fun uploadImage(@Part part: MultipartBody.Part): ApiResponse<String>

    // The explicit JSON Content-Type header is sent along with the body serialized from
    // UpdateUserInfoRequest.
    @Headers("Content-Type: application/json")
    @PUT("recycling-mobile-user/edit")
    suspend fun updateNickName(@Body updateUserInfoRequest: UpdateUserInfoRequest): ApiResponse<Any>

    // Only the Path value "typeId" decides substitution.
    @GET("recycling-type/scope/{typeId}")
    suspend fun queryWeightScope(@Path("typeId") typeId: String): ApiResponse<WeightScopeResponse>
    
    /*个人中心相关*/
    @POST("recycling-mobile-user/creditRecord")
    suspend fun integralInfo(@Body integralInfoRequest: IntegralInfoRequest): ApiResponse<ArrayList<IntegralInfoResponse>>

    // Pages default to current=1 and size=20. For example, queryIntegralDetail(current = 3)
    // requests app/recycling-withdraw/page?current=3&size=20.
    @GET("app/recycling-withdraw/page")
    suspend fun queryIntegralDetail(@Query("current") current: Int= 1, @Query("size") size: Int= 20): ApiResponse<ApiPagerResponse<ArrayList<IntegralDetailResponse>>>

    @GET("app/recycling-withdraw/rule")
    suspend fun queryIntegralRule(): ApiResponse<IntegralRuleResponse>

    // accountType defaults to 1 and is sent as a query parameter. Any other value the caller
    // passes goes through unchanged.
    @GET("app/recycling-withdraw/payaccount/list")
    suspend fun queryUserBankList(@Query("accountType") accountType: Int = 1): ApiResponse<ArrayList<UserBankResponse>>

    @GET("app/recycling-withdraw/payaccount/banks")
    suspend fun getBankList(): ApiResponse<ArrayList<BankListResponse>>

    @POST("app/recycling-withdraw/payaccount/save")
    suspend fun addBank(@Body addBankRequest: AddBankRequest): ApiResponse<Any>

    // ids is sent as a single form field string, not as a list.
    @FormUrlEncoded
    @POST("app/recycling-withdraw/payaccount/remove")
    suspend fun removeBank(@Field("ids") ids: String): ApiResponse<Any>

    @POST("app/recycling-withdraw/save")
    suspend fun withdraw(@Body withdrawRequest: WithdrawRequest): ApiResponse<Any>

    @GET("recycling-mobile-user/account")
    suspend fun queryAccount(): ApiResponse<AccountInfoResponse>

    /*订单相关*/
    @GET("app/recycling-order/user-client/order-status")
    suspend fun queryOrderState(): ApiResponse<List<OrderStateResponse>>

    // The path segment defaults to OrderStatusConfig.STATUS_ORDER_DFP.status, and pages default to
    // current=1 and size=10. For example, queryOrderList(current = 2) requests mylist/ plus that
    // status, with ?current=2&size=10.
    @GET("app/recycling-order/mylist/{queryState}")
    suspend fun queryOrderList(@Path("queryState") queryState: Int = OrderStatusConfig.STATUS_ORDER_DFP.status,
                               @Query("current") current: Int= 1, @Query("size") size: Int= 10): ApiResponse<ApiPagerResponse<ArrayList<OrderResponse>>>

    // The payload type is Any, so callers must inspect or cast the result themselves.
    @GET("app/recycling-order/phone/{orderId}")
    suspend fun getReceiverOrderPhone(@Path("orderId")  orderId: String): ApiResponse<Any>

    // Sets a JSON content type with a UTF-8 charset for the CancelOrderRequest body.
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("app/recycling-order/cancel")
    suspend fun cancelOrder(@Body cancelOrderRequest: CancelOrderRequest): ApiResponse<Any>

    @GET("app/recycling-order/detail/{orderId}")
    suspend fun queryOrderDetail(@Path("orderId") orderId: String): ApiResponse<OrderResponse>

    // Uses POST with only the path id and no body, unlike queryOrderDetail, which fetches by the
    // same kind of id through GET.
    @POST("app/recycling-order/recycledInfo/{orderId}")
    suspend fun queryOrderDetailWithFinishState(@Path("orderId") orderId: String): ApiResponse<OrderResponse>
    
}
