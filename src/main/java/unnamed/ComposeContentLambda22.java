/*
 * Composable body lambda with three variants chosen by kind, called by the Compose runtime with a
 * Composer and an integer change mask. Kind 0 emits a top-start Box node around a content lambda
 * and wires a position callback and a context-menu provider to the same mutable value holder. Kind
 * 1 draws a rectangular, test-tagged dialog surface in the theme background colour and leaves its
 * inner content to a remembered composable lambda. Any other kind forwards captured colours,
 * shapes and typography to TintedIconForTheme. The four captured fields are reused with different
 * meanings per kind.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

public final class ComposeContentLambda22 implements Function2 {
    /**
     * In kind 0, state is a Modifier, text a MutableValue, content the body lambda and theme a
     * context-menu provider. In kind 1 they are a title string, annotated text and two dialog
     * buttons.
     */
    public final int kind;
    public final Object state;
    public final Object text;
    public final Object content;
    public final Object theme;

    public ComposeContentLambda22(Object state, Object text, Object content, Object theme, int kind) {
        this.kind = kind;
        this.state = state;
        this.text = text;
        this.content = content;
        this.theme = theme;
    }

    /**
     * Fixes kind to 2 so invoke takes the default branch, and ignores flags. Theme and content are
     * assigned here in a different argument order than in the general constructor.
     */
    public ComposeContentLambda22(ColorValues state, AppShapes shape, AppTypography tarif, ComposableLambdaImpl composable, int flags) {
        this.kind = 2;
        this.state = state;
        this.text = shape;
        this.theme = tarif;
        this.content = composable;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        boolean shouldRecompute = false;
        Object content = this.content;
        Object theme = this.theme;
        Object text = this.text;
        Object state = this.state;
        switch(kind) {
            case 0: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier)state;
                MutableValue valueState = (MutableValue)text;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl)content;
                androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider menuProvider = (androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider)theme;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)arg1;
                int i = (Integer)arg2;
                // Passes whether the low two bits of the mask differ from 2, together with bit 0,
                // to shouldExecute. When it returns false, the group is skipped and the earlier
                // output is kept.
                shouldRecompute = composer.shouldExecute((i & 3) != 2, i & 1);
                if (shouldRecompute) {
                    // rememberedValue returns the Empty sentinel only on first composition, so the
                    // callback is created once and stored. Later recompositions reuse that
                    // instance instead of allocating a new one.
                    Object compositionLocal = composer.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (compositionLocal == empty) {
                        StateSetterLambda lambda = new StateSetterLambda(valueState, 1);
                        compositionLocal = lambda;
                        composer.updateRememberedValue(lambda);
                    }

                    androidx.compose.ui.Modifier positioned = TextUtils3.onPositioned(modifier, (Function1)compositionLocal);

                    // Box policy aligned top-start; the true argument passes minimum constraints
                    // on to the children.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap applier = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer, positioned);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> initBlock = ComposeUiNode.Companion.getConstructor();
                    // This sequence is what a Layout call expands to: start a reusable node,
                    // create it when inserting or reuse the existing one, then set the measure
                    // policy, locals, key hash and modifier. The setters act on the node just
                    // started, so this order must hold.
                    if (composer.getApplier() != null) {
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(initBlock);
                        } else {
                            composer.useNode();
                        }

                        NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        NodeUpdater.set(composer, applier, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        NodeUpdater.set(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                        // The content and the menu provider are both emitted before endNode, which
                        // makes both of them children of this Box.
                        composableLambdaImpl.invoke(composer, 0);

                        // Remembered values are matched by position, so this second slot must keep
                        // its place after the first one in every composition.
                        Object compositionLocal2 = composer.rememberedValue();
                        if (compositionLocal2 == empty) {
                            ExpandToggleLambda lambda = new ExpandToggleLambda(valueState, 0);
                            compositionLocal2 = lambda;
                            composer.updateRememberedValue(lambda);
                        }

                        menuProvider.b((Function0)compositionLocal2, composer, 6);
                        composer.endNode();
                        return Unit.INSTANCE;
                    }

                    ComposeChecks.invalidApplier();
                    throw null;
                }
                else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

            }
            case 1: {
                String str1 = (String)state;
                androidx.compose.ui.text.AnnotatedString annotatedText = (androidx.compose.ui.text.AnnotatedString)text;
                DialogButton firstButton = (DialogButton)content;
                DialogButton secondButton = (DialogButton)theme;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)arg1;
                int i = (Integer)arg2;
                int left = i & 1;
                if ((i & 3) != 2) {
                    shouldRecompute = true;
                }
                // Same skip rule as kind 0, written in two steps.
                boolean value = composer.shouldExecute(shouldRecompute, left);
                if (value) {
                    // The colour is read from the colour-scheme composition local, so the dialog
                    // follows the current theme.
                    long col = ((ThemeColors3)composer.consume(AppThemeKt.colorSchemeLocal)).getBackgroundColor();
                    // The "Dialog" tag lets UI tests find this surface.
                    androidx.compose.ui.Modifier taggedModifier = TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "Dialog");
                    DialogContentLambda dialogContentLambda = new DialogContentLambda(str1, annotatedText, firstButton, secondButton, 1);
                    // rememberComposableLambda keeps one lambda instance across recompositions
                    // under the given key, with the dialog fields captured inside it.
                    ComposableLambdaImpl dialogContent = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-2123247677, true, dialogContentLambda, composer, 54);
                    SurfaceContent2.surface(taggedModifier, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), col, 0L, 0.0f, 0.0f, null, (kotlin.jvm.functions.Function2) dialogContent, composer, 12582966, 120);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default: {
                ColorValues ColorValues = (ColorValues)state;
                AppShapes shapes = (AppShapes)text;
                AppTypography tarif = (AppTypography)theme;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl)content;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)arg1;
                int i = (Integer)arg2;
                // The flags passed on are derived from a fixed constant through
                // AppUtils2.interleaveBits.
                int value = AppUtils2.interleaveBits(3463);
                TintedIcons.TintedIconForTheme(ColorValues, shapes, tarif, composableLambdaImpl, composer, value);
                return Unit.INSTANCE;
            }
        }
    }
}
