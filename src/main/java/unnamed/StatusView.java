/*
 * An MVP view that can show a text message or a StringParcelWriter state.
 */
package unnamed;

import com.zenbetor.vicare.common.mvp.MvpView;

public interface StatusView extends MvpView {
    void showMessage(String str);

    void showState(StringParcelWriter p);
}
