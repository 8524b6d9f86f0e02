/*
 * Presents a fixed HeatingType on its view. When the screen is made visible, it shows the type's
 * degrees together with a message resource and a matching large icon. The primary action shows
 * success, and the secondary action shows the heating type and then the no-connection state.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.viconnect.logic.heatingtype.HeatingType;

public final class HeatingTypePresenter extends AbstractScreenPresenter<HeatingTypeView2> implements ActionListener2 {
    public final HeatingType heatingType;

    @Override
    public final String getTitle() {
        // No title is provided for this screen.
        return null;
    }

    public HeatingTypePresenter(HeatingTypeView2 heatingView, HeatingType heatingType) {
        super(heatingView);
        this.heatingType = heatingType;
    }

    @Override
    public final void onPrimaryAction() {
        view.showSuccess();
    }

    @Override
    public final void onSecondaryAction() {
        view.showHeatingType(this.heatingType);
        view.showNoConnection();
    }

    @Override
    public final void setVisible(boolean visible) {
        super.setVisible(visible);
        int i;
        // Mixed has no case here and falls into default, so it gets the floor-and-radiators
        // message along with any other value. A null heatingType throws at this switch.
        switch (heatingType) {
            case Floor:
                i = R.string.screen_heating_type_details_floor_message_decolored;
                break;
            case Radiators:
                i = R.string.screen_heating_type_details_radiators_message_decolored;
                break;
            default:
                i = R.string.screen_heating_type_details_floor_and_radiators_message_decolored;
                break;
        }
        view.showProgress(this.heatingType.getDegrees(), i);
        int drawable;
        // Unlike the message switch, this one matches Mixed explicitly; only values other than
        // Floor, Radiators and Mixed get the unknown icon.
        switch (heatingType) {
            case Floor:
                drawable = R.drawable.ic_heating_floor_big;
                break;
            case Radiators:
                drawable = R.drawable.ic_heating_radiator_big;
                break;
            case Mixed:
                drawable = R.drawable.ic_heating_floor_and_radiator_big;
                break;
            default:
                drawable = R.drawable.ic_heating_unknown_big;
                break;
        }
        // The chosen drawable id is passed to setTabIndex, and hideLoading runs last, after the
        // progress and the icon have been set.
        view.setTabIndex(drawable);
        view.hideLoading();
    }
}
