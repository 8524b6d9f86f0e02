/*
 * Wraps one of several unrelated actions as a no-argument function. The constructor fixes a target
 * object and an integer kind, and each invoke casts the target to the type that kind expects and
 * runs that action. Kinds 0, 2, 4, 5 and the fallback return a value, while kinds 1 and 3 only
 * cause side effects and return Unit. A target whose type does not match its kind fails with a
 * ClassCastException when invoked.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable

import androidx.work.impl.WorkDatabase_Impl

import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams
import com.zenbetor.vicare.screen.commissioning.address.impl.UserFormPresenter as AddressFormPresenter
import com.zenbetor.vicare.screen.dashboard.tile.view.TileContent
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.VentilationDeviceScreen
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.cardlisting.TariffsCardListingFragment
import com.zenbetor.viconnect.logic.user.value.Address

/** Shared function body; [kind] selects which action runs on [target]. */
class DispatchFunction5(private val target: Any, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Any kind other than 0 through 5, including negative values, falls through to the last
        // branch.
        when (kind) {
            0 -> {
                val fragment: TariffsCardListingFragment = this.target as TariffsCardListingFragment

                // Builds an alert from four localized strings in order: title, message, edit label
                // and cancel label. The dialog is returned here, not shown.
                return AlertDialogFragment.newInstance(
                    AlertDialogFragmentParams(
                        fragment.getString(R.string.tariffs_edit_tariff_alert_title),
                        fragment.getString(R.string.tariffs_edit_tariff_alert_message),
                        fragment.getString(R.string.common_edit),
                        fragment.getString(R.string.common_CancelButtonTitle)
                    )
                )
            }
            1 -> {
                val view: TariffFeedInView = this.target as TariffFeedInView
                view.navigateBack()
                view.showDismissedState()
                return Unit
            }
            2 -> {
                // Returns a one-element list holding the main icon view from the icon content's
                // binding.
                return ListBuilders.listOf(
                    (this.target as TileContent.IconContent).binding.mainIcon
                )
            }
            3 -> {
                val presenter: AddressFormPresenter = this.target as AddressFormPresenter
                // The address is read once, so the displayed address and the country code passed
                // to setCountry come from the same object.
                val address: Address = presenter.addressPresenter.address
                presenter.view.showAddress(address)
                presenter.view.setCountry(address.countryCode)
                return Unit
            }
            4 -> {
                val fragment2: VentilationDeviceSettingsFragment =
                    this.target as VentilationDeviceSettingsFragment

                // requireArguments throws if the fragment has no arguments bundle, so only a
                // missing PARAMS entry reaches the null check.
                val arguments: Bundle = fragment2.requireArguments()
                val params: Parcelable? = arguments.getParcelable("PARAMS")
                if (params == null) {
                    ErrorReporter.reportError("Required value was null.")
                }

                // When PARAMS is absent, the error is reported and execution continues, so the
                // result is null. A stored Parcelable of another type throws ClassCastException
                // here.
                return params as VentilationDeviceScreen.Params?
            }
            5 -> {
                return ((this.target as SmartNoteDetailsItem).smartNoteDetails.type).name
            }
            else -> {
                // The target must be a WorkDatabase_Impl, and whatever q1f returns is passed
                // through unchanged.
                return q1f((this.target as WorkDatabase_Impl))
            }
        }
    }
}
