/*
 * Runs the app's WebServiceHelper against BackendServer, a local HTTP server, under Robolectric,
 * so each request goes through Retrofit and OkHttp as it would in the app. Before every test,
 * backend() makes sure the server is running and the base URL property is set. Each call hands its
 * callback to await, and the test reads either the decoded result or, through code(), the
 * envelope's response id, where 0 marks an accepted call and 1 a refused one. Where the API
 * returns nothing to check, the tests read the server's in-memory state directly, for example the
 * one-time code, the stored name and the uploaded log. The last test sets the server's down flag
 * and counts how many times the app retries.
 */
package com.wireguard.android

import android.app.Activity
import com.wireguard.android.models.ConfigurationsResponseModel
import com.wireguard.android.models.FeedbackResponseModel
import com.wireguard.android.models.GetPaymentUrlResponseModel
import com.wireguard.android.models.LoginSignUpResponseModel
import com.wireguard.android.models.ObjectResponse
import com.wireguard.android.models.OtpVerifyResponseModel
import com.wireguard.android.models.RegionsResponseModel
import com.wireguard.android.models.SubscriptionListResponseModel
import com.wireguard.android.models.SubscriptionResponseModel
import com.wireguard.android.stubs.BackendServer
import com.wireguard.android.util.Helper
import com.wireguard.android.webservices.WebServiceHelper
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
import com.wireguard.config.Config
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WebServicesTest {
    /**
     * Lazy, so the helper is built only once a test body runs, which is after backend() has
     * started the server and set the base URL property.
     */
    private val helper by lazy { WebServiceHelper() }

    @Before
    fun backend() {
        // Safe to call before every test, because start() creates the server only on its first
        // call; later calls only set the properties again, and the server's users, configurations
        // and logs carry over from test to test.
        BackendServer.start()
    }

    /**
     * The two non-null assertions turn a missing body or a missing response envelope into a
     * NullPointerException, so the test fails instead of comparing against null.
     */
    private fun code(response: retrofit2.Response<out ObjectResponse<*>?>) = response.body()!!.response!!.responseId

    @Test
    fun accountCalls() {
        // The nanoTime suffix keeps the address unique, since the server keeps its users between
        // tests and refuses an email that is already registered.
        val email = "ann${System.nanoTime()}@example.com"
        val user = await<ObjectResponse<LoginSignUpResponseModel?>?> { helper.userSignUp(SignUp("Ann", email, "Secret#123"), it) }
            .body()!!.result!!
        assertEquals(email, user.email)
        assertFalse(user.verified)
        val id = user.userID.toString()
        // Refused because the email is already taken; the different password makes no difference.
        assertEquals(1, code(await<ObjectResponse<LoginSignUpResponseModel?>?> { helper.userSignUp(SignUp("Ann", email, "x"), it) }))

        // The server's codes run from 1000 to 9999 (1000 plus a random number below 9000), so "0"
        // can never match.
        assertEquals(1, code(await<ObjectResponse<OtpVerifyResponseModel?>?> { helper.verifyOTP(VerifyOTP(id, "0"), it) }))
        assertEquals(0, code(await<ObjectResponse<Any?>?> { helper.regenerateOTP(RegenerateOTP(id, email), it) }))
        // Regenerating a code returns a null result, so the new code can only be read from the
        // server's user record.
        val otp = BackendServer.users[user.userID]!!.otp
        val verified = await<ObjectResponse<OtpVerifyResponseModel?>?> { helper.verifyOTP(VerifyOTP(id, otp), it) }.body()!!.result!!
        assertEquals(user.customerID, verified.customerID)

        assertEquals(1, code(await<ObjectResponse<LoginSignUpResponseModel?>?> { helper.userSignIn(Login(email, "wrong"), it) }))
        assertEquals(0, code(await<ObjectResponse<Any?>?> { helper.changePassword(ChangePassword(id, "Secret#123", "Other#456"), it) }))
        val signedIn = await<ObjectResponse<LoginSignUpResponseModel?>?> { helper.userSignIn(Login(email, "Other#456"), it) }.body()!!.result!!
        // The user is verified because the earlier verifyOTP call with the right code succeeded.
        assertTrue(signedIn.verified)
        assertEquals(0, code(await<ObjectResponse<Any?>?> { helper.updateUser(UpdateName(id, "Anna"), it) }))
        assertEquals("Anna", BackendServer.users[user.userID]!!.fullName)

        // The part must be named "file", because the server picks the uploaded file by that part
        // name and refuses the upload without it.
        val log = MultipartBody.Part.createFormData("file", "log.txt", "tunnel log".toRequestBody("text/plain".toMediaType()))
        assertEquals(0, code(await<ObjectResponse<Any?>?> {
            helper.sendFileLog(id.toRequestBody(), "slow".toRequestBody(), log, it)
        }))
        // Compares the stored bytes with the sent text, which shows the multipart content arrives
        // unchanged.
        assertEquals("tunnel log", String(BackendServer.logs.last().file))
        // The server accepts ratings from 1 to 5 only, so 7.0 is refused and no rating is stored.
        assertEquals(1, code(await<ObjectResponse<Any?>?> { helper.userRating(Feedback(id, 7.0, "", "1.0.22", "Android"), it) }))
        assertEquals(0, code(await<ObjectResponse<Any?>?> { helper.userRating(Feedback(id, 5.0, "fast", "1.0.22", "Android"), it) }))
        // True only because the 5.0 rating from this user id was stored on the previous call.
        assertTrue(await<ObjectResponse<FeedbackResponseModel?>?> { helper.getUserRating(id, it) }.body()!!.result!!.feedback)

        assertEquals(0, code(await<ObjectResponse<Any?>?> { helper.deleteUser(ForgotPassword(email), it) }))
        // After the account is deleted, the same email and password no longer sign in.
        assertEquals(1, code(await<ObjectResponse<LoginSignUpResponseModel?>?> { helper.userSignIn(Login(email, "Other#456"), it) }))
    }

    @Test
    fun vpnAndSubscriptionCalls() {
        // The body is cast rather than typed through await, so a body of any other shape fails
        // here with a ClassCastException.
        val regions = await<Any> { helper.getRegions("0", it) }.body() as ObjectResponse<*>
        val region = (regions.result as RegionsResponseModel).regions[0]
        val configuration = (await<Any> { helper.getConfigurations(region.id.toString(), it) }.body() as ObjectResponse<*>)
            .result as ConfigurationsResponseModel
        assertEquals(region.id, configuration.regionID)
        Config.parse("[Interface]\nPrivateKey = ${configuration.privateKey}\nAddress = ${configuration.address}\n[Peer]\nPublicKey = ${configuration.publicKey}\nEndpoint = ${configuration.endpoint}\nAllowedIPs = ${configuration.allowedIPS}".byteInputStream())
        val updated = await<ObjectResponse<ConfigurationsResponseModel>> {
            helper.updateConfigurations(UpdateConfigurations(configuration.id.toString(), "0", true), it)
        }.body()!!.result!!
        // Sending status true marks the configuration as in use on the server, and the server
        // echoes that back as status.
        assertTrue(updated.status)

        val plans = await<ObjectResponse<SubscriptionListResponseModel?>?> { helper.getAllPlans(it) }.body()!!.result!!
        // Plan codes come back in the server's fixed list order.
        assertEquals(listOf("monthly", "yearly"), plans.plans.map { it.planCode })
        val url = await<ObjectResponse<GetPaymentUrlResponseModel?>?> {
            helper.getPaymentUrl(PaymentUrlPara("yearly", redirectUrl = "app://paid"), it)
        }.body()!!.result!!
        assertTrue(url.url.contains("pay/yearly"))
        // A new user is needed here for its customer id, because accounts from the other test may
        // already be deleted.
        val user = await<ObjectResponse<LoginSignUpResponseModel?>?> {
            helper.userSignUp(SignUp("Bo", "bo${System.nanoTime()}@example.com", "Secret#123"), it)
        }.body()!!.result!!
        val subscription = await<ObjectResponse<SubscriptionResponseModel?>?> { helper.getUserSubscription(user.customerID!!, it) }
        assertEquals("Free", subscription.body()!!.result!!.status)
        // Refused because a new user's status is "Free", and the server cancels only an "Active"
        // subscription.
        assertEquals(1, code(await<ObjectResponse<Any?>?> { helper.cancelUserSubscription(user.customerID!!, it) }))
    }

    @Test
    fun configurationUpdateGivesUpOnABackendThatIsDown() {
        // The activity serves as the Android context that the helper needs.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // While down is set, the server still records each call in calls but answers it with HTTP
        // 503.
        BackendServer.down = true
        try {
            // Cleared so that only the requests made by this test are counted.
            BackendServer.calls.clear()
            Helper.updateConfigurationsService(activity, "1", true)
            settle(2000)
            // The first request and three more.
            assertEquals(4, BackendServer.calls.count { it == "POST Configurations/Update" })
        } finally {
            // Reset in finally, so that a failed assertion cannot leave the server answering 503
            // for the tests that run later in the same JVM.
            BackendServer.down = false
        }
    }
}
