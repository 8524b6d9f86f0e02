/*
 * Drives the autarky history screen. When a gateway model arrives, it finds the autarky history
 * under the heating feature's scene control, offers only time frames that hold data, and
 * subscribes to updates. Choosing a time frame or a date then pushes labels, a summary, the date
 * range and the series to the EnergyView. Every handler checks currentModel, which setGatewayModel
 * sets and consumeGatewayModel clears; while it is null, frame and date changes only reach the
 * base class. A gateway without autarky history closes the screen through the navigator.
 */
package unnamed;

import com.zenbetor.vicare.screen.energy.BaseHistoryScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.History;
import com.zenbetor.viconnect.logic.installation.value.Unit;

import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import com.zenbetor.vicare.screen.energy.EnergyView;

public final class AutarkyHistoryPresenter extends BaseHistoryPresenter
{
	public final NavigationManager navigator;
	public final EnergyView view;
	public final String name;
	/**
	 * Formatter shared with the last-read label in bindTimeFrame; setGatewayModel stores the
	 * gateway's time zone on it before any frame is bound.
	 */
	public final LastReadFormatter timeZoneHolder;
	/**
	 * Autarky history of the current gateway, or null before a gateway is set, after
	 * consumeGatewayModel, or when the gateway has none.
	 */
	public HistoryFeature currentModel;

	public AutarkyHistoryPresenter(EnergyView view, NavigationManager navigator, LastReadFormatter timeZoneHolder, BaseHistoryScreen.ViewState viewState, ConnectionManager connectionManager, InstallationModelManager installationModelManager)
	{
		super(installationModelManager, connectionManager, view, viewState);

		this.navigator = navigator;
		this.view = view;
		this.timeZoneHolder = timeZoneHolder;
		name = "autarky";
	}

	@Override
	public final void setTimeFrame(History.TimeFrame timeFrame)
	{
		// The base class updates its own state first, then this presenter redraws the frame; with
		// no model only the base work happens.
		super.setTimeFrame(timeFrame);
		HistoryFeature historyFeature = currentModel;
		if (historyFeature != null) {
			bindTimeFrame(historyFeature, timeFrame);
		}
	}

	@Override
	public final void setSelectedDate(Date date, Long time)
	{
		super.setSelectedDate(date, time);
		HistoryFeature historyFeature = currentModel;
		if (historyFeature != null) {
			Unit unit = Unit.Percentage;
			// The value comes from the series of viewState.selectedFrame, which is not necessarily
			// a frame passed in here, and is cast to Float before being shown as a percentage.
			Float value = (Float)historyFeature.history.getSeries(viewState.selectedFrame).get(date);
			view.showUnitValue(unit, value);
			updateDate(date);
		}
	}

	@Override
	public final BasePresenterView getView()
	{
		return view;
	}

	@Override
	public final String getName()
	{
		return name;
	}

	@Override
	public final void showDisclaimer()
	{
		view.showInfoDialog(com.zenbetor.vicare.R.string.statistics_autarkyStatistics_calculatedData_disclaimer_body);
	}

	@Override
	public final void setGatewayModel(GatewayModel gatewayModel)
	{
		super.setGatewayModel(gatewayModel);
		TimeZone timeZone = gatewayModel.getTimeZone();

		timeZoneHolder.timeZone = timeZone;
		FeatureSink heatingFeature = gatewayModel.getHeatingFeature();
		SceneControl sceneControl;
		// Either a null heating feature or a null scene control gives a null model.
		HistoryFeature model = heatingFeature != null && (sceneControl = heatingFeature.sceneControl) != null ? sceneControl.autarkyHistory : null;

		currentModel = model;
		// Without autarky history the screen is closed and nothing is subscribed; currentModel
		// stays null, so later frame and date changes skip the model.
		if (model == null) {
			navigator.close();
			return;
		}
		// Only frames with data become selectable; the view is then given the list as the base
		// class holds it through getTimeFrames.
		List<History.TimeFrame> timeFrames = model.history.getNonEmptyFrames();

		setTimeFrames(timeFrames);
		this.view.showTimeFrames(getTimeFrames());
		this.view.showConsumptionHistory(new com.zenbetor.vicare.screen.energy.LegendColor.Single(com.zenbetor.vicare.R.color.accent_energy_autarky));
		// The subscription goes through addDisposable, so the base class holds it together with
		// its other disposables.
		addDisposable(model.observe(new SwitchingObserver(this, 0)));
	}

	@Override
	public final GatewayModel consumeGatewayModel()
	{
		// Cleared before the base call, so later setTimeFrame and setSelectedDate calls stop
		// touching the released model.
		currentModel = null;
		return super.consumeGatewayModel();
	}

	@Override
	public final void onVisibilityChanged(boolean visible)
	{
		super.onVisibilityChanged(visible);
		this.view.setTabPosition(com.zenbetor.vicare.R.string.screen_autarky_title);
		view.setLoading(true);
	}

	/**
	 * Renders one frame in this order: select it, label the total with the formatted last-read
	 * date (null text when there is none), load the range with one summary entry holding the
	 * frame's average in the provider's unit, then show the frame and its series.
	 */
	public final void bindTimeFrame(HistoryProvider historyProvider, History.TimeFrame timeFrame)
	{
		selectTimeFrame(timeFrame);
		Date date = historyProvider.getHistory().getValueReadAt(timeFrame);
		String string = date != null ? timeZoneHolder.format(date) : null;

		view.showLabel(new HistoryLegendViewData(com.zenbetor.vicare.R.string.common_total, string));
		SummaryEntry[] summaryEntryArray = new SummaryEntry[1];
		HistoryStats history = historyProvider.getHistoryForTimeFrame(timeFrame);
		Date startDate = history.startDate;

		Date endDate = history.endDate;

		Float average = history.average;

		summaryEntryArray[0] = new SummaryEntry(historyProvider.getUnit(), average);
		view.loadHistory(timeFrame, startDate, endDate, summaryEntryArray);
		view.showTimeFrame(timeFrame);
		view.setTimeFrame(timeFrame);
		view.setChartVisible(!historyProvider.isTimeFrameSupported(timeFrame));

		view.showTimeSeries(historyProvider.getHistory().getSeries(timeFrame));
	}
}
