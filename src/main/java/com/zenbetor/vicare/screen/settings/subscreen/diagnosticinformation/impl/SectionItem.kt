/*
 * Common parcelable type of the list rows, each exposing an integer id.
 */
package com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl

import android.os.Parcelable

sealed interface SectionItem : Parcelable {
    val id: Int
}
