/*
 * Provides a stateless, parcelable success-screen action that navigates the given controller to
 * the finish destination with an empty argument bundle. Its parcel form is a single marker int,
 * which the creator reads and discards before returning a fresh instance.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.success

import android.os.Parcel
import android.os.Parcelable
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.success.SuccessScreen
import unnamed.NavigationController
import androidx.core.os.bundleOf

class BackAction() : SuccessScreen.NavigationAction.ControllerAction {
    override fun navigate(navigationController: NavigationController) {
        emptyMap<Any?, Any?>()
        val pairs = emptyArray<Pair<String, Any?>>()
        navigationController.navigate(R.id.action_finish, bundleOf(*pairs), null)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<BackAction> {
        override fun createFromParcel(parcel: Parcel): BackAction {
            // Reading the marker keeps the parcel position in step with the one int that
            // writeToParcel wrote.
            parcel.readInt()
            return BackAction()
        }

        override fun newArray(size: Int): Array<BackAction?> = arrayOfNulls(size)
    }
}
