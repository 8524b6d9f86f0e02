/*
 * Chart touch listener that switches the savings overview details to the tab attached to a tapped
 * chart point. It asks the time series store for the samples at the selected key, takes the first
 * one, and casts its payload to a details Tab for the fragment's presenter.
 */
package unnamed;

import android.graphics.PointF;

import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.SavingsOverviewRedesignedFragment;
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.SavingsOverviewRedesginedDetailsScreen;

public final class SavingsOverviewTabListener implements ChartTouchHandler.Listener {

	public final SavingsOverviewRedesignedFragment screen;

	public SavingsOverviewTabListener(final SavingsOverviewRedesignedFragment savingsOverviewRedesignedFragment) {
		this.screen = savingsOverviewRedesignedFragment;
	}

	@Override
	public final void onPointSelected(
		TimeSeriesStore timeSeriesStore,
		java.lang.Long long0, PointF pointF){
		final SavingsOverviewRedesignedFragment.Companion companion = SavingsOverviewRedesignedFragment.companion;
		timeSeriesStore.getClass();
		pointF.getClass();
		final ChartDataPoint chartDataPoint = kotlin.collections.CollectionsKt.firstOrNull(timeSeriesStore.getSamples(long0));
		// No sample for the key, or a sample with no payload, leaves the selected tab unchanged.
		if (chartDataPoint == null){
			return;
		}
		final java.lang.Object payload = chartDataPoint.payload;
		if (payload == null){
			return;
		}
		((SavingsOverviewDetailsView)this.screen.getPresenter()).selectTab((SavingsOverviewRedesginedDetailsScreen.Tab)payload);
	}
}
