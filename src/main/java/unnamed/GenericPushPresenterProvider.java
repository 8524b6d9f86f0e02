package unnamed;

import com.zenbetor.vicare.screen.info.genericpush.GenericPushData;
import javax.inject.Provider;

/**
 * Builds the GenericPushPresenter from the providers GenericPushInfoFragment.kt hands it: each
 * provider feeds the constructor parameter of its type (a new presenter per call; callers scope it
 * with DoubleCheck).
 */
public final class GenericPushPresenterProvider implements Provider<GenericPushPresenter> {
    public final Provider p0;
    public final Provider p1;
    public final Provider p2;
    public final Provider p3;
    public final int kind;

    public GenericPushPresenterProvider(Provider p0, Provider p1, Provider p2, Provider p3, int kind) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.kind = kind;
    }

    @Override
    public GenericPushPresenter get() {
        switch (kind) {
            case 3:
                // GenericPushInfoFragment.kt
                return new GenericPushPresenter(
                    (GenericPushView) p0.get(),
                    (GenericPushData) p1.get(),
                    (DeeplinkCallback) p2.get(),
                    (AppBuildConfiguration) p3.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
