/*
 * Keeps the arguments of one ProductDetailsRoot call so Compose can run that call again when its
 * scope recomposes. invoke takes the Composer from its first argument and repeats the call with
 * the same modifier, product details and action callback.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restart lambda of ProductDetailsKt.ProductDetailsRoot: re-runs it with the values it was composed with.
 */
public final class ProductDetailsLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final DiscoveryChannel.DiscoveryChannelItem.ProductDetails details;
    public final Function3<? super String, ? super String, ? super String, Unit> onAction;
    public final int changed;

    public ProductDetailsLambda(androidx.compose.ui.Modifier modifier, DiscoveryChannel.DiscoveryChannelItem.ProductDetails details, Function3<? super String, ? super String, ? super String, Unit> onAction, int changed) {
        this.modifier = modifier;
        this.details = details;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The stored changed flags get their lowest bit set and go through updateChangedFlags,
        // giving the repeated call flags in the form the Compose runtime expects; the second
        // invoke argument is not read.
        ProductDetailsKt.ProductDetailsRoot(this.modifier, this.details, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
