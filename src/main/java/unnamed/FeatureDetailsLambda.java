/*
 * Captures the arguments of one CtaSection composable call so that it can be invoked again with
 * only a Composer. invoke replays the call with the stored modifier, enabled flag, section and
 * click callback, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.zenbetor.vicare.screen.monetization.featuredetails.MonetizationFeatureDetails;
import com.zenbetor.vicare.screen.monetization.featuredetails.MonetizationFeatureDetailsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FeatureDetailsLambda implements Function2 {
    public final MonetizationFeatureDetails.CtaSection ctaSection;
    public final boolean isEnabled;
    public final Function0 onClick;
    public final int changed;
    public final Modifier modifier;

    public FeatureDetailsLambda(Modifier modifier, boolean isEnabled, MonetizationFeatureDetails.CtaSection ctaSection, Function0 onClick, int changed) {
        this.modifier = modifier;
        this.isEnabled = isEnabled;
        this.ctaSection = ctaSection;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        Modifier modifier = this.modifier;
        boolean isEnabled = this.isEnabled;
        MonetizationFeatureDetails.CtaSection ctaSection = this.ctaSection;
        Function0 onClick = this.onClick;
        // Forces the lowest bit of changed on before the value goes through
        // AppUtils2.interleaveBits; for example, a captured 6 becomes 7 before that call.
        int changedFlags = AppUtils2.interleaveBits(this.changed | 1);
        // The trailing 0 is passed as CtaSection's final int argument on every invocation.
        MonetizationFeatureDetailsScreenKt.CtaSection(modifier, isEnabled, ctaSection, onClick, composer, changedFlags, 0);
        return Unit.INSTANCE;
    }
}
