package com.zenbetor.vicare.mobile.main

import java.io.Serializable

/**
 * Serializable, so any field added here must also be Serializable.
 */
data class FragmentConfiguration(
    val tag: String?,
    val mode: DialogMode,
    val animateIfAlreadyShown: Boolean = false,
    private val hideDialogOnDisconnect: Boolean = false,
    val fragmentReplaceMode: Boolean = true
) : Serializable
