/*
 * Draws a bias slider screen with Jetpack Compose by emitting layout nodes directly through the
 * Composer. BiasSliderContent builds a root column that holds a weighted, scrollable content
 * column followed by a full-width save button. The content column holds a title, a row with a
 * decrease button, a slider and an increase button, a row of two end labels, and a disclaimer. The
 * step buttons and the slider report new values only through lambdas built around onValueChange,
 * and onSave is wired only to the save button. BiasStepButton draws one round chevron button whose
 * rotation decides its direction. Both functions skip when their inputs are unchanged and register
 * a lambda that reruns them with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.design.compose.ui.button.ButtonSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class HouseOptimizationBiasScreen {
    public static final void BiasSliderContent(int value, Function1 onValueChange, Function0 onSave,
            androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer g = composer.startRestartGroup(-1785830943);
        Applier<?> applier = g.getApplier();
        // Each parameter owns a three-bit slot of the change mask: value uses bits 1 to 3,
        // onValueChange bits 4 to 6, onSave bits 7 to 9 and modifier bits 10 to 12. A slot holds
        // 4, 32, 256 or 2048 when the composer sees a new value, and 2, 16, 128 or 1024 when the
        // value is the same. Bit 0 comes from the caller.
        int dirty = changed | (g.changed(value) ? 4 : 2) | (g.changedInstance(onValueChange) ? 32 : 16) | (g.changedInstance(onSave) ? 256 : 128)
                | (g.changed(modifier) ? 2048 : 1024);
        // The mask 0x493 keeps bit 0 and the low bit of each slot. The result equals 1170 (0x492)
        // only when all four slots read as unchanged and bit 0 is clear, which is the one case
        // where shouldExecute is told the inputs did not change.
        if (g.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            androidx.compose.ui.Modifier rootModifier = TestTagKt.testTag(modifier.then(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F)), "HouseOptimizationBiasRootTag");
            androidx.compose.foundation.layout.Arrangement.Vertical topArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
            // topArrangement and startAlignment are reused for the content column, so both columns
            // stack their children from the top and align them to the start.
            androidx.compose.ui.layout.MeasurePolicy rootPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(topArrangement,
                    startAlignment, g, 0);
            int rootKeyHash = Long.hashCode(g.getCompositeKeyHashCode());
            CompositionLocalMap rootLocals = g.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rootMaterialized = ComposedModifierKt.materializeModifier(g, rootModifier);
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Emitting a node needs an applier; without one, the runtime helper reports the error
            // and the throw stops this body.
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // On the first composition at this position the node is created with the factory; on
            // later passes the existing node is reused. Every startReusableNode in this body must
            // be balanced by a later endNode.
            g.startReusableNode();
            if (g.getInserting()) {
                g.createNode(nodeFactory);
            } else {
                g.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The root node gets its measure policy, resolved composition locals and composite key
            // hash before its materialized modifier, the same order the child nodes below use.
            NodeUpdater.set(g, rootPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(g, rootLocals, setLocals);
            Integer rootKeyHashBoxed = rootKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(g, rootKeyHashBoxed, setKeyHash);
            Function1<ComposeUiNode, Unit> nodeUpdate = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(g, nodeUpdate);
            Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(g, rootMaterialized, setModifier);

            // Scrollable content column
            androidx.compose.ui.Modifier scrollModifier = androidx.compose.foundation.ScrollKt.verticalScroll(
                    SizeKt.fillMaxWidth(new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true), 1.0F), androidx.compose.foundation.ScrollKt.rememberScrollState(0, g, 0, 1), true, null, false);
            // The weight of 1 with fill makes the scrolling column take the height the root column
            // has left after the save button, and verticalScroll lets its content be taller than
            // that. The padding adds the theme's horizontal spacing on both sides and 24 on top.
            float startPadding = AppTheme.spacing(g).horizontal;
            float endPadding = AppTheme.spacing(g).horizontal;
            AppTheme.spacing(g).getClass();
            androidx.compose.ui.Modifier contentModifier = Preconditions5.paddingWithDefaults(scrollModifier, startPadding,
                    24.0F, endPadding, 0.0F, 8);
            androidx.compose.ui.layout.MeasurePolicy contentPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(topArrangement,
                    startAlignment, g, 0);
            int contentKeyHash = Long.hashCode(g.getCompositeKeyHashCode());
            CompositionLocalMap contentLocals = g.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier contentMaterialized = ComposedModifierKt.materializeModifier(g, contentModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            g.startReusableNode();
            if (g.getInserting()) {
                g.createNode(nodeFactory);
            } else {
                g.useNode();
            }
            NodeUpdater.set(g, contentPolicy, setMeasurePolicy);
            NodeUpdater.set(g, contentLocals, setLocals);
            // For child nodes, the key hash is set through one helper that takes the same key-hash
            // setter and node update that the root used as separate steps.
            NodeUpdater.setCompositeKeyHash(contentKeyHash, g, setKeyHash, g, nodeUpdate);
            NodeUpdater.set(g, contentMaterialized, setModifier);
            String title = ResourceStrings.stringResource(R.string.shc_questioner_slider_title, g);
            AppTheme.spacing(g).getClass();
            androidx.compose.ui.Modifier.Companion emptyModifier = androidx.compose.ui.Modifier.Companion;
            InfoText.headline(title, Preconditions5.paddingWithDefaults(emptyModifier, 0.0F, 0.0F, 0.0F, 24.0F, 7),
                    0L, null, g, 0, 12);

            // Decrease button, slider and increase button in one row
            androidx.compose.ui.Modifier sliderRowModifier = Preconditions5.padding(
                    SizeKt.fillMaxWidth(emptyModifier, 1.0F), AppTheme.spacing(g).horizontal, 0.0F, 2);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // Row children are placed from the start and centred vertically, so the buttons line
            // up with the slider's vertical centre.
            androidx.compose.ui.layout.MeasurePolicy sliderRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(
                    androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, g, 48);
            int sliderRowKeyHash = Long.hashCode(g.getCompositeKeyHashCode());
            CompositionLocalMap sliderRowLocals = g.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier sliderRowMaterialized = ComposedModifierKt.materializeModifier(g, sliderRowModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            g.startReusableNode();
            if (g.getInserting()) {
                g.createNode(nodeFactory);
            } else {
                g.useNode();
            }
            NodeUpdater.set(g, sliderRowPolicy, setMeasurePolicy);
            NodeUpdater.set(g, sliderRowLocals, setLocals);
            NodeUpdater.setCompositeKeyHash(sliderRowKeyHash, g, setKeyHash, g, nodeUpdate);
            NodeUpdater.set(g, sliderRowMaterialized, setModifier);
            boolean canDecrease = value > 0;
            // dirty & 0x70 isolates the onValueChange slot and dirty & 0xe isolates the value
            // slot; 32 and 4 mean that argument changed since the last composition.
            int onValueChangeChanged = dirty & 0x70;
            int valueChanged = dirty & 0xe;
            int decreaseInvalid = (onValueChangeChanged == 32 ? 1 : 0) | (valueChanged == 4 ? 1 : 0);
            Object decreaseAction = g.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The decrease lambda is rebuilt only when value or onValueChange changed, or when
            // nothing is remembered yet at this slot; otherwise the cached instance is reused.
            // Remembered slots are matched by position, so the rememberedValue calls must run in
            // the same order on every pass.
            if (decreaseInvalid != 0 || decreaseAction == empty) {
                decreaseAction = new DecreaseBiasAction(value, onValueChange);
                g.updateRememberedValue(decreaseAction);
            }
            // A rotation of 180 turns the right-pointing chevron to point left and gives the
            // button the decrease test tag.
            BiasStepButton(180.0F, canDecrease, (Function0) decreaseAction, null, g, 48);
            androidx.compose.foundation.layout.LayoutWeightElement sliderWeight = new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true);
            AppTheme.spacing(g).getClass();
            androidx.compose.ui.Modifier sliderModifier = TestTagKt.testTag(Preconditions5.padding(sliderWeight, 16.0F, 0.0F, 2),
                    "HouseOptimizationBiasSliderTag");
            // The slider works in whole steps on the 0..4 range. Value 60 gives step 2 and 49
            // gives step 1, because integer division drops the remainder; 100 gives the top step,
            // 4.
            int step = value / 25;
            IntRange stepRange = new IntRange(0, 4, 1);
            Object labelFunction = g.rememberedValue();
            if (labelFunction == empty) {
                labelFunction = new StaticLambdas(26);
                g.updateRememberedValue(labelFunction);
            }
            Function1 sliderLabel = (Function1) labelFunction;
            // The slider's change handler captures only onValueChange, so unlike the step buttons
            // it is not rebuilt when value changes.
            int stepChangeInvalid = onValueChangeChanged == 32 ? 1 : 0;
            Object stepChange = g.rememberedValue();
            if (stepChangeInvalid != 0 || stepChange == empty) {
                stepChange = new CallbackLambdas(onValueChange, 20);
                g.updateRememberedValue(stepChange);
            }
            RangeSliderKt.RangeSlider(step, stepRange, 3, null, sliderModifier, true, sliderLabel, (Function1) stepChange,
                    g, 14352768);
            // The increase button is enabled only below 100, just as the decrease button is
            // enabled only above 0, so each end of the range disables one button.
            boolean canIncrease = value < 100;
            int increaseInvalid = (onValueChangeChanged == 32 ? 1 : 0) | (valueChanged == 4 ? 1 : 0);
            Object increaseAction = g.rememberedValue();
            if (increaseInvalid != 0 || increaseAction == empty) {
                increaseAction = new ValueChangeActions(value, 2, onValueChange);
                g.updateRememberedValue(increaseAction);
            }
            BiasStepButton(0.0F, canIncrease, (Function0) increaseAction, null, g, 48);
            // Closes the slider row. The g.endNode() calls must mirror the node starts in reverse
            // order: slider row here, then label row, content column and root.
            g.endNode();

            // Labels under both ends of the slider
            androidx.compose.ui.Modifier labelRowSize = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
            AppTheme.spacing(g).getClass();
            AppTheme.spacing(g).getClass();
            // The label row gets 28 of top padding and 8 of bottom padding under the slider row.
            androidx.compose.ui.Modifier labelRowModifier = Preconditions5.paddingWithDefaults(labelRowSize, 0.0F, 28.0F,
                    0.0F, 8.0F, 5);
            // SpaceBetween puts the first label at the start edge, under the decrease button, and
            // the second label at the end edge, under the increase button.
            androidx.compose.ui.layout.MeasurePolicy labelRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(
                    androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getTop(), g, 6);
            int labelRowKeyHash = Long.hashCode(g.getCompositeKeyHashCode());
            CompositionLocalMap labelRowLocals = g.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier labelRowMaterialized = ComposedModifierKt.materializeModifier(g, labelRowModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            g.startReusableNode();
            if (g.getInserting()) {
                g.createNode(nodeFactory);
            } else {
                g.useNode();
            }
            NodeUpdater.set(g, labelRowPolicy, setMeasurePolicy);
            NodeUpdater.set(g, labelRowLocals, setLocals);
            NodeUpdater.setCompositeKeyHash(labelRowKeyHash, g, setKeyHash, g, nodeUpdate);
            NodeUpdater.set(g, labelRowMaterialized, setModifier);
            String comfortLabel = ResourceStrings.stringResource(R.string.shc_questioner_slider_comfort, g);
            StyledStringsKt.StyledStringText(0, 0, 0, 122, AppTheme.typography(g).caption(), null, null, g, null,
                    comfortLabel);
            String savingsLabel = ResourceStrings.stringResource(R.string.shc_questioner_slider_savings, g);
            StyledStringsKt.StyledStringText(0, 0, 0, 122, AppTheme.typography(g).caption(), null, null, g, null,
                    savingsLabel);
            g.endNode();
            String disclaimer = ResourceStrings.stringResource(R.string.shc_questioner_slider_disclaimer, g);
            // The disclaimer is the last child of the scrolling column, so it scrolls with the
            // slider instead of staying fixed.
            InfoNoteKt.InfoNoteWithLink(TestTagKt.testTag(emptyModifier, "HouseOptimizationBiasDisclaimerTag"),
                    disclaimer, null, 0.0F, 0.0F, 0.0F, null, null, g, 6, 252);
            // Closing the content column here puts the save button in the root column below the
            // scrolling area, so the button stays in view while the content scrolls.
            g.endNode();
            String saveLabel = ResourceStrings.stringResource(R.string.common_save, g);
            ButtonSize buttonSize = ButtonSize.BIG;
            androidx.compose.ui.Modifier saveButtonSize = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
            float saveStartPadding = AppTheme.spacing(g).horizontal;
            float saveEndPadding = AppTheme.spacing(g).horizontal;
            AppTheme.spacing(g).getClass();
            AppTheme.spacing(g).getClass();
            // dirty << 12 & 0x380000 moves onSave's change slot from bits 7 to 9 up to bits 19 to
            // 21, so the button sees whether its click callback changed. The button spans the full
            // width, with the theme's horizontal spacing at the sides and 16 above and below.
            ButtonsKt.SizedTextButton(dirty << 12 & 0x380000 | 0x180, 56, null, g,
                    TestTagKt.testTag(Preconditions5.padding(saveButtonSize, saveStartPadding, 16.0F,
                            saveEndPadding, 16.0F), "SmartHeatingCurveWizardSaveButtonTag"),
                    buttonSize, saveLabel, onSave, false, false);
            g.endNode();
        } else {
            // When nothing changed, the nodes from the previous pass stay as they are.
            g.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed on its own; the registered lambda
        // gets the original arguments and the caller's changed flags so it can call this function
        // again.
        androidx.compose.runtime.ScopeUpdateScope scope = g.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BiasSliderRecompose(value, onValueChange, onSave, modifier, changed));
        }
    }

    /**
     * Draws a 32-size circular chevron button and passes enabled and onClick to its clickable
     * modifier. When enabled, the button has elevation 4, the button background colour and full
     * opacity. When disabled, it has no shadow, the disabled container colour and half opacity.
     */
    public static final void BiasStepButton(float rotation, boolean enabled, Function0 onClick,
            androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer g = composer.startRestartGroup(-587356433);
        // Slot 0 tracks the chevron drawable id rather than rotation. enabled sits in bits 7 to 9
        // and onClick in bits 10 to 12, and the constant 0x6000 always sets bit 13, so that slot
        // never blocks skipping.
        int dirty = changed | (g.changed(R.drawable.ic_chevron_right) ? 4 : 2) | (g.changed(enabled) ? 256 : 128)
                | (g.changedInstance(onClick) ? 2048 : 1024) | 0x6000;
        androidx.compose.ui.Modifier usedModifier;
        if (g.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            float elevation = 0.0F;
            // The tag follows the sign of rotation: 180 gives the decrease tag, while 0 or any
            // negative angle gives the increase tag.
            String tag = rotation > 0.0F ? "HouseOptimizationBiasDecreaseButtonTag"
                    : "HouseOptimizationBiasIncreaseButtonTag";
            CompositionLocal dimensionsLocal = AppThemeKt.LocalDimensions;
            ((ViDimens) g.consume(dimensionsLocal)).getClass();
            androidx.compose.ui.Modifier.Companion emptyModifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier sizeModifier = ComposeJavaInterop.size(emptyModifier, 32.0F);
            if (enabled) {
                // Each branch opens its own replace group with a distinct key, so the composer
                // treats the enabled and the disabled content as separate groups when enabled
                // flips.
                g.startReplaceGroup(-1808800393);
                ((ViDimens) g.consume(dimensionsLocal)).getClass();
                g.endReplaceGroup();
                elevation = 4.0F;
            } else {
                g.startReplaceGroup(-1808799887);
                g.endReplaceGroup();
            }
            CornerShape circle = CornerShapes.circle;
            androidx.compose.ui.Modifier clipped = androidx.compose.ui.draw.ClipKt.clip(
                    ShadowModifiers.shadow(sizeModifier, elevation, circle, 0L, 24), circle);
            long background;
            if (enabled) {
                g.startReplaceGroup(-1808794533);
                background = ((ThemeColors3) g.consume(AppThemeKt.LocalColors)).buttonBackground();
            } else {
                g.startReplaceGroup(-1808793476);
                background = ((ThemeColors3) g.consume(AppThemeKt.LocalColors)).disabledContainerColor();
            }
            g.endReplaceGroup();
            // The whole button is drawn at alpha 1 when enabled and at 0.5 when not.
            androidx.compose.ui.Modifier clickable = AlphaModifiers.alpha(ClickableModifiers.clickable(14,
                    ComposeJavaInterop.background(clipped, background, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), null, onClick, enabled),
                    enabled ? 1.0F : 0.5F);
            ((ViDimens) g.consume(dimensionsLocal)).getClass();
            // The padding of 8 sits inside the clickable circle, around the icon. The rotation
            // applies to the padded icon, so the same drawable serves both directions.
            androidx.compose.ui.Modifier iconModifier = TestTagKt.testTag(androidx.compose.ui.draw.RotateKt.rotate(Preconditions5.paddingAll(clickable, 8.0F), rotation), tag);
            ComposeJavaInterop.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_chevron_right, g, dirty & 0xe), null,
                    iconModifier, ((ThemeColors3) g.consume(AppThemeKt.LocalColors)).iconColor(), 0, g, 56);
            usedModifier = emptyModifier;
        } else {
            g.skipToGroupEnd();
            usedModifier = modifier;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = g.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BiasStepButtonRecompose(rotation, enabled, onClick, usedModifier, changed));
        }
    }
}
