/*
 * Drives a float setting view for one temperature set in the schedule assistant. It reads the
 * set's level and constraints from a TemperatureScheduleEditor keyed by the set's part of day, and
 * writes changes back to that same part of day. Dismiss and continue are forwarded to the
 * navigator, and onVisibilityChanged fills in the level, title and message.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.mobile.heatingassistant.ScheduleAssistantContext;
import com.zenbetor.vicare.mobile.heatingassistant.ScheduleAssistantScreen;
import com.zenbetor.vicare.screen.heatingassistant.temperatureset.TemperatureSet;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.heatingassistant.value.PartOfDay;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints;

public final class ScheduleAssistantTemperaturePresenter extends GatewayModelPresenter<FloatSettingView> implements ScheduleAssistantTemperatureContract {
    public final ScheduleAssistantView navigator;
    public final TemperatureScheduleEditor temperatureSetModel;
    public final ScheduleAssistantContext<? extends TemperatureScheduleEditor> context;
    public final TemperatureSet temperatureSet;
    public final String title;
    public final Resources resources;

    public ScheduleAssistantTemperaturePresenter(InstallationModelManager modelManager, ConnectionManager connectionManager, FloatSettingView view,
                                                 ScheduleAssistantView navigator, TemperatureScheduleEditor temperatureSetModel,
                                                 ScheduleAssistantContext<? extends TemperatureScheduleEditor> context, TemperatureSet temperatureSet,
                                                 Resources resources) {
        super(modelManager, connectionManager, view);

        this.navigator = navigator;
        this.temperatureSetModel = temperatureSetModel;
        this.context = context;
        this.temperatureSet = temperatureSet;
        this.resources = resources;
        // The title is resolved once here, so later changes to the context's text are not picked
        // up.
        this.title = context.getDisplayText("hta_temperature_set");
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void onDismiss() {
        navigator.showContent();
    }

    @Override
    public void setGatewayModel(GatewayModel model) {
        this.gatewayModel = model;

        PartOfDay partOfDay = temperatureSet.getPartOfDay();
        TemperatureScheduleEditor feature = temperatureSetModel;
        // Both lookups use the same part of day as onTemperatureChanged, so reads and writes stay
        // on one entry of the editor.
        Number temperature = feature.getFloatLevel(partOfDay);
        FloatConstraints constraints = feature.getConstraints(partOfDay);
        FloatSettingView view = this.view;
        // Constraints are pushed before the value, each only when non-null, so a missing one
        // leaves whatever the view already shows.
        if (null != constraints) {
            view.setConstraints(constraints);
        }
        if (null != temperature) {
            view.setFloatValue(temperature.floatValue());
        }
    }

    @Override
    public void onContinue() {
        navigator.performAction(ScheduleAssistantScreen.Action.CONTINUE);
    }

    @Override
    public void onTemperatureChanged(float temperature) {
        temperatureSetModel.setFloatLevel(temperatureSet.getPartOfDay(), temperature);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        TemperatureScheduleEditor feature = temperatureSetModel;
        // The level shown combines the set's level for its part of day with the editor's level
        // variant through TemperatureLevels.of.
        view.showLevel(TemperatureLevels.of(feature.getTemperatureLevel(temperatureSet.getPartOfDay()), feature.getTemperatureLevelVariant()));
        view.setTitle(context.formatTemperatureSet(resources, temperatureSet));
        // the longest text of all sets is shown as the message
        String longestEntry = "";
        // Only a strictly longer text replaces the current one, so ties keep the earlier set; e.g.
        // lengths 12, 20, 20 keep the first 20-character text, and with no sets nothing replaces
        // the initial text.
        for (TemperatureSet set : TemperatureSet.getEntries()) {
            final String temperaturePeriodMessage = context.formatTemperatureSet(resources, set);
            if (longestEntry.length() < temperaturePeriodMessage.length()) {
                longestEntry = temperaturePeriodMessage;
            }
        }
        view.showMessage(longestEntry);
    }
}
