/*
 * Shows a bottom sheet that explains four Ecogaz signal colours, green, orange, red and yellow,
 * each as a legend row followed by a divider. injectDependencies builds the presenter with this
 * sheet as its view. createContentView inflates the layout and checks that every row and divider
 * is present. onViewCreated then sets the title and passes the description text to showResult.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.Divider
import com.zenbetor.vicare.view.LegendView
import javax.inject.Provider
import dagger.internal.DoubleCheck

class EcogazSignalsLegendFragment : BaseViewBindingSheet<EcoGasLegendContract, ScrollViewRoot>(), StatefulHolder {

	override fun injectDependencies(savedInstanceState: Bundle?) {
		super.injectDependencies(savedInstanceState)
		appComponent
		val view = InstanceFactory.of(this)
		// The presenter comes from a provider that wraps this fragment as its view, and is cast to
		// EcoGasLegendContract.
		presenter = DoubleCheck.provider(ProviderFactory30(view, 0)).get() as EcoGasLegendContract
	}

	override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
		val view = inflater.inflate(R.layout.fragment_ecogaz_signals_legend_bottom_sheet, container, false)

		// The first required child that is missing; all present binds the root
		val missingId = when {
			ViewBindings.findChildViewById<LegendView>(view, R.id.itemSignalGreen) == null -> R.id.itemSignalGreen
			ViewBindings.findChildViewById<Divider>(view, R.id.itemSignalGreenDivider) == null -> R.id.itemSignalGreenDivider
			ViewBindings.findChildViewById<LegendView>(view, R.id.itemSignalOrange) == null -> R.id.itemSignalOrange
			ViewBindings.findChildViewById<Divider>(view, R.id.itemSignalOrangeDivider) == null -> R.id.itemSignalOrangeDivider
			ViewBindings.findChildViewById<LegendView>(view, R.id.itemSignalRed) == null -> R.id.itemSignalRed
			ViewBindings.findChildViewById<Divider>(view, R.id.itemSignalRedDivider) == null -> R.id.itemSignalRedDivider
			ViewBindings.findChildViewById<LegendView>(view, R.id.itemSignalYellow) == null -> R.id.itemSignalYellow
			ViewBindings.findChildViewById<Divider>(view, R.id.itemSignalYellowDivider) == null -> R.id.itemSignalYellowDivider
			else -> return attachBinding(ScrollViewRoot(view as NestedScrollView))
		}

		// Reached only when a when branch matched; getResourceName turns the missing ID into its
		// resource name for the message.
		CommonHelpers2.throwNullPointer("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
		return null
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		setTitle(getString(R.string.ecogaz_signals_legend_title))
		// The return value of requireBinding is discarded before the description is shown.
		requireBinding()
		// No first value is passed, only the description string.
		showResult(null, getString(R.string.ecogaz_signals_legend_description))
	}

}
