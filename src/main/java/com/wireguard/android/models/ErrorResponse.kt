/*
 * Mutable holder for an error flag and message, starting with no error.
 */
package com.wireguard.android.models

class
ErrorResponse {

    var isError : Boolean = false
    var message : String = ""

}
