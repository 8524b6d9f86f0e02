/*
 * Sealed, parcelable set of alert kinds, each carrying a drawable icon and resolving its tint from
 * the current composition's app colors.
 */
package com.zenbetor.vicare.design.compose.ui.card

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.zenbetor.vicare.R
import kotlinx.parcelize.Parcelize
import unnamed.LocalAppColors

sealed class AlertType(@DrawableRes val icon: Int) : Parcelable {
    @Parcelize
    data object Error : AlertType(R.drawable.ic_cross) {
        @Composable
        override fun getColor(): Color {
            return LocalAppColors.current.error
        }
    }

    @Parcelize
    data object Warning : AlertType(R.drawable.ic_warning) {
        @Composable
        override fun getColor(): Color {
            return LocalAppColors.current.warning
        }
    }

    /**
     * Marked composable because implementations read LocalAppColors.current, so it can only be
     * called during composition.
     */
    @Composable
    abstract fun getColor(): Color
}
