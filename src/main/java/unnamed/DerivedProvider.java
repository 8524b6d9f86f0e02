package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a value from the one the wrapped provider gives, the kind chosen by the index fixed at
 * construction (a new value on every call, nothing cached). Indices that no caller is known to need
 * are not wired and fail like Dagger's switching providers.
 */
public final class DerivedProvider implements Factory {
    public final Object source;
    public final int index;

    public DerivedProvider(Object source, int index) {
        this.source = source;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            case 3:
                // HeatingCurveDiyCircuitFragment.kt: DerivedProvider(StorageComponentProvider(..,
                // 9), 3) feeds HeatingCurveDiyCircuitPresenter(.., ScreenContext2 ..);
                // ScreenContext2 is built from a Context
                return new ScreenContext2((Context) ((Provider) source).get());
            case 6:
                // MonthlyPdfReportsFragment.kt: DerivedProvider(AppComponentSource(.., 8), 6) feeds
                // MonthlyPdfReportsPresenter(.., ContextHolder6 ..); ContextHolder6 is built from a
                // Context
                return new ContextHolder6((Context) ((Provider) source).get());
            default:
                throw new AssertionError(index);
        }
    }
}
