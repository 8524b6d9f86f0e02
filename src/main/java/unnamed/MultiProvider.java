package unnamed;

import com.zenbetor.viconnect.logic.heatingtype.HeatingType;
import javax.inject.Provider;

/**
 * One class serving three bindings; kind picks the object built.
 */
public final class MultiProvider implements Provider2 {
    public final Provider2 firstProvider;
    public final int kind;
    public final Provider2 secondProvider;

    public MultiProvider(Provider2 firstProvider, Provider2 secondProvider, int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Provider2 second = this.secondProvider;
        Provider2 first = this.firstProvider;
        switch (kind) {
            case 0:
                return new DataSeriesConfigurationPresenter2((DataSeriesConfigurationView) ((InstanceFactory) first).instance, (Navigator) ((Provider) second).get());
            case 1:
                return new GeofencingEventDispatcher((AppBuildConfiguration) ((ConfigurationModule.BuildConfigurationProvider) first).get(), (PowerStatusLogEnhancer) ((SwitchingProvider7) second).get());
            default:
                return new HeatingTypePresenter((HeatingTypeView2) ((InstanceFactory) first).instance, (HeatingType) ((InstanceFactory) second).instance);
        }
    }
}
