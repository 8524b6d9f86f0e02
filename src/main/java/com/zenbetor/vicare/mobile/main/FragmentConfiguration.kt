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
    val fragmentReplaceMode: Boolean = true,
    /** DialogActivity finishes when its dialog is dismissed (finishIfRequested). */
    val finishOnDismiss: Boolean = false,
    /** DialogActivity shows the fragment with the back-stack form of its two transaction calls (default false: nothing in the tree sets it; an assumption). */
    val addToBackStack: Boolean = false
) : Serializable
