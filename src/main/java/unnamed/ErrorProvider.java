package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Switching provider over the component it is given: get() asks the component for the dependency of
 * the index fixed at construction (a fresh lookup on every call, nothing cached). Indices that no
 * caller is known to need are not wired and fail like Dagger's switching providers.
 */
public final class ErrorProvider implements Factory {
    public final Object component;
    public final int index;

    public ErrorProvider(Object component, int index) {
        this.component = component;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            case 18:
                // RoomControlFragment.kt: argument 12 of RoomControlPresenterFactory =
                // RoomControlPresenter(.., ResourceStrings2 ..)
                return Preconditions.checkNotNullFromComponent(((AppServices) component).getResourceStrings());
            default:
                throw new AssertionError(index);
        }
    }
}
