/*
 * Pairs a status flag, false unless given, with a configuration id.
 */
package com.wireguard.android.models

class ExistingConfiguration(  val status: Boolean = false, val id: Long) {


}
