/*
 * Shows a forgot-password bottom sheet and sends the entered email to the web service. The sheet
 * is shown first and its email field, error label and button are looked up afterwards. The field
 * is wired to Helper.textWatcher with the same InputValidator that the button checks. A valid
 * click starts the request behind a loader dialog. Each outcome dismisses the loader and the
 * sheet, then reports success, a server-side error, an HTTP failure or a transport failure.
 */
package com.wireguard.android.util

import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.wireguard.android.R
import com.wireguard.android.models.ObjectResponse
import com.wireguard.android.webservices.WebServiceHelper
import com.wireguard.android.webservices.parameters.ForgotPassword
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object UiHelper {
    fun bottomSheetForgotPassword(context:Context) {
        // The context must be an Activity, or the cast throws a ClassCastException. Inflating with
        // a null parent means the root's layout params from the XML are not applied.
        val view=(context as Activity).layoutInflater.inflate(R.layout.bottom_sheet_forgot_password,null)
        val forgotPasswordBottomSheetDialog = BottomSheetDialog(context,R.style.bottomSheetDialog)
        forgotPasswordBottomSheetDialog.setContentView(view)
        forgotPasswordBottomSheetDialog.show()
        // The dialog finds these views only after setContentView. The !! below throws if the
        // layout lacks any of these ids.
        val edEmailAddress=forgotPasswordBottomSheetDialog.findViewById<EditText>(R.id.edEmailAddress)
        val txtErrorEmail=forgotPasswordBottomSheetDialog.findViewById<TextView>(R.id.txtErrorEmail)
        val btnSendLink=forgotPasswordBottomSheetDialog.findViewById<Button>(R.id.btnSendLink)
        val inputValidator = InputValidator()
        Helper.textWatcher(inputValidator,edEmailAddress!!,txtErrorEmail!!)
        btnSendLink!!.setOnClickListener{
            if (inputValidator.isValidEmail(edEmailAddress, txtErrorEmail)) {
                forgetPasswordService(context,edEmailAddress.text.toString(), forgotPasswordBottomSheetDialog)
            }
        }
    }


    private fun forgetPasswordService(context: Context, email: String, forgotPasswordBottomSheetDialog: BottomSheetDialog) {
        val obj = ForgotPassword(email)
        val dialog = Helper.dialogLoader(context)
        dialog.show()
        // On Android, Retrofit delivers these callbacks on the main thread, so they can dismiss
        // and show dialogs directly.
        WebServiceHelper().forgetPassword( obj,object : Callback<ObjectResponse<Any>> {
            override fun onResponse(
                call: Call<ObjectResponse<Any>>,
                response: Response<ObjectResponse<Any>>
            ) {
                // The loader and the sheet are closed before any result dialog appears, so the
                // result is not shown on top of them.
                dialog.dismiss()

                forgotPasswordBottomSheetDialog.dismiss()
                // isSuccessful only means an HTTP 2xx status, so the body is still checked for a
                // server-level result.
                if (response.isSuccessful) {
                    val res = response.body()!!
                    // Only a response object with responseId 0 counts as a sent email.
                    if (res.response != null && res.response?.responseId == 0) {
                        Helper.dialogAlert(
                            context,"Email has been Sent Successfully","An email with a temporary password has been sent to your email address\n" +
                                    "\"$email\"",false).show()

                        Log.i("forgetPassword","forgetPasswordSuccess")

                    } else {

                        val title=context.getString(R.string.alert)

                        Helper.dialogAlert(context,title,res.response?.responseDesc!!).show()


                    }
                } else {
                    val responseCode = response.code()
                    val responseMessage = response.message()
                    WebServiceHelper().handleFailure(
                        context,
                        responseCode, responseMessage
                    )
                    Log.i("forgetPassword","forgetPasswordFail")
                }
            }

            override fun onFailure(call: Call<ObjectResponse<Any>>, t: Throwable) {

                dialog.dismiss()
                forgotPasswordBottomSheetDialog.dismiss()
                // A transport failure has no HTTP status, so 0 is passed as the code and the
                // exception text as the message.
                WebServiceHelper().handleFailure(
                    context,
                    0, t.toString()
                )
            }

        })
    }
}
