package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;

/**
 * Composable content of a menu row that emits a horizontal layout node from the given modifier.
 * Inside it sits an optional notification icon followed by a toggle switch. The switch's semantics
 * block is remembered and rebuilt only when checked changes. The lambda is invoked as a Function3
 * that takes the composer as its second argument and the change flags as its third; the first
 * argument is not read.
 */
public final class MenuCheckBoxItemLambda implements Function3 {
    public final androidx.compose.ui.Modifier modifier;
    public final Integer notificationIcon;
    public final boolean checked;
    public final boolean enabled;
    public final SuspendingEventHandler interactionSource;
    public final long iconTint;

    public MenuCheckBoxItemLambda(androidx.compose.ui.Modifier modifier, Integer notificationIcon, boolean checked, boolean enabled, SuspendingEventHandler interactionSource, long iconTint) {
        this.modifier = modifier;
        this.notificationIcon = notificationIcon;
        this.checked = checked;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.iconTint = iconTint;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
        // The body is skipped only when the flags have bit 4 (16) set and bit 0 clear. For
        // example, 16 skips, while 17 or 0 recomposes.
        int changed = (Integer) p3;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            ((ViDimens) composer.consume(AppThemeKt.windowSizeLocal)).getClass();
            // The policy spaces children by 16 units and centres them vertically; 48 is the flag
            // word passed to rowMeasurePolicy.
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(ComposeJavaInterop.spacedBy(16.0f), Alignment.Companion.getCenterVertically(), composer, 48);
            int blockQ = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, this.modifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // Node emission requires an applier. Without one the helper throws, and the following
            // throw null is never reached.
            if (composer.getApplier() == null) {
                PackageIdentifier.throwInvalidStateException();
                throw null;
            }
            composer.startReusableNode();
            // The node is created on first insertion and reused on recomposition.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The measure policy, composition locals, key hash and materialized modifier are
            // written onto the node in this order, after the deactivated-node assertion.
            NodeUpdater.set(composer, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, blockQ, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            Integer num = this.notificationIcon;
            if (num != null) {
                int iResId = num.intValue();
                // The icon and no-icon branches use neighbouring but distinct group keys. Toggling
                // notificationIcon between null and a resource therefore replaces the group
                // instead of misreading its slots.
                composer.startReplaceGroup(1236886522);
                String contentDescription = null;
                androidx.compose.ui.Modifier modifier2 = TestTagKt.testTag(modifierCompanion, "menu_item_notification_icon");
                // The icon carries no content description and is tinted with iconTint.
                ImageIconKt.ContentImage(iResId, modifier2, contentDescription, this.iconTint, 0.0f, composer, 48, 20);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1236886521);
                composer.endReplaceGroup();
            }
            androidx.compose.ui.Modifier checkBoxModifier = TestTagKt.testTag(modifierCompanion, "menu_item_check_box");
            boolean boolChecked = this.checked;
            // Remembered semantics block, recreated when the checked state changes
            boolean checkedChanged = composer.changed(boolChecked);
            Object semantics = composer.rememberedValue();
            // The Empty sentinel marks the first composition. If checked flips from true to false,
            // changed reports it and a new ToggleStateSemantics(false) replaces the stored one.
            if (checkedChanged || semantics == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                semantics = new ToggleStateSemantics(boolChecked);
                composer.updateRememberedValue(semantics);
            }
            // Because the block is remembered, recomposing with the same checked value hands the
            // same Function1 instance to withInputHandlerEnabled.
            androidx.compose.ui.Modifier modifierWithInputEnabled = ModifierUtils.withInputHandlerEnabled(checkBoxModifier, false, (Function1) semantics);
            boolean boolEnabled = this.enabled;
            SuspendingEventHandler suspendingEventHandler = this.interactionSource;
            // The switch shows the same checked value as the semantics block and uses this row's
            // enabled flag and interaction source.
            ToggleSwitchKt.ToggleSwitch(boolChecked, null, modifierWithInputEnabled, boolEnabled, suspendingEventHandler, null, composer, 24624, 32);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // Both the drawn and the skipped path return Unit.
        return Unit.INSTANCE;
    }
}
