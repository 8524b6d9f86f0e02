/*
 * MVP view contract with one callback taking a TariffsReadMoreScreen read-more type.
 */
package unnamed;

import com.zenbetor.vicare.common.mvp.MvpView;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.readmore.TariffsReadMoreScreen;

public interface TariffsReadMoreListener extends ComposedContract, MvpView {
    void onReadMoreSelected(TariffsReadMoreScreen.ReadMoreType readMoreType);
}
