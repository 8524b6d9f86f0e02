/*
 * Sealed, serializable set of discount option states, one per option kind; every field defaults to
 * null, so each can be built empty.
 */
package com.zenbetor.viconnect.logic.tariffs.discount

import java.io.Serializable

sealed interface DisplayOption : Serializable {

    data class AppliedToOptions(
        val selectedAppliedTo: AppliedTo? = null,
        val savedAppliedTo: AppliedTo? = null
    ) : DisplayOption

    data class TypeOptions(
        val selectedType: Type? = null
    ) : DisplayOption

    data class WithinOptions(
        val months: Int? = null
    ) : DisplayOption
}
