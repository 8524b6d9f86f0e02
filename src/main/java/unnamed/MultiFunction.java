/*
 * Runs one of four unrelated functions chosen by kind. Kind 0 returns Unit, and kind 1 wraps a
 * Dp's raw value in an AnimationValue. Kind 2 turns a gateway's ventilation feature into a
 * one-element list of legacy economy notes when its first switch is enabled, and an empty list
 * otherwise. Any other kind asks the database whether any workspec row lies outside states 2, 3
 * and 5, returned as a boxed Boolean.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.value.device.Device;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole;

import java.util.Set;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public final class MultiFunction implements Function1 {
    public final int kind;

    public MultiFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return new AnimationValue(((androidx.compose.ui.unit.Dp) object).getValue());
            case 2:
                GatewayModel gatewayModel = (GatewayModel) object;
                VentilationFeature feature = gatewayModel.getVentilationFeature();
                FeatureToggle2 toggle = feature != null ? feature.firstSwitch : null;
                Device device = feature != null ? feature.device : null;
                Set<DeviceRole> roles = device != null ? device.roles() : null;
                DeviceGroup deviceGroup;
                // The group falls back to Unknown when the feature, its device or the device's
                // group is null; roles alone may stay null and are passed on as they are.
                if (feature == null || (device = feature.device) == null || (deviceGroup = device.group()) == null) {
                    deviceGroup = DeviceGroup.Unknown;
                }
                return toggle != null && toggle.enabled ? ListBuilders.singletonList(new VentilationEconomyLegacyNote(toggle, roles, deviceGroup)) : EmptyList.INSTANCE;
            default:
                DatabaseConnection db = (DatabaseConnection) object;
                StatementCompileHelper statement = db.prepare("SELECT COUNT(*) > 0 FROM workspec WHERE state NOT IN (2, 3, 5) LIMIT 1");
                try {
                    // A false step means no row came back; otherwise the count test is read from
                    // column 0 as a long. close sits in finally, so the statement is released even
                    // if step or getLong throws.
                    return statement.step() && ((int) statement.getLong(0)) != 0;
                } finally {

                    statement.close();
                }
        }
    }
}
