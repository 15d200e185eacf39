/*
 * Declares the Retrofit endpoints for the recycling backend as suspend functions. They cover login
 * and token checks, version checks, recycle types, launch banners and click counts, address
 * management, order creation and appointment-time changes for both user and staff, push-device
 * registration, and file download. Paths are relative, so they resolve against the base URL of
 * whichever Retrofit instance creates the service. Most calls return an ApiResponse envelope, and
 * Any marks calls where only the envelope matters. downloadFile instead takes an absolute @Url, is
 * @Streaming so its body is not buffered, and returns the raw Response so the caller reads the
 * status and must consume and close the body stream.
 */
package com.vallevan.commonlib.network

import com.vallevan.baselib.model.LoginResponse
import com.vallevan.baselib.network.ApiResponse
import com.vallevan.commonlib.model.bean.request.AmendTimeRequest
import com.vallevan.commonlib.model.bean.request.BaseRecycleAddress
import com.vallevan.commonlib.model.bean.request.LaunchBannerRequest
import com.vallevan.commonlib.model.bean.request.PlaceOrderRequest
import com.vallevan.commonlib.model.bean.response.ApiPagerResponse
import com.vallevan.commonlib.model.bean.response.LaunchBannerResponse
import com.vallevan.commonlib.model.bean.response.RecycleAddressListResponse
import com.vallevan.commonlib.model.bean.response.RecycleTypeResponse
import com.vallevan.commonlib.model.bean.response.VersionUpdateResponse

import java.util.ArrayList

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Retrofit generates the implementation. Parameter defaults are sent whenever a caller omits them:
 * grant_type "user_jg_verify", parentId "", current 1 and size 10. An empty-string query value is
 * still sent (for example "parentId="), because Retrofit drops only null query values.
 */
interface CommApiService {

    //#region 登录 -----------------------------------------------------------------------------------------
    @GET("recycling-auth/oauth/user-login-codes")
    suspend fun fastLogin(
        @Query("token") token: String, @Query("grant_type") grant_type: String = "user_jg_verify"
    ): ApiResponse<LoginResponse>

    /**
     * Takes no arguments, so whatever token it checks has to reach the server through the request
     * headers. The payload type Any leaves callers only the envelope's status to act on.
     */
    @GET("recycling-auth/oauth/check-token")
    suspend fun checkToken(): ApiResponse<Any>

    //#endregion

    //#region 底层api -----------------------------------------------------------------------------------------
    @GET("recycling-version/getNewVersion")
    suspend fun getNewVersion(): ApiResponse<VersionUpdateResponse>
    //#endregion

    //#region 资源选择相关api -----------------------------------------------------------------------------------------
    /**
     * 根据资源类型查询
     * parentId 默认为""
     */
    @GET("recycling-type/list")
    suspend fun queryRecycleType(@Query("parentId") parentId: String = ""): ApiResponse<ArrayList<RecycleTypeResponse>>
    //#endregion

    //#region 启动页相关api -----------------------------------------------------------------------------------------
    /**
     * 启动页广告列表
     */
    @POST("recycling-startup/list")
    suspend fun launchBanner(@Body launchBannerRequest: LaunchBannerRequest = LaunchBannerRequest()): ApiResponse<ArrayList<LaunchBannerResponse>>

    //广告位点击事件
    @GET("recycling-startup/click/{configId}")
    suspend fun clickLaunchCount(@Path("configId") configId: String): ApiResponse<Any>
    //#endregion

    //#region 地址相关api -----------------------------------------------------------------------------------------
    /**
     * 获取地址列表
     */
    @GET("recycling-addr/list")
    suspend fun recycleAddressList(
        @Query("current") current: Int = 1, @Query("size") size: Int = 10
    ): ApiResponse<ApiPagerResponse<ArrayList<RecycleAddressListResponse>>>

    /**
     * 删除地址
     */
    @DELETE("recycling-addr/del/{addressId}")
    suspend fun deleteRecycleAddress(@Path("addressId") addressId: String): ApiResponse<Any>

    /**
     * 新增地址
     */
    @POST("recycling-addr/save")
    suspend fun addRecycleAddress(@Body baseRecycleAddress: BaseRecycleAddress): ApiResponse<Any>

    /**
     * 修改地址
     */
    @POST("recycling-addr/update")
    suspend fun updateRecycleAddress(@Body baseRecycleAddress: BaseRecycleAddress): ApiResponse<Any>

    /**
     * 默认地址修改
     */
    @POST("recycling-addr/default/{addressId}")
    suspend fun setDefaultAddress(@Path("addressId") addressId: String): ApiResponse<Any>
    //#endregion

    //#region 下订单，预约时间相关api -----------------------------------------------------------------------------------------
    /**
     * 下订单
     */
    @POST("app/recycling-order/createOrder")
    suspend fun createOrder(@Body placeOrderRequest: PlaceOrderRequest): ApiResponse<Any>

    /**
     * 修改预约时间
     */
    @PUT("app/recycling-order/modifyTime")
    @Headers("Content-Type: application/json")
    suspend fun modifyTime(@Body amendTimeRequest: AmendTimeRequest): ApiResponse<Any>
    //#endregion

    //#region 管理端下订单，预约时间相关api -----------------------------------------------------------------------------------------
    /**
     * 管理端下订单
     */
    @POST("staff/recycling-order/staff-create-order")
    suspend fun createOrderStaff(@Body placeOrderRequest: PlaceOrderRequest): ApiResponse<Any>

    /**
     * 管理端修改预约时间
     */
    @PUT("staff/recycling-order/modifyTime")
    @Headers("Content-Type: application/json")
    suspend fun modifyTimeStaff(@Body amendTimeRequest: AmendTimeRequest): ApiResponse<Any>
    //#endregion

    /**
     * 消息推送相关设备号上报
     */
    @POST("recycling-mobile-user/update-clinet-device/{device_id}")
    suspend fun updatePushTokenUser(@Path("device_id") device_id: String): ApiResponse<Any>

    /**
     * Staff counterpart of updatePushTokenUser, taking the same device id. The caller picks which
     * of the two to call. Retrofit URL-encodes the id before placing it in the path segment.
     */
    @POST("recycling-staff/update-staff-device/{device_id}")
    suspend fun updatePushTokenStaff(@Path("device_id") device_id: String): ApiResponse<Any>


    /**
     * 下载文件
     */
    @Streaming
    @GET
    suspend fun downloadFile(
        @Header("RANGE") start: String = "0", @Url url: String
    ): Response<ResponseBody>


}
