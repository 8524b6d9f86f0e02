/*
 * Loads items from the first installation the repository emits. That value is mapped and then
 * flat-mapped through the wrapped helper functions.
 */
package unnamed;

import io.reactivex.internal.operators.maybe.MaybeFlatten;

import java.util.List;

import kotlin.collections.EmptyList;
import io.reactivex.Single;
import io.reactivex.internal.operators.maybe.MaybeMap;

public final class ConfigurationLoader {
    /**
     * A one-element list holding the code AT.
     */
    public static final List<String> allowedCodes = ListBuilders.singletonList("AT");
    public final InstallationRepository dataSource;

    public ConfigurationLoader(InstallationRepository dataSource) {
        this.dataSource = dataSource;
    }

    public final Single fetchItems() {
        // firstElement ends the stream after one installation and turns it into a Maybe.
        io.reactivex.Maybe installation = this.dataSource.observeInstallation().firstElement();

        MaybeMap mapped = new MaybeMap<>(installation, new MultiFunctionAdapter3(new DispatchFunction9(8), 12));
        // toSingle(EmptyList.INSTANCE) yields an empty list when the Maybe completes with no
        // value, for instance when the repository emits nothing.
        return new MaybeFlatten<>(mapped, new MapArguments(new StateMapper(this), 16)).toSingle(EmptyList.INSTANCE);
    }
}
