/*
 * Carries a note's title and message, and is Serializable so it can be stored or passed on.
 */
package com.zenbetor.vicare.screen.info.vicareplustrial

import java.io.Serializable

data class VicarePlusTrialNoteParams(
    val title: String,
    val message: String
) : Serializable
