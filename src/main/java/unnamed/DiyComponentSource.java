package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Switching provider over the DIY heating curve component it is given: get() asks the component for
 * the dependency of the index fixed at construction (a fresh lookup on every call, nothing cached).
 * Indices that no caller is known to need are not wired and fail like Dagger's switching providers.
 */
public final class DiyComponentSource implements Factory {
    public final Object component;
    public final int index;

    public DiyComponentSource(Object component, int index) {
        this.component = component;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            case 9:
                // HeatingCurveDiyOptimisationDoneFragment.kt: argument 5 of
                // OptimisationDonePresenterProvider = HeatingCurveDiyOptimisationDonePresenter(..,
                // PopupNotificationRepository ..)
                return Preconditions.checkNotNullFromComponent(((LegacyScreenContract) component).getPopupNotificationRepository());
            default:
                throw new AssertionError(index);
        }
    }
}
