/*
 * Dagger factory with two roles, set by the constructor used. Id 0 looks up the info note action
 * presenter bound to the configured note type in a map of providers. Id 1 builds an analysis
 * property repository from a provided data source and selection resolver, a new float reader and a
 * new CompatUtils2.
 */
package unnamed;

import com.zenbetor.vicare.screen.info.noteaction.InfoNoteActionConfiguration;
import com.zenbetor.viconnect.logic.analysis.properties.impl.SinglePropertyFloatReader;
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType;

import java.util.Map;
import java.util.Objects;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class NoteActionPresenterProvider implements Factory {
    public final int id;
    public final Factory firstProvider;
    public final Factory secondProvider;

    public NoteActionPresenterProvider(Factory firstProvider, SelectionResolverProvider secondProvider) {
        // Id 1: get casts firstProvider's result to AnalysisDataSource4 and secondProvider to
        // SelectionResolverProvider.
        this.id = 1;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public NoteActionPresenterProvider(InfoNoteActionModule module, InstanceFactory firstProvider, MapFactory secondProvider) {
        // Id 0: firstProvider must be an InstanceFactory holding an InfoNoteActionConfiguration,
        // and secondProvider a MapFactory keyed by note type, as get casts both.
        this.id = 0;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        int i = this.id;
        Factory secondProvider = this.secondProvider;
        Provider firstProvider = this.firstProvider;
        switch (i) {
            case 0:
                InfoNoteActionConfiguration configuration = (InfoNoteActionConfiguration) ((InstanceFactory) firstProvider).instance;
                Map map = (Map) ((MapFactory) secondProvider).map;
                // A null configuration or a null map throws here, before any lookup.
                configuration.getClass();
                map.getClass();
                SmartNoteType smartNoteType = configuration.getType();
                // A type with no entry, or a provider that returns null, reaches the failure call
                // below.
                Provider presenterProvider = (Provider) map.get(smartNoteType);
                if (presenterProvider != null) {
                    Refreshable19 presenter = (Refreshable19) presenterProvider.get();
                    if (presenter != null) {
                        return presenter;
                    }
                }
                // If the failure call returns normally, get returns null.
                ErrorUtils.fail(smartNoteType, "No InfoNoteActionScreen.Presenter bound for type ");
                return null;
            default:
                AnalysisDataSource4 dataSource = (AnalysisDataSource4) firstProvider.get();
                SinglePropertyFloatReader floatReader = new SinglePropertyFloatReader();
                SelectionResolver selectionResolver = (SelectionResolver) ((SelectionResolverProvider) secondProvider).get();
                // requireNonNull throws at once on a null data source; the float reader and
                // CompatUtils2 are created anew on every call.
                return new AnalysisPropertyRepository(Objects.requireNonNull(dataSource), floatReader, selectionResolver, new CompatUtils2());
        }
    }
}
