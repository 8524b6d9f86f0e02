package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Row content: an optional notification icon followed by a toggle. Both are aligned with
 * centerVertically and spaced 16 apart.
 */
public final class MenuCheckBoxItemLambda implements Function3 {
    public final androidx.compose.ui.d modifier;
    public final Integer notificationIcon;
    public final boolean checked;
    public final boolean enabled;
    public final SuspendingEventHandler interactionSource;
    public final long iconTint;

    public MenuCheckBoxItemLambda(androidx.compose.ui.d modifier, Integer notificationIcon, boolean checked, boolean enabled, SuspendingEventHandler interactionSource, long iconTint) {
        this.modifier = modifier;
        this.notificationIcon = notificationIcon;
        this.checked = checked;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.iconTint = iconTint;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p2;
        int changed = (Integer) p3;
        // The body is skipped only when bit 16 is set and bit 1 is clear (17 masks both).
        if (composer.n(changed & 1, (changed & 17) != 16)) {
            ((ViDimens) composer.K(AppThemeKt.windowSizeLocal)).getClass();
            androidx.compose.foundation.layout.s columnMeasurePolicy = androidx.compose.foundation.layout.r.a(new androidx.compose.foundation.layout.a.h(16.0f, true, new AlignmentLambda(4)), AlignmentValues.Defaults.centerVertically, composer, 48);
            int blockQ = Long.hashCode(composer.j());
            CompositionApplier localMap = composer.l();
            androidx.compose.ui.d materializedModifier = ComposedModifierKt.c(composer, this.modifier);
            ComposeUiNode.q.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            if (composer.i() == null) {
                PackageIdentifier.throwInvalidStateException();
                throw null;
            }
            composer.y();
            if (composer.e()) {
                composer.A(factory);
            } else {
                composer.m();
            }
            MiscHelpers.rememberKeyed(composer, columnMeasurePolicy, ComposeUiNode.Companion.f);
            MiscHelpers.rememberKeyed(composer, localMap, ComposeUiNode.Companion.e);
            MiscHelpers.rememberKeyed(composer, blockQ, ComposeUiNode.Companion.g);
            MiscHelpers.sideEffect(composer, ComposeUiNode.Companion.h);
            MiscHelpers.rememberKeyed(composer, materializedModifier, ComposeUiNode.Companion.d);
            androidx.compose.ui.d.a modifierCompanion = androidx.compose.ui.d.a.c;
            Integer num = this.notificationIcon;
            // With no icon, only the toggle is drawn. The icon has no content description.
            if (num != null) {
                int iResId = num.intValue();
                composer.J(1236886522);
                String contentDescription = null;
                androidx.compose.ui.d modifier2 = StringResources2.testTag(modifierCompanion, "menu_item_notification_icon");
                ImageIconKt.ContentImage(iResId, modifier2, contentDescription, this.iconTint, 0.0f, composer, 48, 20);
                composer.C();
            } else {
                composer.J(1236886521);
                composer.C();
            }
            androidx.compose.ui.d checkBoxModifier = StringResources2.testTag(modifierCompanion, "menu_item_check_box");
            boolean boolChecked = this.checked;
            // Remembered semantics block, recreated when the checked state changes
            boolean checkedChanged = composer.a(boolChecked);
            Object semantics = composer.u();
            // The semantics block is also built when nothing has been stored in this slot yet, so
            // the first composition always creates one.
            if (checkedChanged || semantics == androidx.compose.runtime.a.a_2.a) {
                semantics = new ToggleStateSemantics(boolChecked);
                composer.o(semantics);
            }
            androidx.compose.ui.d modifierWithInputEnabled = ModifierUtils.withInputHandlerEnabled(checkBoxModifier, false, (Function1) semantics);
            boolean boolEnabled = this.enabled;
            SuspendingEventHandler suspendingEventHandler = this.interactionSource;
            // 24624 is 48 + 24576, flags preset for the second parameter and the interaction
            // source without comparing them.
            ToggleSwitchKt.ToggleSwitch(boolChecked, null, modifierWithInputEnabled, boolEnabled, suspendingEventHandler, null, composer, 24624, 32);
            composer.p();
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }
}
