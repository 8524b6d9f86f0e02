package unnamed

import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.page.charts.SavingsOverviewDetailsDataChartConfig
import com.zenbetor.viconnect.logic.installation.value.Unit
import kotlin.jvm.internal.Ref

internal class HeatingSavingsSource : RequestFactory {
	/**
	 * Every ChartLambda2 receives the same LongRef instance, so a value one mapper stores there
	 * is seen by the others.
	 */
	override fun createRequest(
		state: SavingsOverviewState.HasValues,
		store: TimeSeriesStore,
	): SavingsOverviewChartConfig {
		// Shared by the bar mappers of all entries
		val ref = Ref.LongRef()
		// Entries excluding the one that is already displayed as the total
		val entries = SavingsOverviewDetailsDataChartConfig.HeatingDetails.entries.filterNot { entry ->
			entry.property == state.totalProperty
		}
		// Entries without a value produce no bar
		val bars = entries.mapNotNull { entry ->
			state.mapValue(entry.property, ChartLambda2(store, entry, state, ref, 1)) as BarWithIconConfig?
		}
		// Values are shown in kilowatt hours with one digit.
		return SavingsOverviewChartConfig(
			SeriesPoint(Unit.KilowattHour, OneDigitFormatter.INSTANCE),
			bars,
			store,
			null
		)
	}
}
