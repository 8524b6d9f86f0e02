/*
 * A feature initializer whose kind picks one of three updates to a ventilation feature when a
 * scheduled item arrives. Kind 0 only notifies listeners, kind 1 maps an optional string to a
 * Vitopure variant, and any other kind installs a new flow level model.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.value.ventilation.VitopureVariant;

public final class FeatureValueUpdater4 implements FeatureInitializer {
    public final int kind;
    public final VentilationFeature target;

    public FeatureValueUpdater4(VentilationFeature target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // unnamed.FeatureInitializer
    public final void initialize(ScheduledItem m) throws FeatureException {
        switch (kind) {
            case 0 : {
                // The cast checks the item's type even though its result is unused; an item of
                // another type throws ClassCastException.
                VentilationFlowControl ventilationFlowControl = (VentilationFlowControl) m;
                target.notifyChanged();
                return;
            }
            case 1 : {
                String value = ((OptionalStringValue) m).getValue();
                VitopureVariant result;
                VentilationFeature target = this.target;
                // A null value maps straight to Nothing. Otherwise the value is compared
                // case-insensitively with the tags in the order 250, 350, 450, Nothing. For
                // example, a value equal to the 350 tag ignoring case selects Vitopure350, and a
                // string that matches no tag is wrapped in Unknown.
                if (value == null) {
                    result = VitopureVariant.Nothing.INSTANCE;
                } else {
                    result = VitopureVariant.Vitopure250.INSTANCE;
                    if (!value.equalsIgnoreCase(result.getTag())) {
                        result = VitopureVariant.Vitopure350.INSTANCE;
                        if (!value.equalsIgnoreCase(result.getTag())) {
                            result = VitopureVariant.Vitopure450.INSTANCE;
                            if (!value.equalsIgnoreCase(result.getTag())) {
                                result = VitopureVariant.Nothing.INSTANCE;
                                if (!value.equalsIgnoreCase(result.getTag())) {
                                    result = new VitopureVariant.Unknown(value);
                                }
                            }
                        }
                    }
                }
                target.variant = result;
                target.notifyChanged();
                return;
            }
            default : {
                VentilationFlowControl ventilationFlowControl = (VentilationFlowControl) m;
                // The model is built from the parent and the gateway-status feature for permanent
                // operating modes; unlike the other kinds, this branch does not call
                // notifyChanged.
                target.operator = new VentilationFlowLevelModel(this.target.parent,
                    this.target.model.getFeatureForGatewayStatus(FeatureRegistry.VentilationFeatures.ventilationOperatingModesPermanent));
                return;
            }
        }
    }
}
