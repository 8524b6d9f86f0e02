package com.zenbetor.viconnect.logic.translation.impl

import java.io.Serializable

/**
 * A translation associated with a project
 *
 * @param project The unique id of the project associated with this translation item
 * @param key The key associated with this translation item, which is used as the message name
 * @param sentLocale The locale associated with the translation request
 * @param value The localized value
 * @param foundLocale The locale of the [value]
 */
data class ItemTranslation(
    val project: String,
    val key: String,
    val sentLocale: String?,
    val value: String?,
    val foundLocale: String?
) : Serializable
