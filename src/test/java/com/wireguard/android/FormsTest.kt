/*
 * Drives the forgot-password flow and the field validation rules through real views in a
 * Robolectric activity. The first test registers an account with the stub backend. It then opens
 * the forgot-password sheet twice, once for that address and once for an unknown one, and reads
 * the alert that appears after the sheet. The other tests attach Helper.textWatcher to bare
 * EditTexts and, after each setText, read back the error text and the background drawable the
 * watcher sets.
 */
package com.wireguard.android

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import com.wireguard.android.activity.SubscriptionAppActivity
import com.wireguard.android.models.LoginSignUpResponseModel
import com.wireguard.android.models.ObjectResponse
import com.wireguard.android.stubs.BackendServer
import com.wireguard.android.util.Helper
import com.wireguard.android.util.InputValidator
import com.wireguard.android.util.UiHelper
import com.wireguard.android.webservices.WebServiceHelper
import com.wireguard.android.webservices.parameters.SignUp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FormsTest {
    /**
     * The stub backend is started before the activity is built, so requests made during setup or
     * later in the test reach it.
     */
    private fun screen(): Activity {
        BackendServer.start()
        return Robolectric.buildActivity(SubscriptionAppActivity::class.java).setup().get()
    }

    /**
     * Builds a bare EditText that carries the id of a real form field but belongs to no layout.
     */
    private fun field(activity: Activity, id: Int) = EditText(activity).apply { this.id = id }

    /**
     * Returns the drawable resource the background was loaded from; this is how the tests tell the
     * normal drawable_edit state from the error state.
     */
    private fun background(editText: EditText) = shadowOf(editText.background).createdFromResId

    @Test
    fun forgotPasswordSendsTheTemporaryPassword() {
        val activity = screen()
        // nanoTime makes the address unique, so repeated runs against the shared stub backend
        // never hit an existing account.
        val email = "forgot${System.nanoTime()}@example.com"
        // The sign-up must finish before the sheet is opened, so that the account exists when the
        // reset is requested.
        await<ObjectResponse<LoginSignUpResponseModel?>?> { WebServiceHelper().userSignUp(SignUp("Ann", email, "Secret#123"), it) }
        UiHelper.bottomSheetForgotPassword(activity)
        val sheet = ShadowDialog.getLatestDialog()
        val input = sheet.findViewById<EditText>(R.id.edEmailAddress)
        input.setText("not an email")
        // The error appears while typing, before any click.
        assertEquals("Enter a valid email address", sheet.findViewById<TextView>(R.id.txtErrorEmail).text.toString())
        sheet.findViewById<TextView>(R.id.btnSendLink).performClick()
        // With an invalid address, clicking send leaves the sheet open.
        assertTrue(sheet.isShowing)
        input.setText(email)
        sheet.findViewById<TextView>(R.id.btnSendLink).performClick()
        // Passes once a dialog other than the sheet is showing and it has a txtMessage view, which
        // marks it as the result alert.
        assertTrue(settle { latestAlert() != sheet && latestAlert().findViewById<TextView>(R.id.txtMessage) != null })
        assertTrue(latestAlert().message().contains("\"$email\""))
        // single() also fails unless exactly one stub user has this email; that user's
        // temporaryPassword flag must now be set.
        assertTrue(BackendServer.users.values.single { it.email == email }.temporaryPassword)

        UiHelper.bottomSheetForgotPassword(activity)
        val second = ShadowDialog.getLatestDialog()
        second.findViewById<EditText>(R.id.edEmailAddress).setText("nobody${System.nanoTime()}@example.com")
        second.findViewById<TextView>(R.id.btnSendLink).performClick()
        assertTrue(settle { latestAlert() != second && latestAlert().findViewById<TextView>(R.id.txtMessage) != null })
        // An address that was never registered gets this fixed message instead of the
        // confirmation.
        assertEquals("No account for this email", latestAlert().message())
    }

    @Test
    fun passwordChecksAndTheConfirmField() {
        val activity = screen()
        val validator = InputValidator()
        val error = TextView(activity)
        val login = field(activity, R.id.edPassword)
        Helper.textWatcher(validator, login, error, isLogin = true)
        // In login mode a five-character password shows no error and keeps the normal background.
        login.setText("short")
        assertEquals("", error.text.toString())
        assertEquals(R.drawable.drawable_edit, background(login))

        val newPassword = field(activity, R.id.edNewPassword)
        val confirm = field(activity, R.id.edConfirmPassword)
        val confirmError = TextView(activity).apply { text = "Passwords do not match" }
        // The confirm field starts in its error state, which shows that editing the new password
        // resets it.
        confirm.setBackgroundResource(R.drawable.drawable_edit_erorr)
        Helper.textWatcher(validator, newPassword, error, true, confirm, confirmError)
        // "short1#" has a letter, a digit and a symbol but only 7 characters, so the length rule
        // alone fails.
        newPassword.setText("short1#")
        assertEquals("Password must have at least 8 characters", error.text.toString())
        assertEquals(R.drawable.drawable_edit_erorr, background(newPassword))
        assertEquals("", confirmError.text.toString())
        assertEquals(R.drawable.drawable_edit, background(confirm))
        // Ten characters but no digit or symbol, so now the pattern rule fails.
        newPassword.setText("longenough")
        assertEquals("Password must have a letter, a digit and a symbol", error.text.toString())
        newPassword.setText("longenough1#")
        assertEquals("", error.text.toString())

        val noPattern = field(activity, R.id.edPassword)
        // With allowPattern false, the same letters-only password is accepted.
        Helper.textWatcher(validator, noPattern, error, allowPattern = false)
        noPattern.setText("longenough")
        assertEquals("", error.text.toString())
    }

    @Test
    fun nameChecksAndEmptyFields() {
        val activity = screen()
        val error = TextView(activity)
        val name = field(activity, R.id.edName)
        Helper.textWatcher(InputValidator(), name, error, nameExist = "Ann")
        // A name equal to nameExist is rejected.
        name.setText("Ann")
        assertEquals("Enter a name other than the current one", error.text.toString())
        name.setText("Bob")
        assertEquals("", error.text.toString())
        name.setText("An")
        // Clearing the field removes the error left by "An" and restores the normal background, so
        // an empty field never shows an error.
        name.setText("")
        assertEquals("", error.text.toString())
        assertEquals(R.drawable.drawable_edit, background(name))
    }
}
