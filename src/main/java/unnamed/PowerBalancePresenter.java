/*
 * Presenter for the power balance screen. Its title is the fixed key "power_balance". When a
 * gateway model arrives, it stores the model and, if the model has features, subscribes to a
 * scene-control node with a PresenterActions callback. buildLabelItems turns a list of
 * string-resource label ids into a section header followed by one info entry per label, each with
 * a formatted reading from the sensor source. It then assigns list positions so the block renders
 * as one group.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.energy.base.items.Position;
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.Unit;

import java.util.ArrayList;
import java.util.List;
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl.SectionHeaderItem;

public final class PowerBalancePresenter extends GatewayModelPresenter<SharedSettingsMarker> implements ViewModelContract {
    public final PowerBalanceMapper labelState;
    public final String screenKey;

    public PowerBalancePresenter(SharedSettingsMarker view, InstallationModelManager installationModelManager, ConnectionManager connectionManager) {
        super(installationModelManager, connectionManager, view);
        this.labelState = new PowerBalanceMapper();
        this.screenKey = "power_balance";
    }

    @Override
    public final String getTitle() {
        return this.screenKey;
    }

    @Override
    public final void setGatewayModel(GatewayModel gatewayModel) {
        // The model is stored before the features check, so it is kept even when no subscription
        // is made.
        this.gatewayModel = gatewayModel;
        GatewayFeatures features = gatewayModel.getFeatures();
        if (features != null) {
            addSubscription(features.sceneControl.sceneNode.createNode(new PresenterActions(this, 5)));
        }
    }

    /**
     * Every element of labels must be one of the six handled resource ids; the header title is
     * another resource id.
     */
    public static ArrayList buildLabelItems(SensorValueSource sensorValueSource, int title, List labels) {
        ArrayList result = new ArrayList<>();
        result.add(new SectionHeaderItem(title));
        Iterable<Number> labelValues = (Iterable<Number>) labels;
        ArrayList entries = new ArrayList<>(CollectionUtils.capacityFor(labelValues, 10));
        for (Number number : labelValues) {
            int label = number.intValue();
            String str;
            // Each label reads a fixed getter: sold uses the minimum value, purchase the step
            // size, coverage the target value as a percent, and the three cumulative labels use
            // precision, offset and maximum as kilowatt hours. Live power is shown in watts.
            if (label == R.string.screen_livePowerProduction_currentSold) {
                str = PowerFormatKt.formatPowerValue(Unit.Watt, sensorValueSource.getMinValue());
            } else if (label == R.string.screen_livePowerProduction_currentPurchase) {
                str = PowerFormatKt.formatPowerValue(Unit.Watt, sensorValueSource.getStepSize());
            } else if (label == R.string.screen_livePowerProduction_currentProductionCoverage) {
                str = NumberRounder.Companion.format(sensorValueSource.getTargetValue()) + " %";
            } else if (label == R.string.screen_livePowerProduction_powerProductionCumulative) {
                str = EnergyFormatter.formatEnergy(Unit.KilowattHour, sensorValueSource.getPrecision());
            } else if (label == R.string.screen_livePowerProduction_powerCumulativeSold) {
                str = EnergyFormatter.formatEnergy(Unit.KilowattHour, sensorValueSource.getOffsetValue());
            } else {
                // Any id outside the six goes to the illegal-state helper, and the method returns
                // null if that helper returns.
                if (label != R.string.screen_livePowerProduction_powerCumulativePurchased) {
                    CrashlyticsBuildIdParser.throwIllegalState("Unsupported label");
                    return null;
                }
                str = EnergyFormatter.formatEnergy(Unit.KilowattHour, sensorValueSource.getMaxValue());
            }
            // Entries start as Detached; the second pass below replaces every position.
            entries.add(new InfoEntryItem(label, str, Position.Detached, 0, null, null));
        }
        result.addAll(entries);
        ArrayList positioned = new ArrayList<>(CollectionUtils.capacityFor(result, 10));
        int index = 0;
        for (Object element : result) {
            int nextIndex = index + 1;
            // The index can only be negative after int overflow past Integer.MAX_VALUE elements.
            if (index < 0) {
                ListUtils3.throwIndexOverflow();
                throw null;
            }
            PositionedItem item = (PositionedItem) element;
            // The first item is Top, the last is Bottom and the rest are Middle; a lone item is
            // Detached. For example, a header plus two entries gives Top, Middle, Bottom, and an
            // empty label list leaves only the header, which is Detached.
            positioned.add(index == 0 && index == result.size() - 1 ? item.withPosition(Position.Detached)
                    : index == 0 ? item.withPosition(Position.Top)
                    : index == result.size() - 1 ? item.withPosition(Position.Bottom) : item.withPosition(Position.Middle));
            index = nextIndex;
        }
        return positioned;
    }
}
