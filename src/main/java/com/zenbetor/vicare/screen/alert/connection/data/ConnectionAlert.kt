/*
 * Describes one connection-problem alert as a sealed, Parcelable set of four variants, so an alert
 * can be passed as a Parcelable and a when over it covers every case. Each variant overrides the
 * shared front-page properties and keeps its own checklist analytics and event names.
 */
package com.zenbetor.vicare.screen.alert.connection.data

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zenbetor.vicare.util.branding.StringLocator
import kotlinx.parcelize.Parcelize

sealed interface ConnectionAlert : Parcelable {
    /**
     * The get: target puts StringRes on the getter, since an interface property has no backing
     * field.
     */
    @get:StringRes
    val title: Int
    val description: StringLocator
    val checklist: List<Int>
    val analyticsNameFrontPage: String
    /**
     * Null is allowed in the interface and in every variant, so callers must handle a missing
     * event name.
     */
    val eventNameFrontPageButton: String?

    @Parcelize
    data class Image(
        @StringRes override val title: Int,
        override val description: StringLocator,
        override val checklist: List<Int>,
        override val analyticsNameFrontPage: String,
        val analyticsNameChecklist: String?,
        override val eventNameFrontPageButton: String?,
        val eventNameChecklistButton: String?,
        @DrawableRes val image: Int?,
    ) : ConnectionAlert

    /**
     * Default carries the same fields as Restart, so only the type tells the two apart.
     */
    @Parcelize
    data class Default(
        @StringRes override val title: Int,
        override val description: StringLocator,
        override val checklist: List<Int>,
        override val analyticsNameFrontPage: String,
        val analyticsNameChecklist: String?,
        override val eventNameFrontPageButton: String?,
        val eventNameChecklistButton: String?,
    ) : ConnectionAlert

    /**
     * Adds its own checklist title and button text as string resources.
     */
    @Parcelize
    data class DevicesOffline(
        @StringRes override val title: Int,
        override val description: StringLocator,
        override val checklist: List<Int>,
        override val analyticsNameFrontPage: String,
        val analyticsNameChecklist: String?,
        override val eventNameFrontPageButton: String?,
        val eventNameChecklistButton: String?,
        @StringRes val checklistButtonText: Int,
        @StringRes val checklistTitle: Int,
    ) : ConnectionAlert

    @Parcelize
    data class Restart(
        @StringRes override val title: Int,
        override val description: StringLocator,
        override val checklist: List<Int>,
        override val analyticsNameFrontPage: String,
        val analyticsNameChecklist: String?,
        override val eventNameFrontPageButton: String?,
        val eventNameChecklistButton: String?,
    ) : ConnectionAlert
}
