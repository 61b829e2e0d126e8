package com.wireguard.android.webservices

import com.wireguard.android.models.ConfigurationsResponseModel
import com.wireguard.android.models.FeedbackResponseModel
import com.wireguard.android.models.GetPaymentUrlResponseModel
import com.wireguard.android.models.LoginSignUpResponseModel
import com.wireguard.android.models.ObjectResponse
import com.wireguard.android.models.OtpVerifyResponseModel
import com.wireguard.android.models.RegionsResponseModel
import com.wireguard.android.models.SubscriptionListResponseModel
import com.wireguard.android.models.SubscriptionResponseModel
import com.wireguard.android.webservices.parameters.ChangePassword
import com.wireguard.android.webservices.parameters.Feedback
import com.wireguard.android.webservices.parameters.ForgotPassword
import com.wireguard.android.webservices.parameters.Login
import com.wireguard.android.webservices.parameters.PaymentUrlPara
import com.wireguard.android.webservices.parameters.RegenerateOTP
import com.wireguard.android.webservices.parameters.SignUp
import com.wireguard.android.webservices.parameters.UpdateConfigurations
import com.wireguard.android.webservices.parameters.UpdateName
import com.wireguard.android.webservices.parameters.VerifyOTP
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * The backend's calls, relative to ApiClient's base URL; every answer is an ObjectResponse.
 */
interface ApiInterface {
    @POST("User/SignIn")
    fun userSignIn(@Body login: Login?): Call<ObjectResponse<LoginSignUpResponseModel?>?>

    @POST("User/SignUp")
    fun userSignUp(@Body signUp: SignUp?): Call<ObjectResponse<LoginSignUpResponseModel?>?>

    @POST("User/ForgotPassword")
    fun forgetPassword(@Body forgotPassword: ForgotPassword?): Call<ObjectResponse<Any>>

    @POST("User/VerifyOTP")
    fun verifyOTP(@Body verifyOTP: VerifyOTP?): Call<ObjectResponse<OtpVerifyResponseModel?>?>

    @POST("User/RegenerateOTP")
    fun regenerateOTP(@Body regenerateOTP: RegenerateOTP?): Call<ObjectResponse<Any?>?>

    @GET("Regions")
    fun getRegions(@Query("userId") userId: String): Call<ObjectResponse<RegionsResponseModel>>

    @GET("Configurations")
    fun getConfigurations(@Query("regionId") regionId: String): Call<ObjectResponse<ConfigurationsResponseModel>>

    @POST("Configurations/Update")
    fun updateConfigurations(@Body updateConfigurations: UpdateConfigurations): Call<ObjectResponse<ConfigurationsResponseModel>>

    @POST("User/ChangePassword")
    fun changePassword(@Body changePassword: ChangePassword): Call<ObjectResponse<Any?>?>

    @Multipart
    @POST("Logs")
    fun sendFileLog(
        @Part("userId") userId: RequestBody,
        @Part("remarks") remarks: RequestBody,
        @Part file: MultipartBody.Part
    ): Call<ObjectResponse<Any?>?>

    @GET("Ratings")
    fun getUserRating(@Query("userId") userId: String): Call<ObjectResponse<FeedbackResponseModel?>?>

    @POST("Ratings")
    fun userRating(@Body feedback: Feedback): Call<ObjectResponse<Any?>?>

    @GET("Subscriptions/User")
    fun getUserSubscription(@Query("customerId") customerId: String): Call<ObjectResponse<SubscriptionResponseModel?>?>

    @GET("Subscriptions/Plans")
    fun getAllPlans(): Call<ObjectResponse<SubscriptionListResponseModel?>?>

    @POST("Subscriptions/PaymentUrl")
    fun getPaymentUrl(@Body paymentUrlPara: PaymentUrlPara): Call<ObjectResponse<GetPaymentUrlResponseModel?>?>

    @POST("Subscriptions/Cancel")
    fun cancelUserSubscription(@Query("customerId") customerId: String): Call<ObjectResponse<Any?>?>

    @POST("User/Delete")
    fun deleteUser(@Body forgotPassword: ForgotPassword?): Call<ObjectResponse<Any?>?>

    @POST("User/Update")
    fun updateUser(@Body updateName: UpdateName?): Call<ObjectResponse<Any?>?>
}
