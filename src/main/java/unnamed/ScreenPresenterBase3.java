package unnamed;

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;

import java.util.Objects;

public abstract class ScreenPresenterBase3<V extends BaseScreenView> extends AbstractScreenPresenter<V> {
    public final ScreenCallbacks6 model;

    /**
     * Both view and model must be non-null. A null throws NullPointerException at construction.
     */
    public ScreenPresenterBase3(
            V v,
            ScreenCallbacks6 screenCallbacks6) {
        super(Objects.requireNonNull(v));
        this.model = Objects.requireNonNull(screenCallbacks6);
    }
}
