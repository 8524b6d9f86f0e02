/*
 * Composable body that lays out discovery-channel subscription rows, either side by side in a row
 * or stacked in a column, with 16 spacing between items. It is a Function3 taking a list, the
 * Composer and the change flags. The list argument is only null-checked; the captured fields
 * supply the subscriptions, modifier and item callback. Each row gets a test tag built from its
 * index, with a different prefix when the list is hideable. When Compose reports no change and
 * allows skipping, the whole group is skipped.
 */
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
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class DiscoverySubscriptionList implements Function3 {
    /**
     * When true, the items go into a horizontal row aligned to the top; when false, into a column
     * aligned to the start.
     */
    public final boolean vertical;
    public final androidx.compose.ui.Modifier modifier;
    public final List subscriptions;
    /**
     * Chooses the test-tag prefix, so UI tests can tell hideable lists from the others.
     */
    public final boolean hideable;
    /**
     * Passed unchanged to every SubscriptionRow.
     */
    public final Function1 onItemAction;

    public DiscoverySubscriptionList(
            boolean vertical,
            androidx.compose.ui.Modifier modifier,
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
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        list.getClass();
        // Counts items for the tag suffixes and for the overflow check.
        int index = 0;

        // Runs the body unless the 0x11 bits of the flags equal 16, the pattern for unchanged
        // parameters; the low bit goes along so the composer can decide. Otherwise skipToGroupEnd
        // keeps the previous output.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            boolean vertical = this.vertical;
            androidx.compose.ui.Modifier modifier = this.modifier;
            List subscriptions = this.subscriptions;
            boolean hideable = this.hideable;
            Function1 onItemAction = this.onItemAction;

            if (vertical) {
                // Each branch opens a replace group with its own key, so toggling vertical
                // replaces the whole subtree instead of reusing the other layout's slots.
                composer.startReplaceGroup(238181535);
                ((ScreenSize) composer.consume(CompositionSuppliers.localScreenSize)).getClass();
                // Row policy with 16 spacing between children and children aligned to the top.
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(ComposeJavaInterop.spacedBy(16.0F), Alignment.Companion.getTop(), composer, 0);
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                ComposeUiNode.Companion.getClass();
                Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                // A missing applier means the body is not running inside a UI tree; invalidApplier
                // throws, so throw null is never reached.
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                // A new node is created during first insertion; on later passes the existing node
                // is reused and only updated.
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                // Configures the node with the measure policy, composition locals, key hash and
                // materialized modifier before its children are emitted.
                NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                NodeUpdater.set(composer, localValues, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                NodeUpdater.set(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());

                composer.startReplaceGroup(2079596434);
                for (Object item : subscriptions) {
                    int nextIndex = index + 1;
                    // A negative index means the int counter wrapped, which throwIndexOverflow
                    // reports.
                    if (index < 0) {
                        ListUtils3.throwIndexOverflow();
                        throw null;
                    }

                    // Each row gets weight 1 with fill and full height, plus a test tag built from
                    // the chosen prefix and its index.
                    DiscoveryChannelScreenKt.SubscriptionRow((DiscoveryChannel.SubscriptionItem) item,
                            TestTagKt.testTag(SizeKt.fillMaxHeight(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true), 1.0F),
                            hideable ? CompatUtils2.concatInt(index, "DISCOVERY_CHANNEL_HIDEABLE_SUBSCRIPTION_ITEM_")
                            : CompatUtils2.concatInt(index, "DISCOVERY_CHANNEL_SUBSCRIPTION_ITEM_")), onItemAction, composer, 8);
                    index = nextIndex;
                }

                // Groups close in reverse order of opening: the item group, then the layout node,
                // then the branch group.
                composer.endReplaceGroup();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(239112744);
                ((ScreenSize) composer.consume(CompositionSuppliers.localScreenSize)).getClass();
                // Column policy with 16 spacing and start alignment; rows here get only the test
                // tag, with no weight.
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(ComposeJavaInterop.spacedBy(16.0F), Alignment.Companion.getStart(), composer, 0);
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                ComposeUiNode.Companion.getClass();
                Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                NodeUpdater.set(composer, localValues, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                NodeUpdater.set(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());

                composer.startReplaceGroup(-1672759133);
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

                    DiscoveryChannelScreenKt.SubscriptionRow(subscription, TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, tag), onItemAction, composer, 8);
                    index = nextIndex;
                }

                composer.endReplaceGroup();
                composer.endNode();
                composer.endReplaceGroup();
            }
        } else {
            // Nothing changed and skipping is allowed, so the previously emitted content is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
