/*
 * Lets Compose redraw TopColoredLabel with the stored kind and label. invoke takes the Composer
 * and an Integer, checks only that the Integer is non-null, and passes fixed flags produced by
 * AppUtils2.interleaveBits(1).
 */
package unnamed;

import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetails;
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetailsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TopColoredLabelContent implements Function2 {
    public final int kind;
    public final PackageDetails.DataSection.TopColoredLabel label;

    /**
     * The third argument is accepted but not stored.
     */
    public TopColoredLabelContent(int kind, PackageDetails.DataSection.TopColoredLabel label, int i) {
        this.kind = kind;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        PackageDetailsScreenKt.TopColoredLabel(this.kind, this.label, composer, AppUtils2.interleaveBits(1));
        return Unit.INSTANCE;
    }
}
