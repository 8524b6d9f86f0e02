/*
 * Dagger factory that builds one of three objects, chosen by kind, from five injected providers.
 * For each kind, get takes every dependency either by calling get() on its provider or by reading
 * the instance field of an InstanceFactory, then casts it to the type the target constructor
 * needs. Kind 0 builds a DhwCirculationOptionsScreen, kind 1 a DynamicPriceTrendManagerImpl and
 * any other kind a WebViewPresenter. A new object is built on each get call.
 */
package unnamed;

import com.zenbetor.vicare.mobile.webview.fragment.WebViewPresenter;
import com.zenbetor.vicare.screen.commissioning.impl.WebViewData;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle;
import com.zenbetor.viconnect.logic.tariffs.dynamic.DynamicPriceTrendManagerImpl;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ServiceFactoryProvider implements Factory {
	public final int kind;
	public final Factory secondProvider;
	public final Factory firstProvider;
	public final Factory thirdProvider;
	public final Factory fourthProvider;
	public final Factory fifthProvider;

	/**
	 * Each provider's position must match the casts in the branch that kind selects; a provider of
	 * the wrong type fails with ClassCastException in get.
	 */
	public ServiceFactoryProvider(Factory firstProvider, Factory secondProvider, Factory thirdProvider, Factory fourthProvider, Factory fifthProvider, int kind) {
		this.kind = kind;
		this.firstProvider = firstProvider;
		this.secondProvider = secondProvider;
		this.thirdProvider = thirdProvider;
		this.fourthProvider = fourthProvider;
		this.fifthProvider = fifthProvider;
	}

	/**
	 * Fixes kind to 2, which takes the default branch. The first parameter is stored as
	 * secondProvider and the second as firstProvider, matching that branch: it reads the BaseView
	 * from secondProvider and the WebViewData from firstProvider.
	 */
	public ServiceFactoryProvider(InstanceFactory secondProvider, InstanceFactory firstProvider, AppServiceSupplier thirdProvider, DependencyProvider16 fourthProvider, ServiceSupplier fifthProvider) {
		this.kind = 2;
		this.secondProvider = secondProvider;
		this.firstProvider = firstProvider;
		this.thirdProvider = thirdProvider;
		this.fourthProvider = fourthProvider;
		this.fifthProvider = fifthProvider;
	}

	@Override
	public Object get() {
		int kind = this.kind;
		Provider fifthProvider = this.fifthProvider;
		Provider fourthProvider = this.fourthProvider;
		Provider thirdProvider = this.thirdProvider;
		Provider firstProvider = this.firstProvider;
		Provider secondProvider = this.secondProvider;
		switch (kind) {
			case 0: {
				// Dependencies are fetched in provider order, while the constructor below takes
				// navigation first, so the argument order is rearranged there.
				ResourceStrings resources = (ResourceStrings) ((ServiceProvider18) firstProvider).get();
				// Reads the bound instance directly instead of calling get(), so secondProvider
				// must be an InstanceFactory for kind 0.
				SelectionListener listener = (SelectionListener) ((InstanceFactory) secondProvider).instance;
				ConnectionManager connections = (ConnectionManager) ((ComponentProvider4) thirdProvider).get();
				InstallationModelManager model = (InstallationModelManager) ((ProviderFactory40) fourthProvider).get();
				NavigationManager navigation = (NavigationManager) ((ServiceFactory6) fifthProvider).get();
				return new DhwCirculationOptionsScreen(navigation, resources, listener, connections, model);
			}
			case 1: {
				// Uses only the Provider interface, so any factory works here as long as its value
				// has the cast type.
				OfferFetcher offerFetcher = (OfferFetcher) firstProvider.get();
				InstallationRepository repository = (InstallationRepository) secondProvider.get();
				PausableLifecycle lifecycle = (PausableLifecycle) thirdProvider.get();
				FeatureFlagManager featureFlags = (FeatureFlagManager) fourthProvider.get();
				InstallationModelManager model = (InstallationModelManager) fifthProvider.get();
				return new DynamicPriceTrendManagerImpl(offerFetcher,repository,lifecycle,featureFlags,model);
			}
			// Any kind other than 0 or 1 lands here, including the 2 set by the second
			// constructor.
			default: {
				BaseView instance = (BaseView) ((InstanceFactory) secondProvider).instance;
				WebViewData data = (WebViewData) ((InstanceFactory) firstProvider).instance;
				DownloadClient downloaderCompat = (DownloadClient) ((AppServiceSupplier) thirdProvider).get();
				AppBuildConfiguration buildConfig = (AppBuildConfiguration) ((DependencyProvider16) fourthProvider).get();
				NavigationManager navigation = (NavigationManager) ((ServiceSupplier) fifthProvider).get();
				return new WebViewPresenter(instance, data, downloaderCompat, buildConfig, navigation);
			}
		}
	}
}
