/*
 * Serializable value holding one user's account, name, contact, address and language fields.
 */
package com.zenbetor.viconnect.logic.user.value

import java.io.Serializable

data class User(
    val viAccount: String,
    val email: String,
    val salutation: Salutation,
    val firstname: String,
    val lastname: String,
    val address: Address,
    val phone: String?,
    val mobilePhone: String?,
    val language: String
) : Serializable {
    companion object {
        /**
         * Placeholder with blank strings, Salutation.None, Address.EMPTY and null phones; equality
         * is by value, so any User with these same fields equals EMPTY.
         */
        val EMPTY = User("", "", Salutation.None, "", "", Address.EMPTY, null, null, "")
    }
}
