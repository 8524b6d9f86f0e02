/*
 * Three composable bodies chosen by lambdaId: 0 draws a row with an optional value text and a
 * chevron whose alpha follows an animated value, 1 places the power limitation control units
 * content inside scaffold padding, and any other value shows the tariffs entry screen for its view
 * state. The two captures and the three invoke arguments are cast to different types per branch,
 * so a wrong type fails with ClassCastException only when invoked. Each branch first checks its
 * flags so the composer can skip unchanged work, then emits content and returns Unit.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.platform.TestTagKt;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.controlunits.PowerLimitationControlUnits;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.controlunits.PowerLimitationControlUnitsScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.entry.TariffsEntry;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.entry.TariffsEntryScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.ComposablesKt;

public final class ScreenContentLambda50 implements Function3 {
    public final /* synthetic */ int lambdaId;
    public final /* synthetic */ Object firstCapture;
    public final /* synthetic */ Object secondCapture;

    public /* synthetic */ ScreenContentLambda50(int i, Object obj, Object obj2) {
        this.lambdaId = i;
        this.firstCapture = obj;
        this.secondCapture = obj2;
    }

    @Override
    public final Object invoke(Object receiver1, Object composer, Object it2) {
        return k(receiver1, composer, it2);
    }

    /**
     * invoke delegates here; firstCapture supplies the text or a view state, and secondCapture the
     * animated value or a listener.
     */
    public final Object k(Object receiver1, Object composer, Object it2) {
        int changed = this.lambdaId;
        Object receiver2 = this.secondCapture;
        Object it = this.firstCapture;
        switch (changed) {
            case 0:
                String str = (String) it;
                ValueHolder7 animatedValue = (ValueHolder7) receiver2;
                ComposerScope2 scope = (ComposerScope2) receiver1;
                androidx.compose.runtime.Composer rowComposer = (androidx.compose.runtime.Composer) composer;
                int rowFlags = ((Integer) it2).intValue();
                scope.getClass();
                // Passes true unless the masked flags equal exactly 16: flags 16 pass false, 0 or
                // 17 pass true.
                if (!rowComposer.shouldExecute((rowFlags & 17) != 16, rowFlags & 1)) {
                    rowComposer.skipToGroupEnd();
                } else {
                    ((ViDimens) rowComposer.consume(AppThemeKt.windowSizeLocal)).getClass();
                    // Children sit side by side with a spacing of 8 and the shared vertical
                    // alignment; 48 is forwarded as the flags of that call.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(ComposeJavaInterop.spacedBy(8.0f), AlignmentStrategy.Alignments.verticalAlignment, rowComposer, 48);
                    int keyHash = Long.hashCode(rowComposer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocals = rowComposer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier = ComposedModifierKt.materializeModifier(rowComposer, androidx.compose.ui.Modifier.Companion);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // Without an applier invalidApplier is called, and the throw null after it
                    // keeps control from reaching node creation if that call returns.
                    if (rowComposer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    rowComposer.startReusableNode();
                    // On first composition a node is created from the ComposeUiNode constructor;
                    // on recomposition the existing node is reused and only updated.
                    if (rowComposer.getInserting()) {
                        rowComposer.createNode(factory);
                    } else {
                        rowComposer.useNode();
                    }
                    // Measure policy, composition locals, key hash and modifier are pushed onto
                    // the node in this order before any children are emitted.
                    NodeUpdater.set(rowComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(rowComposer, compositionLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.set(rowComposer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.reconcile(rowComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(rowComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                    // A value text tagged ExpandableRowValue appears only for a non-null string;
                    // the empty else group keeps both outcomes in separate groups, so switching
                    // between them replaces content.
                    if (str != null) {
                        rowComposer.startReplaceGroup(814140923);
                        androidx.compose.ui.Modifier valueModifier = TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "ExpandableRowValue");
                        TextFunctionsKt.ValueText(0, 0, 48, 120, ((ThemeColors3) rowComposer.consume(AppThemeKt.colorSchemeLocal)).textColor(), null, null, rowComposer, valueModifier, str);
                        rowComposer.endReplaceGroup();
                    } else {
                        rowComposer.startReplaceGroup(814382816);
                        rowComposer.endReplaceGroup();
                    }
                    // The chevron's alpha is the current float of animatedValue; endNode then
                    // closes the row node opened above.
                    ImageIconKt.ContentImage(com.zenbetor.vicare.R.drawable.ic_chevron_down, MiscUtils.withAlpha(TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "ExpandableRowChevron"), ((Number) animatedValue.getValue()).floatValue()), null, ((ThemeColors3) rowComposer.consume(AppThemeKt.colorSchemeLocal)).iconColor(), 0.0f, rowComposer, 0, 20);
                    rowComposer.endNode();
                }
                return Unit.INSTANCE;
            case 1:
                PowerLimitationControlUnits.ViewState viewState = (PowerLimitationControlUnits.ViewState) it;
                PowerLimitationControlUnits.Listener listener = (PowerLimitationControlUnits.Listener) receiver2;
                PaddingValues paddingValues = (PaddingValues) receiver1;
                androidx.compose.runtime.Composer screenComposer = (androidx.compose.runtime.Composer) composer;
                int screenFlags = ((Integer) it2).intValue();
                paddingValues.getClass();
                // When the caller left the padding slot empty, it is filled by comparing
                // paddingValues: 4 if changed, 2 if not.
                if ((screenFlags & 6) == 0) {
                    screenFlags |= screenComposer.changed(paddingValues) ? 4 : 2;
                }
                // Flags 18 (padding unchanged, low bit clear) pass false; 4, or any set low bit,
                // passes true.
                if (!screenComposer.shouldExecute((screenFlags & 19) != 18, screenFlags & 1)) {
                    screenComposer.skipToGroupEnd();
                } else {
                    // Padding is applied as a modifier, so the content stays inside the insets
                    // given by the caller.
                    PowerLimitationControlUnitsScreenKt.PowerLimitationControlUnitsContent(Preconditions5.withPadding(androidx.compose.ui.Modifier.Companion, paddingValues), viewState, listener, screenComposer, 0);
                }
                return Unit.INSTANCE;
            default:
                TariffsEntry.ViewState viewState2 = (TariffsEntry.ViewState) it;
                TariffsEntry.Listener tariffsListener = (TariffsEntry.Listener) receiver2;
                ComposerScope jw = (ComposerScope) receiver1;
                androidx.compose.runtime.Composer tariffsComposer = (androidx.compose.runtime.Composer) composer;
                int tariffsFlags = ((Integer) it2).intValue();
                jw.getClass();
                // Same slot logic as the padding branch, comparing the receiver scope instead.
                if ((tariffsFlags & 6) == 0) {
                    tariffsFlags |= tariffsComposer.changed(jw) ? 4 : 2;
                }
                if (!tariffsComposer.shouldExecute((tariffsFlags & 19) != 18, tariffsFlags & 1)) {
                    tariffsComposer.skipToGroupEnd();
                } else {
                    // The two-pane flag is true only when the width is at least medium and the
                    // window category equals 1; the size class is remembered once per test.
                    boolean atLeastMedium = WindowSizeClassKt.isWidthAtLeastMedium(WindowSizeClassKt.rememberWindowSizeClass(tariffsComposer));
                    boolean z = WindowSizeClassKt.rememberWindowSizeClass(tariffsComposer).category == 1;
                    boolean z2 = atLeastMedium && z;
                    // States are checked in order: loading draws nothing, then placeholder, then
                    // configured data, then setup, so loading wins even when showPlaceholder is
                    // also set.
                    if (viewState2.isLoading) {
                        tariffsComposer.startReplaceGroup(1799791180);
                        tariffsComposer.endReplaceGroup();
                    } else if (viewState2.showPlaceholder) {
                        tariffsComposer.startReplaceGroup(1799842330);
                        // flags & 14 forwards just the receiver's slot to the child.
                        TariffsEntryScreenKt.PlaceholderContent(jw, tariffsListener, null, z2, tariffsComposer, tariffsFlags & 14);
                        tariffsComposer.endReplaceGroup();
                    } else if (viewState2.data.isConfigured) {
                        tariffsComposer.startReplaceGroup(1800106233);
                        TariffsEntryScreenKt.ConfiguredContent(jw, null, viewState2.data, tariffsListener, z2, tariffsComposer, tariffsFlags & 14);
                        tariffsComposer.endReplaceGroup();
                    } else {
                        tariffsComposer.startReplaceGroup(1800407615);
                        // Setup content takes no two-pane flag, unlike the placeholder and
                        // configured branches.
                        TariffsEntryScreenKt.SetupContent(jw, null, viewState2.data, tariffsListener, tariffsComposer, tariffsFlags & 14);
                        tariffsComposer.endReplaceGroup();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
