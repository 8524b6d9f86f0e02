/*
 * A two-argument function object that captures the arguments for a section header. When invoked
 * with a Composer, it calls MonetizationFeatureDetailsScreenKt.SectionHeader with them. It always
 * returns Unit.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.zenbetor.vicare.screen.monetization.featuredetails.MonetizationFeatureDetailsScreenKt;
import com.zenbetor.vicare.util.branding.StringLocator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FeatureDetailsContent implements Function2 {

    public final androidx.compose.ui.Modifier $modifier;

    public final int $$changed;

    public final StringLocator $stringLocator;

    public final long $tint;

    public final ComposableLambdaImpl $content;

    public FeatureDetailsContent(
            androidx.compose.ui.Modifier modifier, int changed, StringLocator body, long subtitle, ComposableLambdaImpl params, int defaults) {
        // Parameters are stored by position: body goes into $stringLocator, subtitle into $tint
        // and params into $content.
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$stringLocator = body;
        this.$tint = subtitle;
        this.$content = params;
    }

    @Override
    public final Object invoke(Object p1, Object p2){
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        // The flags handed to SectionHeader are recomputed from the fixed argument 24577 on every
        // call. They are not taken from the second invocation argument.
        int i2 = AppUtils2.interleaveBits(24577);
        MonetizationFeatureDetailsScreenKt.SectionHeader(
                this.$modifier, this.$$changed, this.$stringLocator, this.$tint, this.$content, composer, i2);
        return Unit.INSTANCE;
    }
}
