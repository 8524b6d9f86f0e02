/*
 * A composable content lambda that emits a promotional banner row. The row holds a 48-unit
 * calculator image, an 8-unit spacer, a weighted text column and a 24-unit chevron. The column
 * shows an optional lock label, a title and a description. invoke receives a scope, the composer
 * and the changed flags, and emits both layout nodes by hand. For each node it builds a measure
 * policy, key hash, locals map and materialized modifier. It then opens a reusable node, creates
 * or reuses it, and pushes those values through the ComposeUiNode setters. The lock label depends
 * only on isUnlocked, and both strings are read from the host fragment.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.design.compose.ui.label.LabelTextStyle;
import com.zenbetor.vicare.screen.roomsettings.dhw.DhwSettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocal;

public final class DhwCalculatorBanner implements Function3 {
    public final boolean isUnlocked;
    public final int labelResId;
    public final DhwSettingsFragment host;

    public DhwCalculatorBanner(int labelResId, DhwSettingsFragment fragment, boolean isUnlocked) {
        this.isUnlocked = isUnlocked;
        this.labelResId = labelResId;
        this.host = fragment;
    }

    @Override
    public Object invoke(Object boxScope, Object composerE, Object intPrim) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerE;
        // The third argument is the changed-flags integer supplied by the composer.
        final int flags = (Integer) intPrim;
        int fragmentFlag = DhwSettingsFragment.companionFlag;

        // The composer decides from the flags whether the body must run. If not, the whole group
        // is skipped at the bottom and the earlier output stays.
        if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
            CompositionLocal provider = AppThemeKt.windowSizeLocal;
            // The dimensions object is only null-checked through getClass. Every size below is a
            // literal, not read from it.
            ViDimens dimens = (ViDimens) composer.consume(provider);
            dimens.getClass();
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            float padding = 16f;
            androidx.compose.ui.Modifier contentModifier1 = Preconditions5.padding(modifier, padding);
            // Row policy with start arrangement and the shared row alignment. It is applied to the
            // outer node only.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(),
                    AlignmentStrategy.Alignments.rowAlignment, composer, 48);

            // The long composite key hash is folded to an int because the key setter takes an
            // Integer.
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap applier = composer.getCurrentCompositionLocalMap();

            // Materializing resolves composed modifiers against this composer before the modifier
            // is handed to the node.
            androidx.compose.ui.Modifier rowContentModifier = ComposedModifierKt.materializeModifier(composer, contentModifier1);

            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> rowFactory = ComposeUiNode.Companion.getConstructor();

            // Emitting a node needs an applier. Without one the call fails here instead of
            // emitting nothing.
            if (composer.getApplier() == null) {
                ErrorDialog.fail();
                throw null;
            }

            // Opens the row node, which the final endNode closes. On first insertion a node is
            // created from the factory, and on recomposition the existing node is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }

            // Values go to the node in a fixed order: measure policy, resolved locals, key hash,
            // the deactivated-node assertion, then the modifier. The column below repeats that
            // order.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, rowPolicy, setPolicy);

            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, applier, setLocals);

            Integer boxedKey = compositeKey;
            Function2<ComposeUiNode, Integer, Unit> setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, boxedKey, setKey);

            Function1<ComposeUiNode, Unit> keyHook = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composer, keyHook);

            Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, rowContentModifier, setModifier);

            ViDimens dimens1 = (ViDimens) composer.consume(provider);
            dimens1.getClass();
            // The image carries both its drawable id in semantics and a test tag, so tests can
            // find it either way.
            androidx.compose.ui.Modifier iconModifier1 = ComposeChecks.semanticsDrawableId(ComposeJavaInterop.size(modifier, 48f), R.drawable.ic_vi_care_plus_savings_calculator);
            androidx.compose.ui.Modifier iconModifier2 = TestTagKt.testTag(iconModifier1, "dhw_calculator_promotional_banner_image");

            // Painted with no content description.
            androidx.compose.foundation.ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_vi_care_plus_savings_calculator, composer, 0), null, iconModifier2, null, null, 0.0f, null, composer, 56, 120);


            ViDimens dimens2 = (ViDimens) composer.consume(provider);
            dimens2.getClass();


            // 8-unit gap between the image and the text column.
            ComposeLayouts.spacer(composer, ComposeJavaInterop.size(modifier, 8f));

            // Weight 1 with fill true gives the text column the width left over after the image,
            // spacer and chevron.
            androidx.compose.ui.Modifier edgeModifier = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true);
            androidx.compose.ui.layout.MeasurePolicy horizontalPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                    AlignmentStrategy.Alignments.columnAlignment, composer, 0);

            int compositeKey2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap applier2 = composer.getCurrentCompositionLocalMap();

            androidx.compose.ui.Modifier contentModifier2 = ComposedModifierKt.materializeModifier(composer, edgeModifier);

            if (composer.getApplier() == null) {
                ErrorDialog.fail();
                throw null;
            }

            // Opens the column node with the row's factory and setters. Only its policy, key hash
            // and modifier differ. It stays open until the endNode after the description.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }

            NodeUpdater.set(composer, horizontalPolicy, setPolicy);

            NodeUpdater.set(composer, applier2, setLocals);

            // Pushes the key hash and runs the deactivation hook in one call, matching the two
            // separate steps used for the row.
            CompositeKeys.apply(compositeKey2, composer, setKey, composer, keyHook);

            NodeUpdater.set(composer, contentModifier2, setModifier);

            // Locked: a small grey all-caps label with a lock icon and the given text resource,
            // then a 4-unit spacer. The unlocked branch opens an empty group with its own key, so
            // each state keeps a stable group.
            if (!this.isUnlocked) {
                composer.startReplaceGroup(1685325209);
                Helpers4.Label(new LabelConfiguration(ButtonSize2.SmallButtonSize.INSTANCE, AssistantColor.GreyColor.INSTANCE, this.labelResId, R.drawable.ic_lock, LabelTextStyle.AllCaps), null, composer, 0, 2);

                ViDimens dimens3 = (ViDimens) composer.consume(provider);
                dimens3.getClass();
                androidx.compose.ui.Modifier labelModifier1 = ComposeJavaInterop.size(modifier, 4f);
                ComposeLayouts.spacer(composer, labelModifier1);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1685963313);
                composer.endReplaceGroup();
            }

            androidx.compose.ui.Modifier titleModifier1 = TestTagKt.testTag(modifier, "dhw_calculator_promotional_banner_title");

            // Title text comes from the host fragment and is drawn in the primary text color.
            String localizedTitle = this.host.getString((int) R.string.savings_calculator_title);
            ThemeColors3 colorsProvider = (ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal);

            InfoText.text(localizedTitle, titleModifier1, colorsProvider.textColorPrimary(), null, composer, 48, 8);

            CompositionLocal dimensionsProvider = AppThemeKt.windowSizeLocal;

            // 8-unit gap between the title and the description.
            SpacerHelper.addSpacer((ViDimens) composer.consume(dimensionsProvider), modifier, 8f, composer);


            androidx.compose.ui.Modifier descTestModifier1 = modifier;
            androidx.compose.ui.Modifier descTestModifier2 = TestTagKt.testTag(descTestModifier1, "dhw_calculator_promotional_banner_description");

            String localizedDescription = this.host.getString((int) R.string.monetization_feature_card_dhw_savings_calculator_description);

            ThemeColors3 colorProvider2 = (ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal);

            // Description in the secondary text color.
            HeadlineTextKt.text(localizedDescription, descTestModifier2, colorProvider2.textColorSecondary(), null, composer, 48, 8);
            // Closes the text column. The chevron below is emitted into the row.
            composer.endNode();

            ViDimens dimens5 = (ViDimens) composer.consume(dimensionsProvider);
            dimens5.getClass();

            // 24-unit chevron, test-tagged FEATURE_CARD_IMAGE and tagged with its drawable id.
            float iconSize = 24f;
            androidx.compose.ui.Modifier iconSizeModifier = ComposeJavaInterop.size(modifier, iconSize);
            androidx.compose.ui.Modifier iconSizeTestModifier = TestTagKt.testTag(iconSizeModifier, "FEATURE_CARD_IMAGE");
            androidx.compose.ui.Modifier iconModifier3 = ComposeChecks.semanticsDrawableId(iconSizeTestModifier, R.drawable.ic_chevron_right);

            int contentDescriptionId = Integer.valueOf(R.drawable.ic_chevron_right);

            ComposeJavaInterop.Icon(PainterResources_androidKt.painterResource(contentDescriptionId, composer, 0), null, iconModifier3, 0L, 8, composer, 0);
            // Closes the row opened at the start of the body.
            composer.endNode();
        } else {
            // Reached when the composer allows skipping. Nothing is emitted and the group's
            // previous contents stay.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
