/*
 * A single Function1 whose kind field, fixed at construction, chooses which mapping invoke
 * applies: a non-empty check on a list, a lookup of the ventilation feature's secondary sensor, a
 * percent label, an installation's address description, an inverter name, a constant FALSE, or the
 * unpacking of a packed size into a Vector2D.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.value.Installation;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MappingFunction7 implements Function1 {
    /**
     * Values 0 to 6 pick a case; any other value falls to the default branch, which gives the same
     * result as case 3.
     */
    public final int kind;

    public MappingFunction7(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                List it = (List) obj;
                // An empty list maps to FALSE and any other list to TRUE.
                return Boolean.valueOf(!it.isEmpty());
            case 1:
                GatewayModel profile = (GatewayModel) obj;
                VentilationFeature feature = profile.getVentilationFeature();
                // A gateway without a ventilation feature maps to null rather than throwing.
                if (feature != null) {
                    return feature.secondarySensor;
                }
                return null;
            case 2:
                // The integer and the "%" text are passed to CallbackHelper.intThenString, which
                // builds the result.
                return CallbackHelper.intThenString((Integer) obj, "%");
            case 3:
                Installation installation = (Installation) obj;
                return installation.getAddress().getDescription();
            case 4:
                FeedInInstallation feedIn = (FeedInInstallation) obj;
                return feedIn.getInverter().name;
            case 5:
                String value = (String) obj;
                ConsentDefaults defaults = ConsentStore.DEFAULT_STORE;
                // Every input maps to FALSE.
                return Boolean.FALSE;
            case 6:
                // The packed value holds two float bit patterns: high 32 bits and low 32 bits.
                SizeValue size = (SizeValue) obj;
                // For example, a packed value of 0x3F80000040000000 gives the floats 1.0 and 2.0;
                // the int cast keeps the low 32 bits of each shifted or masked part.
                return new Vector2D(Float.intBitsToFloat((int) (size.packedValue >> 32)),
                        Float.intBitsToFloat((int) (size.packedValue & 0xffffffffL)));
            default:
                Installation other = (Installation) obj;
                return other.getAddress().getDescription();
        }
    }
}
