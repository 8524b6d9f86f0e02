/*
 * Dagger factory that builds one of two objects depending on id, taking both dependencies from the
 * two stored providers. Each get() call builds a new object.
 */
package unnamed;

import android.content.res.Resources;
import dagger.internal.Factory;

public final class ProviderFactory45 implements Factory {
    public final int id;
    public final Factory firstProvider;
    public final Factory secondProvider;

    public ProviderFactory45(Factory firstProvider, Factory secondProvider, int id) {
        this.id = id;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        int id = this.id;
        Factory second = this.secondProvider;
        Factory first = this.firstProvider;
        switch (id) {
            // id 0 takes Resources and RoomTypeLabels from the providers. Every other id expects
            // first to be an InstanceFactory and second to be a ServiceProvider13; otherwise the
            // casts throw ClassCastException.
            case 0: {
                Resources resources = (Resources) first.get();
                RoomTypeLabels labels = (RoomTypeLabels) second.get();
                return new RoomTypeLabelFormatter(resources, labels);
            }
            default: {
                TariffChartView pillView = (TariffChartView) ((InstanceFactory) first).instance;
                TariffConfig config = (TariffConfig) ((ServiceProvider13) second).get();
                return new TariffPillPresenter(pillView, config);
            }
        }
    }
}
