/*
 * When run, this success-screen navigation action follows the action_tariffsEntry_return route
 * with an empty argument bundle and null as the third argument. It is Parcelable, so it can travel
 * inside a Bundle, but it carries no state, so writing and reading exchange only a single int.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.success

import android.os.Parcel
import android.os.Parcelable
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.success.SuccessScreen
import androidx.core.os.bundleOf
import unnamed.NavigationController

class BackAction : SuccessScreen.NavigationAction.ControllerAction {

    override fun navigate(navigationController: NavigationController) {
        emptyMap<Any?, Any?>()
        val pairs = emptyArray<Pair<String, Any?>>()
        navigationController.navigate(
            R.id.action_tariffsEntry_return,
            bundleOf(*pairs),
            null
        )
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel reads this int back and discards it; if fields are ever added, both
        // sides must be changed together so they stay in step.
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BackAction> = BackActionCreator()
    }

    class BackActionCreator : Parcelable.Creator<BackAction> {
        override fun createFromParcel(parcel: Parcel): BackAction {
            parcel.readInt()
            return BackAction()
        }

        override fun newArray(size: Int): Array<BackAction?> = arrayOfNulls(size)
    }
}
