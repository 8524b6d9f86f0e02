/*
 * Defines a parcelable source of display text, resolved against Android resources either directly
 * or from Compose's current context.
 */
package com.zenbetor.vicare.util.branding

import android.content.res.Resources
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

interface StringLocator : Parcelable {
    @Composable
    fun localize(): String = getString(LocalContext.current.resources)

    fun getString(resources: Resources): String
}
