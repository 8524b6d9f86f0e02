/*
 * Describes what a success screen shows and where it leads. A Configuration supplies text, image
 * and button content, each either as a resource id or as a plain string fallback. It also supplies
 * the actions for close, done and back.
 */
package com.zenbetor.vicare.screen.success

import android.os.Parcelable

import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import androidx.navigation.NavController

sealed interface SuccessScreen {

    interface Configuration : Parcelable {
        val title: String?
        val text: String?

        @DrawableRes
        fun imageRes(): Int

        /**
         * A theme attribute, resolved against the current theme. The fragment prefers it over
         * imageBackgroundColorRes.
         */
        @AttrRes
        fun imageBackgroundAttr(): Int?

        @ColorRes
        fun imageBackgroundColorRes(): Int?

        @StringRes
        fun titleRes(): Int?

        @StringRes
        fun textRes(): Int?

        @StringRes
        fun subTextRes(): Int?

        @StringRes
        fun buttonTextRes(): Int?

        fun closeAction(): NavigationAction?

        fun subText(): String?

        fun doneAction(): NavigationAction?

        fun screenName(): String?

        fun backAction(): NavigationAction?

        fun buttonText(): String?
    }

    /**
     * Parcelable, so it can travel inside a Configuration. ControllerAction navigates with the
     * NavController the fragment passes in, while ManagerAction takes no arguments.
     */
    interface NavigationAction : Parcelable {
        interface ControllerAction :
            com.zenbetor.vicare.screen.success.SuccessScreen.NavigationAction {
            fun navigate(controller: NavController)
        }

        interface ManagerAction :
            com.zenbetor.vicare.screen.success.SuccessScreen.NavigationAction {
            fun perform()
        }
    }
}
