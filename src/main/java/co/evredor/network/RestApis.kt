/*
 * Declares the Retrofit calls the app makes; each returns a Call that the caller must execute or
 * enqueue, and responses are parsed into the model types named in each signature. Most methods
 * post a URL-encoded form to the base URL itself, so the server tells operations apart by the form
 * fields, not by path. Two methods use JSON bodies on fixed paths under the base URL.
 */
package co.evredor.network

import co.evredor.models.BankDetailResponse
import co.evredor.models.BaseRes
import co.evredor.models.BaseResponse
import co.evredor.models.CompanyBankDetailResponse
import co.evredor.models.CompleteTaskResponse
import co.evredor.models.DashboardResponse
import co.evredor.models.LevelResponse
import co.evredor.models.LoginResponse
import co.evredor.models.ProfileImage
import co.evredor.models.RechargeResponse
import co.evredor.models.RequestModel
import co.evredor.models.ShareResponse
import co.evredor.models.SubTaskResponse
import co.evredor.models.TaskResponse
import co.evredor.models.TransactionResponse
import co.evredor.models.WithdrawalResponse
import co.evredor.models.unCompleteTaskResponse
import co.evredor.utils.extension.apiToken
import co.evredor.utils.extension.userId
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface RestApis {
    @FormUrlEncoded
    @POST(".")
    fun createCustomer(@FieldMap request: MutableMap<String, String>): Call<LoginResponse>

    @FormUrlEncoded
    @POST(".")
    fun login(@FieldMap fieldData: Map<String, String>): Call<LoginResponse>

    /**
     * Sends a single form field named Method holding the given string, with no other parameters;
     * getLevels, getWithdrawal and getRecharge work the same way.
     */
    @FormUrlEncoded
    @POST(".")
    fun getTask(@Field("Method") fieldData: String): Call<TaskResponse>

    @FormUrlEncoded
    @POST(".")
    fun getCompleteTask(@FieldMap request: MutableMap<String, String>): Call<CompleteTaskResponse>

    @FormUrlEncoded
    @POST(".")
    fun addMoney(@FieldMap request: MutableMap<String, String>): Call<BaseRes>

    @FormUrlEncoded
    @POST(".")
    fun getLevels(@Field("Method") fieldData: String): Call<LevelResponse>

    @FormUrlEncoded
    @POST(".")
    fun listAllOrders(@FieldMap request: MutableMap<String, String>): Call<TransactionResponse>

    @FormUrlEncoded
    @POST(".")
    fun getDashboard(@FieldMap request: MutableMap<String, String>): Call<DashboardResponse>

    @FormUrlEncoded
    @POST(".")
    fun getSubTask(@FieldMap request: MutableMap<String, String>): Call<SubTaskResponse>

    @FormUrlEncoded
    @POST(".")
    fun getShareRates(@FieldMap request: MutableMap<String, String>): Call<ShareResponse>

    @FormUrlEncoded
    @POST(".")
    fun forgetPassword(@FieldMap request: MutableMap<String, String>): Call<BaseResponse>

    @FormUrlEncoded
    @POST(".")
    fun addTask(@FieldMap request: MutableMap<String, String>): Call<BaseRes>

    /**
     * Posts form fields like the others but is parsed as LevelResponse, the same type getLevels
     * returns.
     */
    @FormUrlEncoded
    @POST(".")
    fun buyPackage(@FieldMap request: MutableMap<String, String>): Call<LevelResponse>

    @FormUrlEncoded
    @POST(".")
    fun getUnCompleteTask(@FieldMap request: MutableMap<String, String>): Call<unCompleteTaskResponse>

    @FormUrlEncoded
    @POST(".")
    fun getBankDetail(@FieldMap request: MutableMap<String, String>): Call<BankDetailResponse>

    @FormUrlEncoded
    @POST(".")
    fun getAdminBankDetail(@FieldMap request: MutableMap<String, String>): Call<CompanyBankDetailResponse>

    @FormUrlEncoded
    @POST(".")
    fun addBank(@FieldMap request: MutableMap<String, String>): Call<BaseRes>

    @FormUrlEncoded
    @POST(".")
    fun getWithdrawal(@Field("Method") request: String): Call<WithdrawalResponse>

    @FormUrlEncoded
    @POST(".")
    fun getRecharge(@Field("Method") request: String): Call<RechargeResponse>

    /**
     * The body is sent as JSON by the Gson converter; when the header arguments are left out,
     * token and id are read from apiToken and userId at call time.
     */
    @POST("woobox-api/api/v1/customer/save-profile-image")
    fun saveProfileImage(
        @Body request: RequestModel,
        @Header("Content-Type") content_type: String = "application/json",
        @Header("token") token: String = apiToken,
        @Header("id") id: String = userId
    ): Call<ProfileImage>

    /**
     * The id is placed into the path; the raw ResponseBody is returned unparsed, so the caller
     * must read and close it.
     */
    @POST("wp/v2/users/{id}")
    fun changePassword(
        @Path("id") id: Int,
        @Body request: RequestModel
    ): Call<ResponseBody>
}
