/*
 * Compose content lambda with two modes chosen by kind: kind 0 renders the plan comparison content
 * and kind 1 the software update date picker. Each constructor fixes the kind and fills the three
 * generic slots with its own argument types, and invoke casts them back, so a slot read under the
 * wrong kind would fail with ClassCastException. The composer comes as the first argument; the
 * second must be an Integer, but its value is unused.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannel;
import com.zenbetor.vicare.screen.info.softwareupdate.postpone.SoftwareUpdatePostponeScreenKt;

import java.time.Instant;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda41 implements Function2 {
    public final int kind;
    public final Function1 onAction;
    public final Object first;
    public final Object second;
    public final Object third;

    public ScreenContentLambda41(Function1 function1, Instant instant, Instant instant2, Instant instant3, int i) {
        // As in the other constructor the int argument is unused; kind is fixed to 1, which invoke
        // handles in its default branch.
        this.kind = 1;
        this.onAction = function1;
        this.first = instant;
        this.second = instant2;
        this.third = instant3;
    }

    /**
     * The int argument is not stored, and kind is always 0 here. first holds the comparison,
     * second the Function0, third the androidx.compose.ui.Modifier value.
     */
    public ScreenContentLambda41(DiscoveryChannel.DiscoveryChannelItem.MonetizationPackagesComparison monetizationPackagesComparison, Function1 function1, Function0 function0, androidx.compose.ui.Modifier dVar, int i) {
        this.kind = 0;
        this.first = monetizationPackagesComparison;
        this.onAction = function1;
        this.second = function0;
        this.third = dVar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Function1 function1 = this.onAction;
                Object obj3 = this.second;
                DiscoveryChannel.DiscoveryChannelItem.MonetizationPackagesComparison monetizationPackagesComparison = (DiscoveryChannel.DiscoveryChannelItem.MonetizationPackagesComparison) this.first;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The last argument comes from AppUtils2.interleaveBits, with 9 here and 1 in the
                // date picker branch.
                PlanComparisonUi.ComparisonContent(monetizationPackagesComparison, function1, (Function0) obj3, (androidx.compose.ui.Modifier) this.third, composer, AppUtils2.interleaveBits(9));
                return Unit.INSTANCE;
            default:
                Function1 function12 = this.onAction;
                Instant instant = (Instant) this.first;
                Instant instant2 = (Instant) this.second;
                Instant instant3 = (Instant) this.third;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int interleaveBits = AppUtils2.interleaveBits(1);
                // Receives the callback first, then the three instants in the order first, second,
                // third.
                SoftwareUpdatePostponeScreenKt.DatePicker(function12, instant, instant2, instant3, composer2, interleaveBits);
                return Unit.INSTANCE;
        }
    }
}
