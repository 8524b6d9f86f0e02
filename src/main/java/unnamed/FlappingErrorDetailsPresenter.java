package unnamed;

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;

/**
 * Presenter of the flapping device error smart note. Its screen key is always
 * "device_error_flapping"; navigationManager is not stored.
 */
public final class FlappingErrorDetailsPresenter extends AbstractScreenPresenter<FlappingErrorFragment> {
    public final String screenKey;

    public FlappingErrorDetailsPresenter(NavigationManager navigationManager, FlappingErrorFragment screenView) {
        super(screenView);
        this.screenKey = "device_error_flapping";
    }

    @Override
    public final String getTitle() {
        return this.screenKey;
    }
}
