package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Switching provider over the component it is given: get() asks the component for the dependency of
 * the index fixed at construction (a fresh lookup on every call, nothing cached). Indices that no
 * caller is known to need are not wired and fail like Dagger's switching providers.
 */
public final class AppFactoryProvider implements Factory {
    public final Object component;
    public final int index;

    public AppFactoryProvider(Object component, int index) {
        this.component = component;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            case 12:
                // OperatingModeChangeFragment.kt: argument 7 of OperatingModeChangePresenterFactory
                // = OperatingModePresenter(.., PopupNotificationRepository ..)
                // FeedbackFragment.kt: argument 7 of MultiSourceFactory (id 0) =
                // FeedbackPresenter(.., PopupNotificationRepository notifier)
                return Preconditions.checkNotNullFromComponent(((AppServices) component).getPopupNotificationRepository());
            default:
                throw new AssertionError(index);
        }
    }
}
