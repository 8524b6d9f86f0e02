/*
 * Composable body of a menu item. When the composer must run, it emits one layout node measured as
 * a row with a spacing of 16, puts an optional clickable notification icon inside it, then a
 * switch item. Click lambdas are kept in the composition and rebuilt only when their callback
 * changes. When nothing changed, the whole group is skipped and the earlier output stays.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ComposablesKt;

/**
 * All settings come from constructor fields that are read on each call, so showing different
 * values needs a new instance.
 */
public final class MenuItemContent implements Function3 {
    public final Integer iconResId;
    public final String testTag;
    public final boolean enabled;
    public final Function0 onClick;
    public final boolean selected;
    public final SuspendingEventHandler colors;
    public final SuspendingEventHandler shape;
    public final Function0 onIconClick;
    public final long iconTint;

    public MenuItemContent(Integer iconResId, String testTag, boolean enabled, Function0 onClick, boolean selected, SuspendingEventHandler colors, SuspendingEventHandler shape, Function0 onIconClick, long iconTint) {
        this.iconResId = iconResId;
        this.testTag = testTag;
        this.enabled = enabled;
        this.onClick = onClick;
        this.selected = selected;
        this.colors = colors;
        this.shape = shape;
        this.onIconClick = onIconClick;
        this.iconTint = iconTint;
    }

    /**
     * p1 is the item scope, which is only null-checked; p2 is the composer; p3 carries the change
     * and force bits used below.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ComposerScope2 $this$MenuItem = (ComposerScope2) p1;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
        int unchanged = (Integer) p3;
        $this$MenuItem.getClass();
        // The first argument is false only when the masked bits are exactly 16: a value of 0x10
        // gives false, and 0x11 or 0x01 gives true.
        if (composer.shouldExecute((unchanged & 0x11) != 16, unchanged & 1)) {
            // The dimensions local is read so the composition depends on it, but the value is only
            // cast and null-checked, and the spacing stays a fixed 16.
            CompositionLocal windowSizeKey = AppThemeKt.LocalDimens;
            ((ViDimens) composer.consume(windowSizeKey)).getClass();
            float spacing = 16.0F;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = ComposeJavaInterop.spacedBy(spacing);
            AlignmentStrategy.Alignments alignment = AlignmentStrategy.Alignments.horizontalCenter;
            // The row measure policy combines the spaced arrangement with the alignment above.
            androidx.compose.ui.layout.MeasurePolicy columnSpacing = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, alignment, composer, 48);
            // The 64-bit composite key hash is folded into an int for the node's key-hash setter.
            int id = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap applier = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier modifier = ComposedModifierKt.materializeModifier(composer, companion);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Emitting a node needs an applier; the throw marks this path as one that never
            // continues.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new node is created only while inserting; on recomposition the existing node is
            // reused.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // These updates target the node opened by startReusableNode, so they have to stay
            // before the matching endNode.
            NodeUpdater.set(composer, columnSpacing, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, applier, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, id, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
            Integer iconId = iconResId;
            Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Each branch opens its own replace group, with a different key, so the slot layout
            // stays consistent when the icon appears or disappears between recompositions.
            if (iconId == null) {
                composer.startReplaceGroup(-403961988);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-403961987);
                int iconRes = iconId.intValue();
                androidx.compose.ui.Modifier styled = CommonUtilsKt.withStyle(companion, IconStyle.DEFAULT);
                SurfaceSpec indication = ShadowDefaults.create(0.0F, 7, 0L, false);
                Function0 onIconClick = this.onIconClick;
                // The click wrapper is rebuilt when onIconClick changes or on first composition,
                // when the slot still holds the empty marker; otherwise the stored wrapper is
                // reused.
                boolean modified = composer.changed(onIconClick);
                Object next = composer.rememberedValue();
                if (modified || next == emptyMarker) {
                    next = new SwitchingAction2(0, onIconClick);
                    composer.updateRememberedValue(next);
                }
                androidx.compose.ui.Modifier modifier2 = ClickableModifiersKt.clickableWithIndication(styled, this.shape, indication, false, null, (Function0) next, 28);
                ((ViDimens) composer.consume(windowSizeKey)).getClass();
                // The icon gets a padding of 8 applied over the clickable modifier and a fixed
                // test tag, separate from the item's own testTag.
                String flowWithRetry = "menu_item_notification_icon";
                androidx.compose.ui.Modifier semanticModifier = TestTagKt.testTag(Preconditions5.withPadding(modifier2, 8.0F), flowWithRetry);
                long tint = this.iconTint;
                ImageIconKt.ContentImage(iconRes, semanticModifier, null, tint, 0.0F, composer, 0, 20);
                composer.endReplaceGroup();
            }
            // Without a testTag the plain Modifier companion is used, so the tag modifier is added
            // only when a tag is given.
            String tag = testTag;
            androidx.compose.ui.Modifier localTestTag = companion;
            if (tag != null) {
                androidx.compose.ui.Modifier taggedModifier = TestTagKt.testTag(companion, tag);
                if (taggedModifier != null) {
                    localTestTag = taggedModifier;
                }
            }
            Function0 clickCallback = this.onClick;
            // Same remember rule as for the icon: the onClick wrapper is replaced only when the
            // callback changes or the slot is empty.
            boolean modified = composer.changed(clickCallback);
            Object next = composer.rememberedValue();
            if (modified || next == emptyMarker) {
                next = new ConditionalInvoker2(0, clickCallback);
                composer.updateRememberedValue(next);
            }
            boolean enabled = this.enabled;
            boolean selected = this.selected;
            SuspendingEventHandler colors = this.colors;
            SwitchItemKt.SwitchItem(localTestTag, enabled, (Function1) next, selected, colors, null, null, composer, 24576, 96);
            // Closes the node opened above, so the icon and the switch are emitted as its
            // children.
            composer.endNode();
        } else {
            // Nothing changed, so the composer skips to the end of the group and keeps the earlier
            // row.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
