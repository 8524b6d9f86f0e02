package unnamed;

import com.zenbetor.vicare.common.mvp.MvpView;

/**
 * Base of ScreenView2, the view side of a settings screen. ScreenView2 declares all members its
 * callers use; it is a screen view, so presenters can take it as their MvpView.
 */
public interface SettingListener extends MvpView {
}
