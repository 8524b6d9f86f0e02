/*
 * When run, this success-screen navigation action logs an analytics event and then opens the
 * tariff details screen for one tariff. It passes the tariff's id and a type provider built from
 * the optional tariff type. Parcelling writes the id as a serialized TariffId, then a presence
 * flag, then the type's enum name when one exists; createFromParcel reads the same fields in the
 * same order.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.success

import android.os.Parcel
import android.os.Parcelable
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.ScreenMode
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.TariffScreenTypeProvider
import com.zenbetor.vicare.screen.success.SuccessScreen
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.tariffs.data.TariffId
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType
import unnamed.NavigateToDetailsArgs
import unnamed.NavigationController

class DoneAction(
    private val tariffId: String,
    private val tariffType: TariffType?
) : SuccessScreen.NavigationAction.ControllerAction {

    override fun navigate(navigationController: NavigationController) {
        AnalyticsTracker.trackNamed("tariff_success_action", "next_clicked")
        val args = NavigateToDetailsArgs(ScreenMode.DETAILS).apply {
            arguments["tariffId"] = TariffId(this@DoneAction.tariffId)
            arguments["tariffTypeProvider"] = TariffScreenTypeProvider(tariffType)
        }
        navigationController.navigate(args.index, args.bundle)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(TariffId(tariffId))
        // Flag 0 means the type is null and 1 means a name follows; for example, a null type
        // writes only 0, so the reader skips readString.
        dest.writeInt(if (tariffType == null) 0 else 1)
        tariffType?.let {
            dest.writeString(tariffType.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DoneAction> = DoneActionCreator()
    }

    class DoneActionCreator : Parcelable.Creator<DoneAction> {
        /**
         * Reads the fields in the order they were written. valueOf throws IllegalArgumentException
         * if the stored name no longer matches a TariffType constant.
         */
        override fun createFromParcel(parcel: Parcel): DoneAction = DoneAction(
            (parcel.readSerializable() as TariffId).id!!,
            parcel.readInt().let { if (it == 0) null else TariffType.valueOf(parcel.readString()!!) }
        )

        override fun newArray(size: Int): Array<DoneAction?> = arrayOfNulls(size)
    }
}
