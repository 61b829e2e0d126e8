package com.wireguard.android.util

import android.util.Patterns
import android.widget.EditText
import android.widget.TextView
import com.wireguard.android.R

/**
 * Checks a field, shows the reason in its error TextView and marks the field's background; each
 * check returns whether the field is valid.
 */
class InputValidator {

    fun isValidEmail(editText: EditText, textView: TextView): Boolean {
        val email = editText.text.toString().trim()
        return show(editText, textView, when {
            email.isEmpty() -> "Email is required"
            !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> "Enter a valid email address"
            else -> null
        })
    }

    /**
     * A login only needs a password; a new one needs 8 characters and, with allowPattern, a
     * letter, a digit and a symbol.
     */
    fun isValidPassword(editText: EditText, textView: TextView, allowPattern: Boolean, isLogin: Boolean): Boolean {
        val password = editText.text.toString()
        return show(editText, textView, when {
            password.isEmpty() -> "Password is required"
            isLogin -> null
            password.length < 8 -> "Password must have at least 8 characters"
            allowPattern && !passwordPattern.matches(password) ->
                "Password must have a letter, a digit and a symbol"
            else -> null
        })
    }

    /**
     * nameExist is the current name, which is not taken as a new one.
     */
    fun isValidName(editText: EditText, textView: TextView, nameExist: String): Boolean {
        val name = editText.text.toString().trim()
        return show(editText, textView, when {
            name.isEmpty() -> "Name is required"
            name == nameExist -> "Enter a name other than the current one"
            else -> null
        })
    }

    private fun show(editText: EditText, textView: TextView, error: String?): Boolean {
        textView.text = error ?: ""
        editText.setBackgroundResource(if (error == null) R.drawable.drawable_edit else R.drawable.drawable_edit_erorr)
        return error == null
    }

    private val passwordPattern = Regex("^(?=.*[A-Za-z])(?=.*\\d)(?=.*[^A-Za-z\\d]).+$")
}
