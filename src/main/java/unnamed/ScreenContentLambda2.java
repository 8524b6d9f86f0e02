/*
 * Adapts a two-argument Compose call into either a loading indicator drawn on a stored Modifier
 * (kind 0) or the package details headline section (kind 1), passing the stored changed value
 * along.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetails;
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetailsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda2 implements Function2 {
    public final int kind;
    public final int changed;
    public final Object value;

    /**
     * changed comes from the third argument here.
     */
    public ScreenContentLambda2(androidx.compose.ui.Modifier uiElement, int i, int i2) {
        this.kind = 0;
        this.value = uiElement;
        this.changed = i2;
    }

    /**
     * Here changed comes from the first argument.
     */
    public ScreenContentLambda2(int i, PackageDetails.DataSection.Headline headline, int i2) {
        this.kind = 1;
        this.changed = i;
        this.value = headline;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The argument order differs from the other branch: flags first, then changed, the
                // Composer and the Modifier.
                LoadingIndicatorKt.drawIndicator(AppUtils2.interleaveBits(1), this.changed, composer, (androidx.compose.ui.Modifier) this.value);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                PackageDetailsScreenKt.HeadlineSection(this.changed, (PackageDetails.DataSection.Headline) this.value, composer, AppUtils2.interleaveBits(7));
                return Unit.INSTANCE;
            }
        }
    }
}
