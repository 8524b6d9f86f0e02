/*
 * A Dagger factory whose kind selects which of five objects get() builds from its three provider
 * fields. Dependencies come from calling get() on the providers, except where a field holds an
 * InstanceFactory, whose instance field is read directly. Each call to get() constructs a new
 * object.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.viconnect.backend.platform.demo.DemoFeatureBackend;
import com.zenbetor.viconnect.backend.platform.everest.service.FeaturesService;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;
import com.zenbetor.viconnect.logic.tariffs.data.TariffEditor;
import com.zenbetor.widget.domain.service.WidgetManagerImpl;
import dagger.internal.Factory;

public final class ServiceFactory12 implements Factory {
	public final Factory first;
	public final Factory second;
	public final Factory third;
	public final int kind;

	public ServiceFactory12(Factory first, Factory second, Factory third, int kind) {
		// kind is fixed for the factory's life; any value other than 0 to 3 falls to the default
		// branch.
		this.kind = kind;
		this.first = first;
		this.second = second;
		this.third = third;
	}

	/**
	 * Always sets kind 3; the parameter order differs from the field order, with second passed
	 * first.
	 */
	public ServiceFactory12(Factory second, InstanceFactory first, ProviderGetter3 third) {
		this.kind = 3;
		this.first = first;
		this.second = second;
		this.third = third;
	}

	@Override
	public Object get() {
		switch (this.kind) {
			case 0: {
				// Kind 0 needs first to be an InstanceFactory and third an AppDependencyProvider;
				// any other type throws ClassCastException.
				StatusCallbacks modalFragmentContainer = (StatusCallbacks)((InstanceFactory)this.first).instance;
				NavigationManager navigationManager = (NavigationManager)this.second.get();
				ContractorRepository contractorRepository = (ContractorRepository)((AppDependencyProvider)this.third).get();
				return new EnableServicePresenter(modalFragmentContainer, navigationManager, contractorRepository);
			}

			case 1: {
				MeasurementDataSource dataSource = (MeasurementDataSource)this.first.get();
				DemoLiveUpdateChannel demoLiveUpdateChannel = (DemoLiveUpdateChannel)this.second.get();
				FeaturesService featuresService = (FeaturesService)this.third.get();
				return new DemoFeatureBackend(dataSource, demoLiveUpdateChannel, featuresService);
			}

			case 2: {
				DiscoverTabView discoverTabView = (DiscoverTabView)((InstanceFactory)this.first).instance;
				MonetizationManager monetizationManager = (MonetizationManager)this.second.get();
				MonetizationContext monetizationContext = (MonetizationContext)this.third.get();
				return new MonetizationPresenter(discoverTabView, monetizationManager, monetizationContext);
			}

			case 3: {
				// Kind 3 fetches the repository before reading the view instance, and the
				// constructor takes them in that order, with the context last.
				TariffEditor repository = (TariffEditor)this.second.get();
				VolumePriceView volumePriceView = (VolumePriceView)((InstanceFactory)this.first).instance;
				Context context = (Context)((ProviderGetter3)this.third).get();
				return new TariffDependencies(repository, volumePriceView, context);
			}

			// Any kind other than 0 to 3 builds the widget manager, and third must be the
			// component's AuthManagerProvider.
			default: {
				SessionGatewayLifecycle sessionGatewayLifecycle = (SessionGatewayLifecycle)this.first.get();
				WidgetDataStore widgetDataStore = (WidgetDataStore)this.second.get();
				AuthManager authManager = (AuthManager)((DaggerWidgetComponent.AuthManagerProvider)this.third).get();
				return new WidgetManagerImpl(sessionGatewayLifecycle, widgetDataStore, authManager);
			}
		}
	}
}
