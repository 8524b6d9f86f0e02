/*
 * Provides the parcelable success-screen action for the confirm button: it records an analytics
 * click event, then navigates the controller to the finish destination with an empty argument
 * bundle. It holds no state, so its parcel form is one marker int that createFromParcel consumes
 * and ignores.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.success

import android.os.Parcel
import android.os.Parcelable
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.success.SuccessScreen
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import unnamed.NavigationController
import androidx.core.os.bundleOf

class DoneAction() : SuccessScreen.NavigationAction.ControllerAction {
    override fun navigate(navigationController: NavigationController) {
        // The event is sent before navigation on every call, so each tap produces exactly one
        // tracked click.
        AnalyticsTracker.trackNamed("tariff_feedin_success_action", "finish_clicked")
        emptyMap<Any?, Any?>()
        val pairs = emptyArray<Pair<String, Any?>>()
        navigationController.navigate(R.id.action_finish, bundleOf(*pairs), null)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<DoneAction> {
        override fun createFromParcel(parcel: Parcel): DoneAction {
            // This single read must stay paired with the single write above, or later fields in an
            // enclosing parcel would be read from the wrong position.
            parcel.readInt()
            return DoneAction()
        }

        override fun newArray(size: Int): Array<DoneAction?> = arrayOfNulls(size)
    }
}
