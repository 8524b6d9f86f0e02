/*
 * A recomposition lambda that redraws the discovery channel item list with the five values
 * captured at construction. The incoming flags are only null-checked. The composable instead
 * receives flags built by interleaveBits from the constant 1.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannelScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DiscoveryChannelContent implements Function2 {
    public final List items;
    public final boolean enabled;
    public final Function1 onItemClick;
    public final Modifier modifier;
    public final boolean compact;

    public DiscoveryChannelContent(List items, boolean enabled, Function1 onItemClick, Modifier modifier, boolean compact, int i) {
        this.items = items;
        this.enabled = enabled;
        this.onItemClick = onItemClick;
        this.modifier = modifier;
        this.compact = compact;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).getClass();
        DiscoveryChannelScreenKt.DiscoveryChannelItems(this.items, this.enabled, this.onItemClick, this.modifier, this.compact, (Composer) composer, AppUtils2.interleaveBits(1));
        return Unit.INSTANCE;
    }
}
