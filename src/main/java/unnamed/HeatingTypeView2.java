/*
 * View contract for a heating type screen: tab selection, showing a heating type, no-connection
 * and success states, and progress and loading display.
 */
package unnamed;

import com.zenbetor.viconnect.logic.heatingtype.HeatingType;

public interface HeatingTypeView2 extends ComposedContract, com.zenbetor.vicare.common.mvp.MvpView {
    void setTabIndex(final int tabIndex);

    void showHeatingType(final HeatingType heatingType);

    void showNoConnection();

    void showProgress(final float n, final int n2);

    void hideLoading();

    void showSuccess();
}
