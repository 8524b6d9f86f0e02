package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Switching provider over the component it is given: get() asks the component for the dependency of
 * the index fixed at construction (a fresh lookup on every call, nothing cached). Indices that no
 * caller is known to need are not wired and fail like Dagger's switching providers.
 */
public final class AppComponentSource implements Factory {
    public final Object component;
    public final int index;

    public AppComponentSource(Object component, int index) {
        this.component = component;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            case 8:
                // MonthlyPdfReportsFragment.kt: feeds DerivedProvider(.., 6), which builds the
                // ContextHolder6 from a Context
                return Preconditions.checkNotNullFromComponent(((AppServices) component).getContext());
            default:
                throw new AssertionError(index);
        }
    }
}
