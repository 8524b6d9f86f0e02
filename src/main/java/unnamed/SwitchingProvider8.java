/*
 * Dagger factory whose kind picks one of three objects to build on each get: a chart presenter, a
 * resources wrapper or a read-more presenter. The two factory fields are cast according to kind,
 * so the caller must pass factories whose concrete types match that kind.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.readmore.TariffsReadMoreScreen;
import dagger.internal.Factory;

public final class SwitchingProvider8 implements Factory {

    public final Factory first;
    public final Factory second;
    public final int kind;

    public SwitchingProvider8(Factory first, Factory second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

        @Override
        @SuppressWarnings({"rawtypes", "unchecked"})
        public final Object get() {
            // Any kind other than 0 or 1 takes the read-more branch.
            switch (kind) {
                case 0: {
                    return new AnalysisChartPresenter(
                            (ChartDateFormatter) ((SwitchProvider) this.first).get(),
                            (ChartConfig3) ((ComponentSupplier) this.second).get()
                    );
                }

                case 1: {
                    return new ResourcesWrapper(
                            (Resources) ((ServiceProvider11) this.first).get(),
                            (DeviceNameFormatter) ((DependencyFactory3) this.second).get()
                    );
                }

                default: {
                    // This branch reads stored instances directly instead of calling get, so both
                    // factories must be InstanceFactory.
                    TariffsReadMoreListener listener =
                            (TariffsReadMoreListener) ((InstanceFactory) this.first).instance;

                    TariffsReadMoreScreen.ReadMoreType type =
                            (TariffsReadMoreScreen.ReadMoreType)
                                    ((InstanceFactory) this.second).instance;

                    return new TariffsReadMorePresenter(listener, type);
                }
            }
        }
}
