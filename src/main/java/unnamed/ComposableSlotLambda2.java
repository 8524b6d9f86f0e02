/*
 * Runs one of several Function3 bodies, chosen by variant, each casting captured to its own type.
 * Variant 0 draws an upper-cased label, variant 1 draws the power limitation pairing content of a
 * view state, variant 2 lays out a result details card row, and any other value calls a() on a
 * SemaphoreAndMutexImpl. The composable variants take a Composer as the second argument and
 * Integer changed flags as the third; they run only when shouldExecute agrees, and otherwise skip
 * to the group end. No variant reads the first argument. Variant 2 emits its row and column nodes
 * by hand, so each startReusableNode is closed by its own endNode, innermost first.
 */
package unnamed;

import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import com.zenbetor.vicare.screen.helpcenter.smartsearch.model.ResultDetailsData;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.pairing.PowerLimitationPairing;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.pairing.PowerLimitationPairingScreenKt;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class ComposableSlotLambda2 implements Function3 {
    /**
     * Selects the branch of invoke: 0, 1 and 2 are composable bodies, and every other value falls
     * to the default branch.
     */
    public final int variant;
    /**
     * Payload cast inside invoke: LabelHolder for 0, PowerLimitationPairing.ViewState for 1,
     * ResultDetailsData for 2, SemaphoreAndMutexImpl otherwise. A payload of the wrong type throws
     * ClassCastException at that cast.
     */
    public final Object captured;

    /**
     * Takes the payload first and the variant second, the reverse of the field order, so a card is
     * built as new ComposableSlotLambda2(data, 2).
     */
    public ComposableSlotLambda2(Object captured, int variant) {
        this.variant = variant;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int variant = this.variant;
        Object captured = this.captured;
        switch (variant) {
            case 0:
                {
                    LabelHolder holder = (LabelHolder) captured;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // The first argument is false only when bit 0x10 is set and bit 0x01 is clear.
                    // For changed 0x10, 0x10 & 0x11 = 16 gives false, so the composer may skip.
                    // For changed 0x11, the result is 17, so the body runs. The low bit is passed
                    // on as the second argument.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // Upper-casing with Locale.ROOT makes the label independent of the device
                        // language: a lowercase i always becomes I, never the Turkish dotted
                        // capital. A text that is not a String throws at the cast.
                        String label = ((String) holder.text).toUpperCase(Locale.ROOT);
                        // The colour comes from colorSchemeLocal at composition time, so a change
                        // of that local recomposes the label with the new textColor.
                        AppText.plain(0, 0, 0, 122, ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).textColor(), null, null, composer, null, label);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    PowerLimitationPairing.ViewState state = (PowerLimitationPairing.ViewState) captured;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // Only the pairingState field of the view state is passed on, with changed
                        // flags 0, so PairingContent checks its input for itself.
                        PowerLimitationPairingScreenKt.PairingContent(state.pairingState, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ResultDetailsData data = (ResultDetailsData) captured;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        CompositionLocal dimensions = AppThemeKt.windowSizeLocal;
                        // Each consume of windowSizeLocal registers a read even though its value
                        // is discarded, so a change of that local recomposes the card.
                        composer.consume(dimensions);
                        // Row children, in order image, text column and chevron, are spaced 16 dp
                        // apart.
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowArrangement = ComposeJavaInterop.spacedBy(16.0F);
                        IntrinsicSize size = IntrinsicSize.Min;
                        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                        // Minimum intrinsic height makes the row as tall as its tallest child
                        // needs, so the image and chevron can centre against the text column.
                        androidx.compose.ui.Modifier intrinsicModifier = IntrinsicKt.height(modifier, size);
                        composer.consume(dimensions);
                        // Padding is inside the intrinsic height, so a card whose tallest child is
                        // the 48 dp image is 48 + 2 × 16 = 80 dp tall.
                        androidx.compose.ui.Modifier rowModifier = Preconditions5.padding(intrinsicModifier, 16.0F);
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        // Card row: image, text column and chevron
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(rowArrangement, centerVertically, composer, 0);
                        // Long.hashCode folds the 64-bit key into an int as (int)(v ^ (v >>> 32));
                        // for example, 0x1_0000_0002 becomes 1 ^ 2 = 3.
                        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        // Resolves any composed modifier in rowModifier against this composer
                        // before it is set on the node.
                        androidx.compose.ui.Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                        // Emitting a node needs an applier. invalidApplier throws when there is
                        // none, so the throw null after it is never reached.
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        // Opens the row node; every node emitted before the matching endNode
                        // becomes its child.
                        composer.startReusableNode();
                        // On first composition a new ComposeUiNode is created; on recomposition
                        // the node already in the slot is reused.
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        // Measure policy, composition locals and composite key are handed to the
                        // node in this order, then onNodeReady runs, and the modifier is set last.
                        NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
                        Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        NodeUpdater.set(composer, rowLocals, setLocals);
                        Integer rowKey = rowKeyHash;
                        Function2<ComposeUiNode, Integer, Unit> setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        NodeUpdater.set(composer, rowKey, setCompositeKey);
                        Function1<ComposeUiNode, Unit> onNodeReady = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        NodeUpdater.reconcile(composer, onNodeReady);
                        Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
                        NodeUpdater.set(composer, rowMaterialized, setModifier);
                        // The image comes from data.imageRes and is drawn at 48 by 48 dp, centred
                        // vertically by AlignModifier, tagged with its drawable id and
                        // ResultDetailsCard_Image.
                        Painter painter = PainterResources_androidKt.painterResource(data.imageRes, composer, 0);
                        composer.consume(dimensions);
                        composer.consume(dimensions);
                        ImageComposable.image(painter, null,
                                DrawableTags.drawableId(TestTagKt.testTag(ComposeJavaInterop.size(modifier, 48.0F, 48.0F), "ResultDetailsCard_Image"), data.imageRes)
                                .then(new AlignModifier(centerVertically)), null, null, 0.0F, null, composer, 56, 120);
                        composer.consume(dimensions);
                        // Title and description are spaced 8 dp apart and aligned to the start.
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical columnArrangement = ComposeJavaInterop.spacedBy(8.0F);
                        // Weight 1 gives the column all the width left over: on a 360 dp card that
                        // is 360 − 32 padding − 48 image − 24 chevron − 32 gaps = 224 dp.
                        androidx.compose.ui.Modifier columnModifier = WeightModifiers.weight(modifier, 1.0F);
                        // Text column: title and description
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(columnArrangement, Alignment.Companion.getStart(), composer,
                                0);
                        int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        // The column is emitted with the same sequence as the row, reusing the
                        // row's constructor and setter functions.
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
                        NodeUpdater.set(composer, columnLocals, setLocals);
                        // A single call takes the key hash together with onNodeReady, where the
                        // row used separate set and reconcile calls.
                        NodeUpdater.setCompositeKeyHash(columnKeyHash, composer, setCompositeKey, composer, onNodeReady);
                        NodeUpdater.set(composer, columnMaterialized, setModifier);
                        HeadlineText.render(2, 2, 221232, 76, 0L, null, null, composer, TestTagKt.testTag(modifier, "ResultDetailsCard_Title"), data.title);
                        androidx.compose.ui.Modifier descriptionModifier = TestTagKt.testTag(modifier, "ResultDetailsCard_Description");
                        // HtmlAnnotatedStringKt.annotatedString turns the description string into
                        // an AnnotatedString, which AppText then draws in the theme's textColor.
                        androidx.compose.ui.text.AnnotatedString description = HtmlAnnotatedStringKt.annotatedString(data.description, null, 0L, composer, 6);
                        CompositionLocal colors = AppThemeKt.colorSchemeLocal;
                        AppText.annotated(2, 2, 221232, 72, ((ThemeColors3) composer.consume(colors)).textColor(), composer, descriptionModifier, description);
                        // Closes the column, so the chevron below becomes the row's third child
                        // rather than a child of the column.
                        composer.endNode();
                        composer.consume(dimensions);
                        // The chevron is 24 dp, placed by Alignments.Defaults.iconAlignment, and
                        // tagged with both its drawable id and ResultDetailsCard_Arrow.
                        androidx.compose.ui.Modifier arrowModifier = TestTagKt.testTag(DrawableTags.drawableId(ComposeJavaInterop.size(modifier, 24.0F).then(new AlignModifier(Alignments.Defaults.iconAlignment)),
                                com.zenbetor.vicare.R.drawable.ic_chevron_right), "ResultDetailsCard_Arrow");
                        // The chevron is tinted with the theme's accentColor, whereas both texts
                        // use textColor.
                        IconComposable.icon(PainterResources_androidKt.painterResource(com.zenbetor.vicare.R.drawable.ic_chevron_right, composer, 0), null, arrowModifier,
                                ((ThemeColors3) composer.consume(colors)).accentColor(), composer, 56, 0);
                        // Closes the row node opened by the first startReusableNode.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Any variant other than 0, 1 and 2 ends up here; it ignores the composer and
                    // flags and always returns Unit.
                    SemaphoreAndMutexImpl impl = (SemaphoreAndMutexImpl) captured;
                    impl.a();
                    return Unit.INSTANCE;
                }
        }
    }
}
