/*
 * Presenter that stores a measurement system through MeasurementSettingsView and mirrors it on its
 * view. onDismiss stores Imperial and then calls onCancelClicked; onRefresh stores Metric and then
 * calls onConfirmClicked. setVisible reads the stored system back and calls onCancelClicked when
 * its ordinal is 1, and onConfirmClicked for any other ordinal.
 */
package unnamed;

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.viconnect.logic.measurement.MeasurementSystem;

public final class MeasurementSystemPresenter extends AbstractScreenPresenter<EcoGesturesScreenActions>
        implements DetailsView {
    public final MeasurementSettingsView settings;
    /**
     * Fixed screen name, returned as the title.
     */
    public final String screenName = "measurement_system_open";

    public MeasurementSystemPresenter(NavigationManager navigationManager,
            MeasurementSettingsView measurementSettingsView, EcoGesturesScreenActions ecoGesturesScreenActions) {
        super(ecoGesturesScreenActions);
        // All three arguments are null-checked, but only the settings view is kept; the actions
        // object goes to the superclass.
        navigationManager.getClass();
        measurementSettingsView.getClass();
        ecoGesturesScreenActions.getClass();
        this.settings = measurementSettingsView;
    }

    @Override
    public final String getTitle() {
        return this.screenName;
    }

    @Override
    public final void onDismiss() {
        this.settings.setMeasurementSystem(MeasurementSystem.Imperial);
        this.view.onCancelClicked();
    }

    @Override
    public final void onRefresh() {
        this.settings.setMeasurementSystem(MeasurementSystem.Metric);
        this.view.onConfirmClicked();
    }

    @Override
    public final void setVisible(boolean visible) {
        // The superclass call runs first, before the view gets either callback.
        super.setVisible(visible);
        MeasurementSystem system = this.settings.getMeasurementSystem();
        int ordinal = system.ordinal();
        ScreenView view = this.view;
        switch (ordinal) {
            case 1:
                ((EcoGesturesScreenActions) view).onCancelClicked();
                return;
            default:
                ((EcoGesturesScreenActions) view).onConfirmClicked();
                return;
        }
    }

    /**
     * Assigns case number 1 to Imperial's ordinal; every other constant keeps 0.
     */
    public static final class MeasurementSystemSwitchMap {
        public static final int[] $SwitchMap$com$zenbetor$viconnect$logic$measurement$MeasurementSystem;

        static {
            int[] map = new int[MeasurementSystem.values().length];
            try {
                map[MeasurementSystem.Imperial.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$com$zenbetor$viconnect$logic$measurement$MeasurementSystem = map;
        }
    }
}
