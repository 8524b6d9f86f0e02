/*
 * Dagger factory whose index, fixed at construction, selects which of two objects get() builds
 * from the same six provider slots. Index 0 pulls six dependencies and returns a new
 * SmartNoteDetailsItem3; any other index casts each slot to a concrete provider type and returns a
 * new WeatherTodayPresenter. Each branch reads the slots by position, not by their names. Every
 * get() call resolves its dependencies again and returns a new object.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.screen.weatherforecast.today.WeatherTodayPresenter;
import com.zenbetor.vicare.screen.weatherforecast.today.WeatherTodayScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.weatherforecast.WeatherForecastManager;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class WeatherTodayPresenterProvider implements Factory {

	/**
	 * Chosen at construction: 0 builds a SmartNoteDetailsItem3, any other value a
	 * WeatherTodayPresenter.
	 */
	public final int index;

	/**
	 * The six slots' names describe neither product; each branch casts what it reads from them by
	 * position.
	 */
	public final Factory surfaceFactoryProvider;

	public final Factory factoryProvider;

	public final Factory mViewportHintHandlerProvider;

	public final Factory pagingConfigProvider;

	public final Factory forecastManagerProvider;

	public final Factory viewProvider;

	/**
	 * Stores the slots in argument order with the index last; whoever builds this must fill each
	 * slot with the type the chosen index will read from it.
	 */
	public WeatherTodayPresenterProvider(Factory surfaceFactoryProvider, Factory factoryProvider, Factory mViewportHintHandlerProvider, Factory pagingConfigProvider, Factory forecastManagerProvider, Factory viewProvider, int i) {
		this.index = i;
		this.surfaceFactoryProvider = surfaceFactoryProvider;
		this.factoryProvider = factoryProvider;
		this.mViewportHintHandlerProvider = mViewportHintHandlerProvider;
		this.pagingConfigProvider = pagingConfigProvider;
		this.forecastManagerProvider = forecastManagerProvider;
		this.viewProvider = viewProvider;
	}

	@Override
	public final Object get() {
		// The Factory fields can be held as Provider locals because dagger's Factory extends
		// javax.inject.Provider.
		int index = this.index;
		Provider provider3 = this.viewProvider;
		Provider provider32 = this.forecastManagerProvider;
		Provider provider33 = this.pagingConfigProvider;
		Provider provider34 = this.mViewportHintHandlerProvider;
		Provider provider35 = this.factoryProvider;
		Provider provider36 = this.surfaceFactoryProvider;
		switch (index) {
			case 0:
				{
					// Each slot's get() runs once per call, first slot to last, but the results
					// reach the constructor in a different order, e.g. the third slot's
					// NavigationManager is its first argument.
					SmartNoteStore smartNoteStore = (SmartNoteStore) provider36.get();
					ActionHandler2 actionHandler = (ActionHandler2) provider35.get();
					NavigationManager navigationManager = (NavigationManager) provider34.get();
					Resources resources = (Resources) provider33.get();
					DeviceLabelProvider deviceLabelProvider = (DeviceLabelProvider) provider32.get();
					InstallationModelManager installationModelManager = (InstallationModelManager) provider3.get();
					return new SmartNoteDetailsItem3(navigationManager, smartNoteStore, deviceLabelProvider, actionHandler, resources, installationModelManager);
				}
			default:
				{
					// Here each slot is cast to a concrete provider type; a slot holding any other
					// type fails with ClassCastException when this index is used.
					InstallationModelManager installationModelManager = (InstallationModelManager) ((ConnectionManagerProvider) provider36).get();
					ConnectionManager connectionManager = (ConnectionManager) ((ComponentProvider3) provider35).get();
					// The view state and the view come from InstanceFactory slots, whose instance
					// field is read directly rather than through get().
					WeatherTodayScreen.ViewState viewState = (WeatherTodayScreen.ViewState) ((InstanceFactory) provider34).instance;
					InstallationRepository installationRepository = (InstallationRepository) ((ServiceFactory14) provider33).get();
					WeatherForecastManager weatherForecastManager = (WeatherForecastManager) ((ManagerSupplier3) provider32).get();
					WeatherTodayView weatherTodayView = (WeatherTodayView) ((InstanceFactory) provider3).instance;
					return new WeatherTodayPresenter(installationModelManager, connectionManager, viewState, installationRepository, weatherForecastManager,
							weatherTodayView);
				}
		}
	}
}
