/*
 * Compose body of an insights entry tile. It lays out a padded, full-width row with three parts: a
 * value column showing a spinner while loading, or otherwise the value and an optional unit; a
 * weighted text column with a plan label, a fixed title and a subtitle; and a trailing chevron.
 * Each layout node is emitted by hand in the same order: check the applier, start a reusable node,
 * create or reuse it, set the measure policy, composition locals, key hash and modifier, emit the
 * children, then end the node. Branches are wrapped in replace groups with distinct keys. The
 * whole body is skipped when the composer reports nothing changed.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.design.compose.ui.label.LabelTextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class InsightsEntryPointTile implements Function3 {
    public final boolean $isLoading;
    public final boolean $isUnlocked;
    /**
     * Forwarded as the third argument of the plan label's LabelConfiguration.
     */
    public final int $planId;
    public final String $unit;
    public final String $value;

    public InsightsEntryPointTile(int planId, String value, String unit, boolean isLoading, boolean isUnlocked) {
        this.$isLoading = isLoading;
        this.$value = value;
        this.$unit = unit;
        this.$isUnlocked = isUnlocked;
        this.$planId = planId;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposerScope composerScope = (ComposerScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        // Unboxing throws NullPointerException if the flags argument is null.
        int intValue = (Integer) obj3;
        composerScope.getClass();
        // Bits 0 and 4 of the flags decide whether skipping is allowed: 16 gives 16 & 0x11 == 16,
        // so the composer may skip, while 17 or 0 force execution.
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
            SharedHelpers2.dimens(composer).getClass();
            // The value from dimens is only null-checked; the padding is the literal 16 on all
            // sides.
            androidx.compose.ui.Modifier padded = Preconditions5.padding(fullWidth, 16.0F);
            Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
            // Outer row: value column, text column and chevron icon
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(),
                    vertical, composer, 48);
            // The key hash is captured before the node starts so that the node records the key of
            // its enclosing group.
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Without an applier, invalidApplier reports the error and this composition stops.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // Inserting is true on first composition, so a new node is built; on recomposition the
            // existing node from the slot table is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, rowLocals, setLocals);
            Integer rowHashKey = rowHash;
            Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, rowHashKey, setHash);
            Function1<ComposeUiNode, Unit> onNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composer, onNode);
            Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, rowModifier, setModifier);
            SharedHelpers2.dimens(composer).getClass();
            // Gives a minimum width of 64; NaN leaves the minimum height unspecified.
            androidx.compose.ui.Modifier minWidth = ComposeJavaInterop.defaultMinSize(modifier, 64.0F, Float.NaN);
            androidx.compose.foundation.layout.Arrangement.Vertical arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            androidx.compose.ui.layout.MeasurePolicy valuePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement,
                    Alignment.Companion.getCenterHorizontally(), composer, 48);
            int valueHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap valueLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier valueModifier = ComposedModifierKt.materializeModifier(composer, minWidth);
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
            NodeUpdater.set(composer, valuePolicy, setMeasurePolicy);
            NodeUpdater.set(composer, valueLocals, setLocals);
            // Takes the same hash setter and deactivation callback that the outer row applies in
            // separate calls.
            NodeUpdater.setCompositeKeyHash(valueHash, composer, setHash, composer, onNode);
            NodeUpdater.set(composer, valueModifier, setModifier);
            // Read once and used by both columns: while loading, the spinner shows and the plan
            // label is left out; otherwise the value and the label both show.
            boolean isLoading = this.$isLoading;
            if (isLoading) {
                // Each branch uses its own group key, so switching between loading and loaded
                // replaces the slots rather than reusing the other branch's slots.
                composer.startReplaceGroup(1162448437);
                SharedHelpers2.dimens(composer).getClass();
                SpinnerIndicators.SpinningRing(TestTagKt.testTag(ComposeJavaInterop.size(modifier, 32.0F), "dynamicInsightsEntryPoint_Loader"),
                        SharedHelpers2.readLocalColors(composer).indicatorColor(), 0.0F, 0L, 0, 0.0F, composer, 0, 60);
                composer.endReplaceGroup();
                Unit loaderDone = Unit.INSTANCE;
            } else {
                composer.startReplaceGroup(1162791018);
                androidx.compose.ui.Modifier valueTag = TestTagKt.testTag(modifier, "dynamicInsightsEntryPoint_Value");
                HeadlineTextKt.headline(this.$value, valueTag, 0L, null, composer, 48, 12);
                String str = this.$unit;
                // A null unit still opens and closes an empty group. Its key differs from the
                // non-null branch, so gaining or losing a unit swaps groups cleanly.
                if (str == null) {
                    composer.startReplaceGroup(1162995152);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1162995153);
                    SharedHelpers2.dimens(composer).getClass();
                    SpacerKt.Spacer(ComposeJavaInterop.size(modifier, 4.0F), composer, 0);
                    TextComposables2.styledTextSingleLine(str, TestTagKt.testTag(modifier, "dynamicInsightsEntryPoint_Unit"),
                            0L, null, 0, 0, 0, null, composer, 48, 252);
                    Unit unit = Unit.INSTANCE;
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            // Closes the value column; each endNode must pair with its startReusableNode, or the
            // node tree goes out of step.
            composer.endNode();
            SharedHelpers2.dimens(composer).getClass();
            SpacerKt.Spacer(ComposeJavaInterop.size(modifier, 24.0F), composer, 0);
            // Weight 1 with fill, so the text column takes whatever row width the value column (at
            // least 64), the spacer and the chevron leave.
            androidx.compose.ui.Modifier edgeFadeElement = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true);
            androidx.compose.ui.layout.MeasurePolicy textPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement,
                    Alignment.Companion.getStart(), composer, 0);
            int textHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier textModifier = ComposedModifierKt.materializeModifier(composer, edgeFadeElement);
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
            NodeUpdater.set(composer, textPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, textLocals, setLocals);
            NodeUpdater.setCompositeKeyHash(textHash, composer, setHash, composer, onNode);
            NodeUpdater.set(composer, textModifier, setModifier);
            if (!isLoading) {
                composer.startReplaceGroup(39473625);
                ButtonSize2.SmallButtonSize smallButtonSize = ButtonSize2.SmallButtonSize.INSTANCE;
                boolean isUnlocked = this.$isUnlocked;
                // Unlocked plans get the red colour and store icon; locked plans get grey with a
                // lock icon.
                AssistantColor color = isUnlocked ? AssistantColor.RedColor.INSTANCE : AssistantColor.GreyColor.INSTANCE;
                Integer icon = isUnlocked ? com.zenbetor.vicare.R.drawable.ic_vistore
                        : com.zenbetor.vicare.R.drawable.ic_lock;
                LabelTextStyle labelTextStyle = LabelTextStyle.AllCaps;
                int planId = this.$planId;
                Labels.label(new LabelConfiguration(smallButtonSize, color, planId, icon, labelTextStyle),
                        TestTagKt.testTag(modifier, "dynamicInsightsEntryPoint_PlanName"), composer, 48, 0);
                SharedHelpers2.dimens(composer).getClass();
                SpacerKt.Spacer(ComposeJavaInterop.size(modifier, 8.0F), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(40119417);
                composer.endReplaceGroup();
            }
            // Title and subtitle are shown whether or not data is loading.
            InfoText.heading(com.zenbetor.vicare.R.string.dynamic_assistant_insight_tile_title,
                    TestTagKt.testTag(modifier, "dynamicInsightsEntryPoint_H4Text"), 0L, 0, 0, composer, 48, 60);
            SharedHelpers2.dimens(composer).getClass();
            SpacerKt.Spacer(ComposeJavaInterop.size(modifier, 8.0F), composer, 0);
            long subtitleColor = SharedHelpers2.readLocalColors(composer).subtitleTextColor();
            TextComposables2.resourceTextMaxLines(com.zenbetor.vicare.R.string.dynamic_assistant_insight_tile_subtitle,
                    TestTagKt.testTag(modifier, "dynamicInsightsEntryPoint_Note2Text"), subtitleColor, 0, composer, 48, 56);
            // Closes the text column; the chevron that follows is a direct child of the row.
            composer.endNode();
            SharedHelpers2.dimens(composer).getClass();
            ImageIconKt.ContentImage(com.zenbetor.vicare.R.drawable.ic_chevron_right, ComposeJavaInterop.size(modifier, 24.0F), null, 0L, 0.0F,
                    composer, 384, 24);
            // Closes the outer row opened at the top of this branch.
            composer.endNode();
        } else {
            // When skipped, the previously emitted tile is kept as it is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
