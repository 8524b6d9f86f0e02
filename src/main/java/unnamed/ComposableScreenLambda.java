/*
 * Adapts a two-argument Compose call into one of five screen composables chosen by kind, handing
 * over the stored value, handler and index along with the Composer received as the first argument.
 * The first two constructors fix kind at 0 and 2. The general constructor takes kind from its
 * third argument, so any value other than 0 to 3 selects the billing period screen.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.zenbetor.vicare.screen.details.heatpump.HeatPumpDiagnosticScreenKt;
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetails;
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetailsScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.systemidentification.PowerLimitationSystemIdentification;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.systemidentification.PowerLimitationSystemIdentificationScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.editbillingperiod.TariffsEditBillingPeriod;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.editbillingperiod.TariffsEditBillingPeriodScreenKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableScreenLambda implements Function2 {
    public final int kind;
    /**
     * For kinds 0 and 2 this is passed to the composable as an ordinary argument. For the other
     * kinds it is ORed with 1 and passed through AppUtils2.interleaveBits to form the flags
     * argument; for example, index 6 becomes 7 first.
     */
    public final int index;
    public final Object value;
    public final Object handler;

    public ComposableScreenLambda(List list, int i, Function1 function1, int i2) {
        this.kind = 0;
        this.value = list;
        this.index = i;
        this.handler = function1;
    }

    public ComposableScreenLambda(int i, PackageDetails.DataSection.UnclaimedMonetizationPackageBundle unclaimedMonetizationPackageBundle, Function1 function1, int i2) {
        this.kind = 2;
        this.index = i;
        this.value = unclaimedMonetizationPackageBundle;
        this.handler = function1;
    }

    public ComposableScreenLambda(Object obj, int i, int i2, Object obj2) {
        this.kind = i2;
        this.value = obj;
        this.handler = obj2;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // The second argument must be a non-null Integer: the cast throws
                // ClassCastException otherwise, and the getClass or unboxing call throws
                // NullPointerException for null.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Here the flags come from a constant 1, since index travels as a plain argument.
                HeatPumpDiagnosticScreenKt.DiagnosticEntries((List) this.value, this.index, (Function1) this.handler, composer, AppUtils2.interleaveBits(1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ItemListKt.ItemList((androidx.compose.ui.Modifier) this.value, (ArrayList) this.handler, composer, AppUtils2.interleaveBits(this.index | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                PackageDetailsScreenKt.UnclaimedBundleSection(this.index, (PackageDetails.DataSection.UnclaimedMonetizationPackageBundle) this.value, (Function1) this.handler, composer, AppUtils2.interleaveBits(1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                PowerLimitationSystemIdentificationScreenKt.Screen((PowerLimitationSystemIdentification.ViewState) this.value, (PowerLimitationSystemIdentification.Interaction) this.handler, composer, AppUtils2.interleaveBits(this.index | 1));
                return Unit.INSTANCE;
            }
            // Reached for kind 4 and every kind outside 0 to 3, with value and handler cast to the
            // billing period screen's types.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                TariffsEditBillingPeriodScreenKt.TariffsEditBillingPeriodScreen((TariffsEditBillingPeriod.ViewState) this.value, (TariffsEditBillingPeriod.Callbacks) this.handler, composer, AppUtils2.interleaveBits(this.index | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
