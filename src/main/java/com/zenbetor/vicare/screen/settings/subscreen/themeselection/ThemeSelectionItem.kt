/*
 * Describes one theme choice: whether it is selected, its image and label resources, and the
 * action run when it is tapped.
 */
package com.zenbetor.vicare.screen.settings.subscreen.themeselection

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class ThemeSelectionItem(
    val selected: Boolean,
    @DrawableRes val imageRes: Int,
    @StringRes val textRes: Int,
    val onClick: () -> Unit,
) : Parcelable
