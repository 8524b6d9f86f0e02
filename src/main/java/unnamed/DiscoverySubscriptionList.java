package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannel;
import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannelScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Emits one SubscriptionRow per subscription. The vertical layout uses horizontalStart alignment
 * and the other uses verticalTop. Both use 16.0F spacing.
 */
public final class DiscoverySubscriptionList implements Function3 {
    public final boolean vertical;
    public final androidx.compose.ui.d modifier;
    public final List subscriptions;
    public final boolean hideable;
    public final Function1 onItemAction;

    public DiscoverySubscriptionList(
            boolean vertical,
            androidx.compose.ui.d modifier,
            List subscriptions,
            boolean hideable,
            Function1 onItemAction
    ) {
        this.vertical = vertical;
        this.modifier = modifier;
        this.subscriptions = subscriptions;
        this.hideable = hideable;
        this.onItemAction = onItemAction;
    }

    @Override
    public final Object invoke(Object listArg, Object composerArg, Object changedArg) {
        List list = (List) listArg;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        // A null or non-Integer changed argument throws here, before anything is emitted.
        int changed = (Integer) changedArg;
        list.getClass();
        int index = 0;

        if (composer.n(changed & 1, (changed & 0x11) != 16)) {
            boolean vertical = this.vertical;
            androidx.compose.ui.d modifier = this.modifier;
            List subscriptions = this.subscriptions;
            boolean hideable = this.hideable;
            Function1 onItemAction = this.onItemAction;

            if (vertical) {
                composer.J(238181535);
                ((ScreenSize) composer.K(CompositionSuppliers.localScreenSize)).getClass();
                // Both branches run the same sequence of composer calls. They differ only in the
                // measure policy, alignment, group keys and the modifier given to each row, so
                // edit them together.
                androidx.compose.foundation.layout.s measurePolicy = androidx.compose.foundation.layout.r.a(new androidx.compose.foundation.layout.a.h(16.0F,
                        true, new MultiFunctionAdapter2(4)), Alignments.Defaults.horizontalStart, composer, 0);
                int hashCode = Long.hashCode(composer.j());
                LocalValuesMap localValues = composer.l();
                androidx.compose.ui.d materialized = ComposedModifierKt.c(composer, modifier);
                ComposeUiNode.q.getClass();
                Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
                // A node cannot be emitted without this. On null, invalidApplier is called and the
                // method does not go on.
                if (composer.i() == null) {
                    ComposeChecks.invalidApplier();
                    throw null;
                }
                composer.y();
                if (composer.e()) {
                    composer.A(factory);
                } else {
                    composer.m();
                }
                // Node properties are set in a fixed order: measure policy, locals, hash, the
                // update applied through h, then the modifier.
                NodeUpdaters.set(composer, measurePolicy, ComposeUiNode.Companion.f);
                NodeUpdaters.set(composer, localValues, ComposeUiNode.Companion.e);
                NodeUpdaters.set(composer, hashCode, ComposeUiNode.Companion.g);
                NodeUpdaters.apply(composer, ComposeUiNode.Companion.h);
                NodeUpdaters.set(composer, materialized, ComposeUiNode.Companion.d);

                composer.J(2079596434);
                for (Object item : subscriptions) {
                    int nextIndex = index + 1;
                    // A negative index means the counter wrapped past Integer.MAX_VALUE; no row is
                    // emitted for it.
                    if (index < 0) {
                        ListUtils3.throwIndexOverflow();
                        throw null;
                    }

                    // Each tag combines its prefix with the item's index, so tags differ by
                    // position and between hideable and ordinary lists. Rows here wrap
                    // EdgeFadeElement instead of the plain base modifier.
                    DiscoveryChannelScreenKt.SubscriptionRow((DiscoveryChannel.SubscriptionItem) item,
                            StringResources2.withTag(SizeKt.c(new EdgeFadeElement(1.0F, true), 1.0F),
                            hideable ? CompatUtils2.concatInt(index, "DISCOVERY_CHANNEL_HIDEABLE_SUBSCRIPTION_ITEM_")
                            : CompatUtils2.concatInt(index, "DISCOVERY_CHANNEL_SUBSCRIPTION_ITEM_")), onItemAction, composer, 8);
                    index = nextIndex;
                }

                composer.C();
                composer.p();
                composer.C();
            } else {
                composer.J(239112744);
                ((ScreenSize) composer.K(CompositionSuppliers.localScreenSize)).getClass();
                androidx.compose.foundation.layout.e measurePolicy = androidx.compose.foundation.layout.d.a(new androidx.compose.foundation.layout.a.h(16.0F,
                        true, new MultiFunctionAdapter2(4)), Alignments.Defaults.verticalTop, composer, 0);
                int hashCode = Long.hashCode(composer.j());
                LocalValuesMap localValues = composer.l();
                androidx.compose.ui.d materialized = ComposedModifierKt.c(composer, modifier);
                ComposeUiNode.q.getClass();
                Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
                if (composer.i() == null) {
                    ComposeChecks.invalidApplier();
                    throw null;
                }
                composer.y();
                if (composer.e()) {
                    composer.A(factory);
                } else {
                    composer.m();
                }
                NodeUpdaters.set(composer, measurePolicy, ComposeUiNode.Companion.f);
                NodeUpdaters.set(composer, localValues, ComposeUiNode.Companion.e);
                NodeUpdaters.set(composer, hashCode, ComposeUiNode.Companion.g);
                NodeUpdaters.apply(composer, ComposeUiNode.Companion.h);
                NodeUpdaters.set(composer, materialized, ComposeUiNode.Companion.d);

                composer.J(-1672759133);
                for (Object item : subscriptions) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        ListUtils3.throwIndexOverflow();
                        throw null;
                    }

                    DiscoveryChannel.SubscriptionItem subscription = (DiscoveryChannel.SubscriptionItem) item;

                    String tag = hideable ?
                            CompatUtils2.concatInt(index, "DISCOVERY_CHANNEL_HIDEABLE_SUBSCRIPTION_ITEM_")
                            : CompatUtils2.concatInt(index, "DISCOVERY_CHANNEL_SUBSCRIPTION_ITEM_");

                    // Both branches pass the same flag value 8 to SubscriptionRow.
                    DiscoveryChannelScreenKt.SubscriptionRow(subscription, StringResources2.withTag(androidx.compose.ui.d.a.c, tag), onItemAction, composer, 8);
                    index = nextIndex;
                }

                composer.C();
                composer.p();
                composer.C();
            }
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }
}
