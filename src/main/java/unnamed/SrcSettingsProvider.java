package unnamed;

import android.content.res.Resources;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a value from the one the wrapped provider gives, the kind chosen by the index fixed at
 * construction (a new value on every call, nothing cached). Indices that no caller is known to need
 * are not wired and fail like Dagger's switching providers.
 */
public final class SrcSettingsProvider implements Factory {
    public final Object source;
    public final int index;

    public SrcSettingsProvider(Object source, int index) {
        this.source = source;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            case 1:
                // RoomControlFragment.kt: SrcSettingsProvider(AppSettingsProvider(.., 19), 1) feeds
                // RoomControlPresenter(.., GasStatusResources ..); GasStatusResources is built from
                // a Resources
                return new GasStatusResources((Resources) ((Provider) source).get());
            default:
                throw new AssertionError(index);
        }
    }
}
