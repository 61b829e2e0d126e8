/*
 * Wraps the Retrofit ApiInterface so that screens can start backend calls and report failures.
 * Construction fetches the shared Retrofit instance from ApiClient and creates the service once.
 * Each request method then builds the matching Call from its arguments and enqueues it, so the
 * result arrives later through the caller's Callback rather than as a return value. handleFailure
 * stands apart from the requests: callers pass it a code and a message, and it shows an alert
 * dialog on the given Activity.
 */
package com.wireguard.android.webservices

import android.app.Activity
import android.content.Context
import com.wireguard.android.R
import com.wireguard.android.models.ConfigurationsResponseModel
import com.wireguard.android.models.FeedbackResponseModel
import com.wireguard.android.models.GetPaymentUrlResponseModel
import com.wireguard.android.models.LoginSignUpResponseModel
import com.wireguard.android.models.ObjectResponse
import com.wireguard.android.models.OtpVerifyResponseModel
import com.wireguard.android.models.SubscriptionListResponseModel
import com.wireguard.android.models.SubscriptionResponseModel
import com.wireguard.android.util.Helper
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
import retrofit2.Callback

class WebServiceHelper {
    /**
     * Assigned only in the init block, and every request method goes through it, so all calls
     * share ApiClient's timeouts and base URL.
     */
    var apiService: ApiInterface

    /**
     * The context must be an Activity, because it is cast to one before the dialog is shown, and
     * any other Context throws ClassCastException. A nonzero code is shown together with the
     * message: code 404 with an empty message gives the errorCode text, then 404, a newline and
     * the unknownReason text. Code 0 shows only the unknownReason text, and the message is
     * dropped.
     */
    fun handleFailure(context: Context, code: Int, message: String) {
        var err = message
        if (err.isEmpty()) {
            err = context.getString(R.string.unknownReason)
        }
        val error = if (code != 0) {
            context.getString(R.string.errorCode) + code + "\n" + err
        } else {
            context.getString(R.string.unknownReason)
        }
        // Skipped while the Activity is finishing, so a late failure that arrives after the screen
        // closes shows nothing.
        if (!(context as Activity).isFinishing) {
            val title = context.getString(R.string.alert)
            Helper.dialogAlert(context, title, error).show()
        }
    }

    /**
     * Like every request method here, this returns at once. enqueue runs the call on OkHttp's
     * threads and hands the response or failure to the callback, which Retrofit on Android
     * delivers on the main thread by default.
     */
    fun userSignIn(login: Login?, responseCallback: Callback<ObjectResponse<LoginSignUpResponseModel?>?>?) {
        val call = apiService.userSignIn(login)
        call.enqueue(responseCallback)
    }

    fun userSignUp(signUp: SignUp?, responseCallback: Callback<ObjectResponse<LoginSignUpResponseModel?>?>?) {
        val call = apiService.userSignUp(signUp)
        call.enqueue(responseCallback)
    }

    fun forgetPassword(forgetPassword: ForgotPassword?, responseCallback: Callback<ObjectResponse<Any>>) {
        val call = apiService.forgetPassword(forgetPassword)
        call.enqueue(responseCallback)
    }

    fun verifyOTP(verifyOTP: VerifyOTP?,
                  responseCallback: Callback<ObjectResponse<OtpVerifyResponseModel?>?>?) {
        val call = apiService.verifyOTP(verifyOTP)
        call.enqueue(responseCallback)
    }

    fun regenerateOTP(regenerateOTP: RegenerateOTP?, responseCallback: Callback<ObjectResponse<Any?>?>?) {
        val call = apiService.regenerateOTP(regenerateOTP)
        call.enqueue(responseCallback)
    }

    fun getRegions(userId: String, responseCallback: Callback<Any>) {
        // The cast only changes the static type so that a Callback<Any> fits. Generics are erased,
        // so nothing is checked at runtime.
        val call = apiService.getRegions(userId) as Call<Any>
        call.enqueue(responseCallback)
    }

    fun getConfigurations(regionId: String, responseCallback: Callback<Any>) {
        val call = apiService.getConfigurations(regionId) as Call<Any>
        call.enqueue(responseCallback)
    }

    fun updateConfigurations(updateConfigurations: UpdateConfigurations, responseCallback: Callback<ObjectResponse<ConfigurationsResponseModel>>) {
        val call = apiService.updateConfigurations(updateConfigurations)
        call.enqueue(responseCallback)
    }

    fun changePassword(changePassword: ChangePassword, responseCallback: Callback<ObjectResponse<Any?>?>?) {
        val call = apiService.changePassword(changePassword)
        call.enqueue(responseCallback)
    }

    /**
     * The caller builds all three multipart pieces, and userId and remarks go as plain parts
     * alongside the file part.
     */
    fun sendFileLog(userId: RequestBody, remarks: RequestBody,
                    file: MultipartBody.Part,
                    responseCallback: Callback<ObjectResponse<Any?>?>?) {
        val call = apiService.sendFileLog(userId, remarks, file)
        call.enqueue(responseCallback)
    }

    fun getUserRating(userId: String, responseCallback: Callback<ObjectResponse<FeedbackResponseModel?>?>?) {
        val call = apiService.getUserRating(userId)
        call.enqueue(responseCallback)
    }

    fun userRating(feedback: Feedback, responseCallback: Callback<ObjectResponse<Any?>?>?) {
        val call = apiService.userRating(feedback)
        call.enqueue(responseCallback)
    }

    fun getUserSubscription(customerId: String, responseCallback: Callback<ObjectResponse<SubscriptionResponseModel?>?>?) {
        val call = apiService.getUserSubscription(customerId)
        call.enqueue(responseCallback)
    }

    fun getAllPlans(responseCallback: Callback<ObjectResponse<SubscriptionListResponseModel?>?>?) {
        val call = apiService.getAllPlans()
        call.enqueue(responseCallback)
    }

    fun getPaymentUrl(paymentUrlPara: PaymentUrlPara, responseCallback: Callback<ObjectResponse<GetPaymentUrlResponseModel?>?>?) {
        val call = apiService.getPaymentUrl(paymentUrlPara)
        call.enqueue(responseCallback)
    }

    fun cancelUserSubscription(customerId: String, responseCallback: Callback<ObjectResponse<Any?>?>?) {
        val call = apiService.cancelUserSubscription(customerId)
        call.enqueue(responseCallback)
    }

    /**
     * Reuses the ForgotPassword parameter class as its request body.
     */
    fun deleteUser(forgetPassword: ForgotPassword?, responseCallback: Callback<ObjectResponse<Any?>?>?) {
        val call = apiService.deleteUser(forgetPassword)
        call.enqueue(responseCallback)
    }

    fun updateUser(updateName: UpdateName?, responseCallback: Callback<ObjectResponse<Any?>?>?) {
        val call = apiService.updateUser(updateName)
        call.enqueue(responseCallback)
    }

    /**
     * Runs on construction, so each new WebServiceHelper reuses ApiClient's cached Retrofit. The
     * !! cannot fail, because the getter returns the instance it has just built whenever none was
     * cached.
     */
    init {
        val client = ApiClient.client
        apiService = client!!.create(ApiInterface::class.java)
    }
}
