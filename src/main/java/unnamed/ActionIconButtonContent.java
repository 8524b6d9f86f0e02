package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Action button body: a clickable padded row holding a spacer, the icon, a spacer, a 40-wide
 * centred box with the label, and a trailing spacer.
 */
public final class ActionIconButtonContent implements Function3 {
    public final Function0 onClick;
    public final int iconRes;
    public final boolean highlighted;
    public final int labelRes;

    public ActionIconButtonContent(int iconRes, int labelRes, Function0 onClick, boolean highlighted) {
        this.onClick = onClick;
        this.iconRes = iconRes;
        this.highlighted = highlighted;
        this.labelRes = labelRes;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object k(Object scopeArg, Object composerArg, Object flagsArg) {
        ComposerScope scope = (ComposerScope) scopeArg;
        int intValue = (Integer) flagsArg;
        scope.getClass();
        Composer composer = (Composer) composerArg;
        // The body is composed when (flags & 17) != 16; for example flags 16 skip to composer.B(),
        // while flags 0 or 17 compose.
        if (composer.n(intValue & 1, (intValue & 17) != 16)) {
            androidx.compose.foundation.layout.g sizeModifier = SizeKt.c;
            Function0 onClick = this.onClick;
            // The click wrapper is remembered and rebuilt only when onClick changes, so
            // recompositions reuse the same action object.
            boolean changed = composer.I(onClick);
            Object rememberedValue = composer.u();
            if (changed || rememberedValue == Composer.Companion.a) {
                rememberedValue = new DelegatingAction(0, onClick);
                composer.o(rememberedValue);
            }
            Modifier clickableModifier = ClickableModifiersKt.clickable(15, sizeModifier, null, (Function0) rememberedValue, false);
            CompositionKey compositionKey = AppThemeKt.windowSizeLocal;
            ((ViDimens) composer.K(compositionKey)).getClass();
            Modifier paddedModifier = Preconditions5.padding(clickableModifier, 8.0f, 0.0f, 2);
            androidx.compose.foundation.layout.e rowPolicy = androidx.compose.foundation.layout.d.a(androidx.compose.foundation.layout.a.c, AlignmentStrategy.Companion.verticalCenter, composer, 48);
            int hashCode = Long.hashCode(composer.j());
            CompositionApplier localMap = composer.l();
            Modifier materializedModifier = ComposedModifierKt.c(composer, paddedModifier);
            ComposeUiNode.q.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // Emitting a node needs an applier; without one, requireComposer aborts before any
            // node is created.
            if (composer.i() == null) {
                ComposeChecks.requireComposer();
                throw null;
            }
            composer.y();
            // While inserting, a new node is built with the ComposeUiNode constructor; otherwise
            // the existing node is reused.
            if (composer.e()) {
                composer.A(constructor);
            } else {
                composer.m();
            }
            Function2<ComposeUiNode, IntrinsicMeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            // Measure policy, locals, key hash and modifier are all pushed onto the row node
            // before any child is emitted.
            MiscHelpers.rememberKeyed(composer, rowPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, ComposeLocalResolver, Unit> setLocalMap = ComposeUiNode.Companion.e;
            MiscHelpers.rememberKeyed(composer, localMap, setLocalMap);
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.g;
            Integer keyHash = hashCode;
            MiscHelpers.rememberKeyed(composer, keyHash, setCompositeKeyHash);
            Function1<ComposeUiNode, Unit> nodeCallback = ComposeUiNode.Companion.h;
            MiscHelpers.sideEffect(composer, nodeCallback);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d;
            MiscHelpers.rememberKeyed(composer, materializedModifier, setModifier);
            ((ViDimens) composer.K(compositionKey)).getClass();
            Modifier.Companion companion = Modifier.Companion.c;
            ComposeSpacer.Spacer(composer, SizeKt.f(companion, 8.0f));
            ((ViDimens) composer.K(compositionKey)).getClass();
            Modifier iconModifier = SizeKt.n(companion, 24.0f);
            int iconRes = this.iconRes;
            iconModifier = CardSemanticsProperties.semanticsDrawableId(iconModifier, iconRes);
            Painter painter = PainterFactory.painterResource(iconRes, composer, 0);
            CompositionKey colorsKey = AppThemeKt.colorSchemeLocal;
            IconImageScope.Icon(painter, null, iconModifier, ((ThemeColors3) composer.K(colorsKey)).iconColor(), composer, 56, 0);
            ComposeSpacer.Spacer(composer, new EdgeFadeElement(1.0f, true));
            ((ViDimens) composer.K(compositionKey)).getClass();
            Modifier boxModifier = SizeKt.f(companion, 40.0f);
            IntrinsicMeasurePolicy boxPolicy = LayoutModifiers.boxMeasurePolicy(AlignmentStrategy.Companion.center, false);
            int boxKeyHash = Long.hashCode(composer.j());
            CompositionApplier boxLocalMap = composer.l();
            Modifier materializedBoxModifier = ComposedModifierKt.c(composer, boxModifier);
            if (composer.i() == null) {
                ComposeChecks.requireComposer();
                throw null;
            }
            composer.y();
            if (composer.e()) {
                composer.A(constructor);
            } else {
                composer.m();
            }
            MiscHelpers.rememberKeyed(composer, boxPolicy, setMeasurePolicy);
            MiscHelpers.rememberKeyed(composer, boxLocalMap, setLocalMap);
            // Same node setup as the row, with the key hash step routed through composeContent
            // instead.
            ViewStateAdapter.composeContent(boxKeyHash, composer, setCompositeKeyHash, composer, nodeCallback);
            MiscHelpers.rememberKeyed(composer, materializedBoxModifier, setModifier);
            boolean highlighted = this.highlighted;
            int labelRes = this.labelRes;
            // Each branch has its own group key, so toggling highlighted replaces the label
            // subtree instead of reusing it. Highlighted labels use the icon colour, the others
            // the text colour.
            if (highlighted) {
                composer.J(164824988);
                String label = CommonUtils3.stringResource(labelRes, composer);
                TextComposablesKt.styledText(2, 2, 221184, 66, ((ThemeColors3) composer.K(colorsKey)).iconColor(), new ColorsPalette(3), null, composer, null, label);
                composer.C();
            } else {
                composer.J(165198972);
                TextComposablesKt.styledTextOverflow(CommonUtils3.stringResource(labelRes, composer), null, ((ThemeColors3) composer.K(colorsKey)).textColor(), new ColorsPalette(3), 2, 2, composer, 221184, 66);
                composer.C();
            }
            // The first p() closes the box node and the second closes the row; each must match one
            // y() call opened above.
            composer.p();
            ((ViDimens) composer.K(compositionKey)).getClass();
            ComposeSpacer.Spacer(composer, SizeKt.f(companion, 8.0f));
            composer.p();
        } else {
            composer.B();
        }
        return Unit.a;
    }
}
