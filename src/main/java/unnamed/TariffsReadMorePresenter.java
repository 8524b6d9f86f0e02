/*
 * Presenter for a tariff read-more screen that holds one ReadMoreType. getTitle maps that type to
 * a fixed key string, and setVisible lets the base class handle visibility and then reports the
 * type to the listener view.
 */
package unnamed;

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.readmore.TariffsReadMoreScreen;

public final class TariffsReadMorePresenter extends AbstractScreenPresenter<TariffsReadMoreListener> implements RoomControlContract {
    public final TariffsReadMoreScreen.ReadMoreType readMoreType;

    public TariffsReadMorePresenter(TariffsReadMoreListener tariffsReadMoreListener, TariffsReadMoreScreen.ReadMoreType tariffsReadMoreScreen$ReadMoreType) {
        super(tariffsReadMoreListener);
        tariffsReadMoreListener.getClass();
        tariffsReadMoreScreen$ReadMoreType.getClass();
        this.readMoreType = tariffsReadMoreScreen$ReadMoreType;
    }

    @Override
    public final String getTitle() {
        // These keys are returned as literal strings, not resolved resources.
        switch (this.readMoreType) {
            case BASE_PRICE:
                return "tariff_base_price_details_read_more";
            case DYNAMIC_PRICE:
                return "tariff_dynamic_price_summary_read_more";
            case DYNAMIC_PRICE_INTERVAL:
                return "tariff_dynamic_price_interval_read_more";
            default:
                // Any enum value other than the three above reaches the no-branch error.
                ErrorReporter.throwNoBranchMatched();
                return null;
        }
    }

    @Override
    public final void setVisible(boolean visible) {
        // The listener is told on every call, whether visible is true or false, after the base
        // class has run.
        super.setVisible(visible);
        ((TariffsReadMoreListener) this.view).onReadMoreSelected(this.readMoreType);
    }
}
