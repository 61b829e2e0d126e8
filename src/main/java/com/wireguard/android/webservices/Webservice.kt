package com.wireguard.android.webservices

import android.app.Dialog
import retrofit2.Callback
import retrofit2.Response

/**
 * A screen that calls the backend: it starts the call, hands the loader to the callback and
 * handles the answer or the failure.
 */
interface Webservice {
    fun callWebService()

    fun getCallBack(dialog: Dialog?): Callback<Any>

    fun handleSuccessResponse(response: Response<*>?)

    fun handleFailure(code: Int, message: String)
}
