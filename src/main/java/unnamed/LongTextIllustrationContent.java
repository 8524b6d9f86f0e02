package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable content for the long-text illustration layout. It builds a full-width padded row
 * holding a 48-size illustration box, a weighted text column and an optional arrow.
 */
public final class LongTextIllustrationContent implements Function3 {

    public final Function3 arrow;
    public final ComposableLambdaImpl description;
    public final ComposableLambdaImpl illustration;
    public final Function3 label;
    public final Function3 subtitle;
    public final ComposableLambdaImpl title;

    /**
     * The subtitle, label and arrow slots may be null, and each null slot is skipped. The
     * illustration, title and description are always invoked.
     */
    public LongTextIllustrationContent(Function3 arrow, ComposableLambdaImpl illustration, Function3 subtitle, Function3 label, ComposableLambdaImpl title, ComposableLambdaImpl description) {
        this.arrow = arrow;
        this.illustration = illustration;
        this.subtitle = subtitle;
        this.label = label;
        this.title = title;
        this.description = description;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        Integer noFlags = 0;
        Integer modifierFlags = 6;
        // When the changed bits let the composer skip, the else branch calls composer.B() and
        // nothing below is emitted.
        if (composer.n(intValue & 1, ((intValue & 17) ^ 16) != 0)) {
            CompositionLocalKey dimensLocal = AppThemeKt.windowSizeLocal;
            ((ViDimens) composer.K(dimensLocal)).getClass();
            // The outer row spaces its children 16 apart.
            androidx.compose.foundation.layout.a.h rowArrangement = new androidx.compose.foundation.layout.a.h(16.0f, true, new MultiFunctionAdapter2(4));
            androidx.compose.ui.d.a emptyModifier = androidx.compose.ui.d.a.c;
            androidx.compose.ui.d fullWidth = SizeKt.d(emptyModifier, 1.0f);
            ((ViDimens) composer.K(dimensLocal)).getClass();
            androidx.compose.ui.d padded = Preconditions5.padding(fullWidth, 16.0f);
            BiasAlignment2.Horizontal alignment = AlignmentStrategy.Alignments.horizontalStart;
            androidx.compose.foundation.layout.s rowPolicy = androidx.compose.foundation.layout.r.a(rowArrangement, alignment, composer, 0);
            int keyHash = Long.hashCode(composer.j());
            CompositionApplier localMap = composer.l();
            androidx.compose.ui.d materialized = ComposedModifierKt.c(composer, padded);
            ComposeUiNode.q.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.b;
            // A node can only be emitted with an applier present. invalidApplier throws, so the
            // throw null after it is never reached.
            if (composer.i() == null) {
                ComposeChecks.invalidApplier();
                throw null;
            }
            // Every node follows the same sequence: start, then create when inserting or reuse
            // otherwise, then set policy, locals, key hash, update and modifier. Each start must
            // be paired with a composer.p(): the row closes last, the box after the illustration,
            // the column after the description.
            composer.y();
            // A new node is built from nodeFactory only while inserting. On recomposition the
            // existing node is reused.
            if (composer.e()) {
                composer.A(nodeFactory);
            } else {
                composer.m();
            }
            Function2 setPolicy = ComposeUiNode.Companion.f;
            MiscHelpers.rememberKeyed(composer, rowPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.e;
            MiscHelpers.rememberKeyed(composer, localMap, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.g;
            MiscHelpers.rememberKeyed(composer, keyHash, setKeyHash);
            Function1 applyUpdate = ComposeUiNode.Companion.h;
            MiscHelpers.sideEffect(composer, applyUpdate);
            Function2 setModifier = ComposeUiNode.Companion.d;
            MiscHelpers.rememberKeyed(composer, materialized, setModifier);
            ((ViDimens) composer.K(dimensLocal)).getClass();
            // The illustration box has a fixed 48 size, so long text never resizes the
            // illustration.
            androidx.compose.ui.d iconSize = SizeKt.n(emptyModifier, 48.0f);
            LayoutPolicy boxPolicy = LayoutModifiers.findOrCreateSpec(AlignmentStrategy.Alignments.topStart, false);
            int keyHash2 = Long.hashCode(composer.j());
            CompositionApplier localMap2 = composer.l();
            androidx.compose.ui.d materialized2 = ComposedModifierKt.c(composer, iconSize);
            if (composer.i() == null) {
                ComposeChecks.invalidApplier();
                throw null;
            }
            composer.y();
            if (composer.e()) {
                composer.A(nodeFactory);
            } else {
                composer.m();
            }
            MiscHelpers.rememberKeyed(composer, boxPolicy, setPolicy);
            MiscHelpers.rememberKeyed(composer, localMap2, setLocals);
            ViewStateAdapter.composeContent(keyHash2, composer, setKeyHash, composer, applyUpdate);
            MiscHelpers.rememberKeyed(composer, materialized2, setModifier);
            // Each slot carries a stable test tag. Renaming a tag changes how that slot is found
            // by tag.
            androidx.compose.ui.d illustrationModifier = TagModifiers.withTag(emptyModifier, "LongTextIllustrationIllustration");
            // The illustration, title and description receive flags 6. The subtitle, label and
            // arrow receive 0.
            this.illustration.invoke(illustrationModifier, composer, modifierFlags);
            composer.p();
            ((ViDimens) composer.K(dimensLocal)).getClass();
            androidx.compose.foundation.layout.a.h columnArrangement = new androidx.compose.foundation.layout.a.h(8.0f, true, new MultiFunctionAdapter2(4));
            // Weight 1 makes the text column take whatever row width the illustration and arrow
            // leave.
            androidx.compose.ui.d columnModifier = ComposerScope2.weight(emptyModifier, 1.0f);
            androidx.compose.foundation.layout.e columnPolicy = androidx.compose.foundation.layout.d.a(columnArrangement, AlignmentStrategy.Alignments.verticalTop, composer, 0);
            int keyHash3 = Long.hashCode(composer.j());
            CompositionApplier localMap3 = composer.l();
            androidx.compose.ui.d materialized3 = ComposedModifierKt.c(composer, columnModifier);
            if (composer.i() == null) {
                ComposeChecks.invalidApplier();
                throw null;
            }
            composer.y();
            if (composer.e()) {
                composer.A(nodeFactory);
            } else {
                composer.m();
            }
            MiscHelpers.rememberKeyed(composer, columnPolicy, setPolicy);
            MiscHelpers.rememberKeyed(composer, localMap3, setLocals);
            ViewStateAdapter.composeContent(keyHash3, composer, setKeyHash, composer, applyUpdate);
            MiscHelpers.rememberKeyed(composer, materialized3, setModifier);
            Function3 subtitleContent = this.subtitle;
            Function3 labelContent = this.label;
            // The label row is emitted only if the subtitle or the label exists. Each branch opens
            // a group with its own key and closes it with C(), so both paths keep the group
            // structure balanced.
            if (subtitleContent == null && labelContent == null) {
                composer.J(542123541);
                composer.C();
            } else {
                composer.J(541499852);
                ((ViDimens) composer.K(dimensLocal)).getClass();
                androidx.compose.foundation.layout.a.h labelRowArrangement = new androidx.compose.foundation.layout.a.h(4.0f, true, new MultiFunctionAdapter2(4));
                androidx.compose.foundation.layout.s labelRowPolicy = androidx.compose.foundation.layout.r.a(labelRowArrangement, alignment, composer, 0);
                int keyHash4 = Long.hashCode(composer.j());
                CompositionApplier localMap4 = composer.l();
                androidx.compose.ui.d materialized4 = ComposedModifierKt.c(composer, emptyModifier);
                if (composer.i() == null) {
                    ComposeChecks.invalidApplier();
                    throw null;
                }
                composer.y();
                if (composer.e()) {
                    composer.A(nodeFactory);
                } else {
                    composer.m();
                }
                MiscHelpers.rememberKeyed(composer, labelRowPolicy, setPolicy);
                MiscHelpers.rememberKeyed(composer, localMap4, setLocals);
                ViewStateAdapter.composeContent(keyHash4, composer, setKeyHash, composer, applyUpdate);
                MiscHelpers.rememberKeyed(composer, materialized4, setModifier);
                if (subtitleContent == null) {
                    composer.J(1741495347);
                    composer.C();
                } else {
                    composer.J(887461262);
                    Integer changed = noFlags;
                    // The subtitle is weighted 1 so it fills the label row and pushes the label to
                    // its end.
                    subtitleContent.invoke(ComposerScope2.weight(TagModifiers.withTag(emptyModifier, "LongTextIllustrationSubtitle"), 1.0f), composer, changed);
                    composer.C();
                    Unit unit = Unit.INSTANCE;
                }
                if (labelContent == null) {
                    composer.J(1741719849);
                    composer.C();
                } else {
                    composer.J(887468504);
                    Function3 labelFunction = labelContent;
                    // The label is placed with the horizontalEnd alignment element.
                    labelFunction.invoke(TagModifiers.withTag(emptyModifier, "LongTextIllustrationLabel").V0(new ValueModifierElement(AlignmentStrategy.Alignments.horizontalEnd)), composer, noFlags);
                    composer.C();
                    Unit unit = Unit.INSTANCE;
                }
                // This closes the label row node and then the group opened for the non-empty
                // branch.
                composer.p();
                composer.C();
            }
            androidx.compose.ui.d titleModifier = TagModifiers.withTag(emptyModifier, "LongTextIllustrationTitle");
            this.title.invoke(titleModifier, composer, modifierFlags);
            androidx.compose.ui.d descriptionModifier = TagModifiers.withTag(emptyModifier, "LongTextIllustrationDescription");
            this.description.invoke(descriptionModifier, composer, modifierFlags);
            // This closes the text column, so the arrow becomes a sibling in the outer row.
            composer.p();
            Function3 arrowContent = this.arrow;
            if (arrowContent == null) {
                composer.J(-1680467836);
                composer.C();
            } else {
                composer.J(915622685);
                // The arrow is placed with the horizontalCenter alignment element.
                arrowContent.invoke(TagModifiers.withTag(emptyModifier, "LongTextIllustrationArrow").V0(new ValueModifierElement(AlignmentStrategy.Alignments.horizontalCenter)), composer, noFlags);
                composer.C();
                Unit unit = Unit.INSTANCE;
            }
            composer.p();
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }
}
