/*
 * Edit-numeric-value screen for a fare, set up by injecting a FareNumericValueFragmentModule with
 * the fare's source, type and price read from the arguments. The view state is restored from the
 * saved bundle on recreation, and otherwise starts as ViewState(0).
 */
package unnamed

import android.os.Bundle

import com.zenbetor.vicare.screen.settings.subscreen.device.heating.tariff.FareSource
import com.zenbetor.vicare.screen.settings.subscreen.device.heating.tariff.FareType
import com.zenbetor.vicare.screen.settings.subscreen.editnumericvalue.EditNumericValueScreen

class FareNumericValueFragment : EditNumericValueFragment() {
    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        // A missing "fare_source" or "fare_type" makes its cast to a non-null type throw, while a
        // missing "fare_price" reads as 0f from Bundle.getFloat.
        parentComponent()
            .plus(
                FareNumericValueFragmentModule(
                    viewState = savedInstanceState?.let {
                        super.getSavedState(it)
                    } ?: EditNumericValueScreen.ViewState(0),
                    source = requireOrCreateArguments().getSerializable("fare_source") as FareSource,
                    type = requireOrCreateArguments().getSerializable("fare_type") as FareType,
                    price = requireOrCreateArguments().getFloat("fare_price")
                )
            ).inject(this)
    }
}
