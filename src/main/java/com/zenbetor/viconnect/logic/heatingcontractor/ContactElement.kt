/*
 * One contact value with a favorite flag; EMPTY has null value, not favorite.
 */
package com.zenbetor.viconnect.logic.heatingcontractor

import java.io.Serializable

data class ContactElement(
        var value: String? = null,
        val isFavorite: Boolean = false
) : Serializable {
    companion object {
        val EMPTY = ContactElement()
    }
}
