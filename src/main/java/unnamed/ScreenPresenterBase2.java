package unnamed;

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;

public abstract class ScreenPresenterBase2<View extends BaseView2> extends AbstractScreenPresenter<View> implements DeepLinkHandler {

    /**
     * Never completes normally, so subclasses must pass a ScreenView.
     */
    public ScreenPresenterBase2() {
        super(null);
        throw null;
    }

    public ScreenPresenterBase2(View view) {
        super(view);
    }

    @Override
    public boolean handleDeepLink(String deeplink) {
        return false;
    }
}
