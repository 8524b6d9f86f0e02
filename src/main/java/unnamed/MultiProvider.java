/*
 * Dagger factory reused for three bindings, with kind deciding which object is built, and each
 * get() call builds a new instance.
 */
package unnamed;

import com.zenbetor.viconnect.logic.heatingtype.HeatingType;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class MultiProvider implements Factory {
    public final Factory firstProvider;
    public final int kind;
    public final Factory secondProvider;

    public MultiProvider(Factory firstProvider, Factory secondProvider, int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Factory second = this.secondProvider;
        Factory first = this.firstProvider;
        // Kind 0 builds a DataSeriesConfigurationPresenter2 from a stored view and a provided
        // navigator; kind 1 builds a GeofencingEventDispatcher from the build configuration and a
        // power-status enhancer; any other kind builds a HeatingTypePresenter from two stored
        // instances. Providers of the wrong type for their kind fail with ClassCastException here.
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
