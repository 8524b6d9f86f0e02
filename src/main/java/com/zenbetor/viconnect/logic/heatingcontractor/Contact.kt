/*
 * Holds a contractor's phone numbers and emails and exposes the first and second entry of each
 * list. When a list is too short, the getters return ContactElement.EMPTY instead of throwing.
 */
package com.zenbetor.viconnect.logic.heatingcontractor

import java.io.Serializable

data class Contact(
        val phoneNumbers: List<ContactElement> = ArrayList(),
        val emails: List<ContactElement> = ArrayList()
) : Serializable {
    val primaryEmail: ContactElement
        get() = if (hasEmails) emails[0] else ContactElement.EMPTY
    val primaryPhoneNumber: ContactElement
        get() = if (hasPhoneNumbers) phoneNumbers[0] else ContactElement.EMPTY
    /**
     * hasSecondEmail requires a size above 1, so a single email yields EMPTY here rather than an
     * index error.
     */
    val secondEmail: ContactElement
        get() = if (hasSecondEmail) emails[1] else ContactElement.EMPTY
    val secondPhoneNumber: ContactElement
        get() = if (hasSecondPhoneNumber) phoneNumbers[1] else ContactElement.EMPTY
    val hasEmails: Boolean
        get() = emails.isNotEmpty()
    val hasPhoneNumbers: Boolean
        get() = phoneNumbers.isNotEmpty()
    val hasSecondEmail: Boolean
        get() = emails.size > 1
    val hasSecondPhoneNumber: Boolean
        get() = phoneNumbers.size > 1
}
