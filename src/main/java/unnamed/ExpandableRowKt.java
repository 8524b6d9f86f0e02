package unnamed;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

public final class ExpandableRowKt {
    /**
     * Collapsible row. Tapping the header flips a remembered flag, which rotates the trailing
     * element and shows or hides content. onClick goes only to the title lambda.
     */
    public static final void ExpandableRow(String title, androidx.compose.ui.d modifier, Integer icon, String value, Function0 onClick,
            ComposableLambdaImpl content, androidx.compose.runtime.a composer, int changed) {
        // title is required; a null title throws NullPointerException before composing.
        title.getClass();
        androidx.compose.runtime.c group = composer.g(-1822909690);
        // Each parameter has a 3-bit slot in changed. When the caller leaves a slot at zero, the
        // value is compared with the remembered one: 4 means it differs, 2 means it is the same.
        int dirty = ((changed & 6) == 0 ? (group.I(title) ? 4 : 2) | changed : changed) | 0x30;
        if ((changed & 0x180) == 0) {
            dirty |= group.I(icon) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= group.I(value) ? 2048 : 1024;
        }
        int dirty2 = ((changed & 0x6000) == 0 ? dirty | (group.v(onClick) ? 16384 : 8192) : dirty) | 0x1b0000;
        if ((0xc00000 & changed) == 0) {
            dirty2 |= group.v(content) ? 8388608 : 4194304;
        }
        androidx.compose.ui.d resultModifier;
        // The body runs unless every tracked slot reports unchanged and the composer allows
        // skipping.
        if (group.n(dirty2 & 1, (0x492493 & dirty2) != 4793490)) {
            Object[] inputs = new Object[0];
            int invalid = (0x70000 & dirty2) == 131072 ? 1 : 0;
            Object cached = group.u();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // The factory is rebuilt only on first composition or when its slot is invalid.
            if (invalid != 0 || cached == empty) {
                cached = new SizeConfig(1);
                group.o(cached);
            }
            // Starts collapsed only if the cached factory supplies false. The flag lives in
            // composer state, not in the parameters.
            StateHolder expanded = (MutableStateHolder) SaveableHelpers.rememberSaveableDefault(inputs, (Function0) cached, group, 0);
            // Animates between 0 and 180 degrees, following the expanded flag.
            StateHolder rotation = androidx.compose.animation.core.a.b(((Boolean) expanded.getValue()).booleanValue() ? 180.0F : 0.0F,
                    null, "ExpandableRowChevronRotation", group, 3072, 22);
            androidx.compose.ui.d.a companion = androidx.compose.ui.d.a.c;
            androidx.compose.ui.d background = BackgroundKt.b(SizeKt.d(companion, 1.0F),
                    ((ThemeColors2) group.K(AppThemeKt.colorSchemeLocal)).getBackground(),
                    androidx.compose.ui.graphics.h.a);
            androidx.compose.foundation.layout.e measurePolicy = androidx.compose.foundation.layout.d.a(androidx.compose.foundation.layout.a.c,
                    AlignmentStrategy.Alignments.start, group, 0);
            int hashCode = Long.hashCode(group.T);
            CompositionLocalValues locals = group.P();
            androidx.compose.ui.d materialized = ComposedModifierKt.c(group, background);
            ComposeUiNode.q.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            // A layout node needs an applier; without one this throws instead of emitting.
            if (group.a_4 == null) {
                Preconditions3.readProtoList();
                throw null;
            }
            group.y();
            // While inserting, a new node is created; otherwise the existing node is reused.
            if (group.S) {
                group.A(factory);
            } else {
                group.m();
            }
            MiscHelpers.rememberKeyed(group, measurePolicy, ComposeUiNode.Companion.f);
            MiscHelpers.rememberKeyed(group, locals, ComposeUiNode.Companion.e);
            MiscHelpers.rememberKeyed(group, hashCode, ComposeUiNode.Companion.g);
            MiscHelpers.applySetter(group, ComposeUiNode.Companion.h);
            MiscHelpers.rememberKeyed(group, materialized, ComposeUiNode.Companion.d);
            androidx.compose.ui.d header = SizeKt.d(StringResources2.testTag(companion, "ExpandableRowHeader"), 1.0F);
            // The toggle lambda is rebuilt when the state object changes.
            boolean stateChanged = group.I(expanded) | (dirty2 & 0x380000) == 1048576;
            Object onToggle = group.u();
            if (stateChanged || onToggle == empty) {
                onToggle = new SwitchedAction(expanded, 13);
                group.o(onToggle);
            }
            androidx.compose.ui.d clickable = Modifiers.duplicateOnSharingFrame(15, header, null, (Function0) onToggle, false);
            LocalKey dimensLocal = AppThemeKt.windowSizeLocal;
            ((ViDimens) group.K(dimensLocal)).getClass();
            androidx.compose.ui.d padded = PaddingModifiers.padding(clickable, 16.0F);
            ((ViDimens) group.K(dimensLocal)).getClass();
            ComposableLambdaImpl iconContent;
            if (icon == null) {
                // Distinct group keys for the null and non-null icon keep their slot contents
                // apart.
                group.J(74136759);
                group.U(false);
                iconContent = null;
            } else {
                group.J(74136760);
                int iconRes = icon.intValue();
                iconContent = ComposableLambdaFactory.create(-634526633, new IconLambda(iconRes, 1), group);
                group.U(false);
            }
            RowLayouts.headerRow(padded, ComposableLambdaFactory.create(540796275, new RowTitleLambda(0, title, onClick), group), iconContent,
                    ComposableLambdaFactory.create(606689286, new RowTrailingLambda(0, value, rotation), group),
                    16.0F, group, 3120, 0);
            boolean visible = (Boolean) expanded.getValue();
            EnterTransitionSpec enter = EnterExitTransitionKt.e(null, 15).b(EnterExitTransitionKt.f(null, 3));
            ExitTransitionSpec exit = EnterExitTransitionKt.l(null, 15).b(EnterExitTransitionKt.g(null, 3));
            ComposableLambdaImpl expandedContent = ComposableLambdaFactory.create(-1093782316, new RowContentLambda(content, 0), group);
            // Content exists only while expanded, with the given enter and exit transitions.
            AnimatedVisibilityKt.b(RowColumnModifiers.INSTANCE, visible, null, enter, exit, null, expandedContent, group, 1600518, 18);
            group.U(true);
            resultModifier = companion;
        } else {
            group.B();
            resultModifier = modifier;
        }
        // On recomposition the same arguments are replayed through this lambda.
        androidx.compose.runtime.g scope = group.W();
        if (scope != null) {
            scope.d = new ComposableWrapperLambda(title, resultModifier, icon, value, onClick, content, changed);
        }
    }
}
