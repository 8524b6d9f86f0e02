package unnamed;

import com.zenbetor.vicare.common.mvp.MvpView;

/**
 * View of the how-to-switch commissioning screen. HowToSwitchPresenter reports through it that the
 * installation could not be fetched.
 */
public interface HowToSwitchView extends MvpView {
    void showError();
}
