/*
 * Builds help-center cards as expanded Compose code: an add-contractor prompt, a themed surface
 * around contractor card content, and a section showing the current contractor with optional
 * contact actions. Each function opens a restart group, packs per-argument change states into a
 * $dirty bitmask, and runs its body only when shouldExecute allows it; otherwise it skips to the
 * group end. Every layout node is emitted in the same order: check the applier, start a reusable
 * node, create or reuse it, set measure policy, locals, key hash and modifier, emit children, then
 * endNode. Starts and ends must stay balanced. After endRestartGroup each function registers a
 * restart object built from its arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.helpcenter.composables.ContractorCardData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

/**
 * Holds only static composables; nothing here is instantiated or stored.
 */
public final class ContractorCard {
    /**
     * Layout: a card column holding a row (text column, 16 spacer, 36 by 60 icon box) followed by
     * the add button; onAddClick reaches only the button.
     */
    public static final void AddContractorCard(Function0<Unit> onAddClick, androidx.compose.runtime.Composer parentComposer, int changed) {
        // The group key must stay constant and unique, because the slot table matches this group
        // across recompositions by it; endRestartGroup at the end closes it.
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(-1018192982);
        // Read once; each node emission below throws through invalidApplier if it is null.
        Applier<?> applier = composer.getApplier();
        // Slot 0 (bits 1-3) holds onAddClick's state: 4 when the instance differs from last time,
        // 2 when it is the same; changed adds the caller's bits, bit 0 being the force flag.
        // Example: same lambda and changed 0 give $dirty 2.
        int $dirty = (composer.changedInstance(onAddClick) ? 4 : 2) | changed;
        // ($dirty & 3) != 2 is false only when the slot says same and bit 0 is clear, so $dirty 2
        // lets the composer skip while 4 or 3 runs the body.
        if (composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            // getClass() discards the result; it only makes a null from dimens throw
            // NullPointerException here.
            SharedHelpers2.dimens(composer).getClass();
            SharedHelpers2.dimens(composer).getClass();
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // card column
            androidx.compose.ui.Modifier cardModifier = SizeKt.fillMaxWidth(Preconditions5.paddingDefault(companion, 0.0F, 0.0F, 8.0F, 8.0F, 3), 1.0F);
            androidx.compose.foundation.layout.Arrangement.Vertical columnArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            // Despite its name, verticalTop holds the horizontal start alignment; the text column
            // reuses it.
            Alignment.Horizontal verticalTop = Alignment.Companion.getStart();
            androidx.compose.ui.layout.MeasurePolicy cardPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(columnArrangement, verticalTop, composer, 0);
            // Long.hashCode folds the 64-bit composite key into the int the node setter takes by
            // XORing its halves, so 0x0000000100000002 becomes 3.
            int cardHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
            // Resolves composed modifier elements against this composer before the result is set
            // on the node.
            androidx.compose.ui.Modifier cardMaterialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            // invalidApplier throws, so the throw null after it is never reached.
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // Each startReusableNode needs its own endNode; the card column's is the last call in
            // the body.
            composer.startReusableNode();
            // Inserting is true on first composition, so the node is created; on recomposition the
            // existing node is reused in place.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The setter functions fetched here are reused for the row, text column and icon box
            // nodes.
            NodeUpdater.set(composer, cardPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, cardLocals, setLocals);
            Integer cardHashKey = cardHash;
            Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, cardHashKey, setHash);
            Function1<ComposeUiNode, Unit> reuseNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            // Applies the deactivated-node assertion check before the modifier is set.
            NodeUpdater.reconcile(composer, reuseNode);
            Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, cardMaterialized, setModifier);
            SharedHelpers2.dimens(composer).getClass();
            SharedHelpers2.dimens(composer).getClass();
            SharedHelpers2.dimens(composer).getClass();
            SharedHelpers2.dimens(composer).getClass();
            // content row
            androidx.compose.ui.Modifier rowModifier = Preconditions5.padding(companion, 16.0F, 16.0F, 8.0F, 8.0F);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(),
                    Alignment.Companion.getTop(), composer, 0);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, rowLocals, setLocals);
            // Gets the row's hash with the same hash setter and deactivated-node check that the
            // card column applied one by one.
            CompatUtils2.setComposeContent(rowHash, composer, setHash, composer, reuseNode);
            NodeUpdater.set(composer, rowMaterialized, setModifier);
            SharedHelpers2.dimens(composer).getClass();
            // text column
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical textArrangement = ComposeJavaInterop.spacedBy(8.0F);
            // Weight 1 with fill true gives the text column all row width left after the 16 spacer
            // and the icon box, so the box keeps its fixed size.
            androidx.compose.ui.Modifier textWeight = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true);
            androidx.compose.ui.layout.MeasurePolicy textPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(textArrangement, verticalTop, composer, 0);
            int textHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier textMaterialized = ComposedModifierKt.materializeModifier(composer, textWeight);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, textPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, textLocals, setLocals);
            CompatUtils2.setComposeContent(textHash, composer, setHash, composer, reuseNode);
            NodeUpdater.set(composer, textMaterialized, setModifier);
            // The test tags are fixed identifiers; changing them changes what tag-based lookups
            // find.
            androidx.compose.ui.Modifier cardTitle = TestTagKt.testTag(companion, "ContractorCard_AddContractor_Title");
            String titleText = CommonUtils3.getStringResource(R.string.help_center_add_contractor_title, composer);
            long titleColor = AppTheme.colors(composer).getTitleColor();
            InfoText.titleText(0, 0, 48, 120, titleColor, null, null, composer, cardTitle, titleText);
            androidx.compose.ui.Modifier cardDescription = TestTagKt.testTag(companion, "ContractorCard_AddContractor_Description");
            TextComposables2.styledTextOverflow(CommonUtils3.getStringResource(R.string.help_center_add_contractor_description, composer), cardDescription,
                    AppTheme.colors(composer).getBodyTextColor(), null, 0, 0, composer, 48, 120);
            // Closes the text column; the spacer and icon box that follow are children of the row.
            composer.endNode();
            SharedHelpers2.dimens(composer).getClass();
            // NaN is Compose's unspecified Dp value, so only the 16 minimum applies and the spacer
            // just separates text from icon.
            SpacerKt.Spacer(ComposeJavaInterop.defaultMinSize(companion, 16.0F, Float.NaN), composer, 0);
            SharedHelpers2.dimens(composer).getClass();
            SharedHelpers2.dimens(composer).getClass();
            // image box
            androidx.compose.ui.Modifier imageModifier = ComposeJavaInterop.size(companion, 36.0F, 60.0F);
            // Aligns the icon top-start; false means the box does not pass its minimum constraints
            // down to the icon.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, imageModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, boxLocals, setLocals);
            CompatUtils2.setComposeContent(boxHash, composer, setHash, composer, reuseNode);
            NodeUpdater.set(composer, boxMaterialized, setModifier);
            // No content description is passed; the drawable id is attached through semantics next
            // to the test tag.
            PainterKt.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_support_card_installer, composer, 0), null,
                    CardSemanticsProperties.semanticsDrawableId(TestTagKt.testTag(companion, "ContractorCard_AddContractor_Image"), R.drawable.ic_support_card_installer), null,
                    null, 0.0F, null, composer, 56, 120);
            // Closes the icon box, then the row; the button that follows is a direct child of the
            // card column.
            composer.endNode();
            composer.endNode();
            // $dirty << 9 & 0x1C00 moves onAddClick's slot from bits 1-3 to bits 10-12, the slot
            // of textButton's fourth argument, which is that same lambda, so the button can skip
            // when it is unchanged.
            CardTextButton.textButton(TestTagKt.testTag(new HorizontalAlignModifier(AlignmentStrategy.alignments.verticalBottom), "ContractorCard_AddContractor_Button"),
                    CommonUtils3.getStringResource(R.string.help_center_add_contractor_button, composer), 0L, onAddClick, composer, $dirty << 9 & 0x1C00);
            // Closes the card column, balancing its startReusableNode.
            composer.endNode();
        } else {
            // Skipping leaves the previously emitted nodes untouched.
            composer.skipToGroupEnd();
        }
        // Null means nothing in the body can recompose this group; otherwise the registered object
        // is what recomposition calls.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DialogResultHandler(changed, 2, onAddClick));
        }
    }

    /**
     * Wraps the card content in a surface; isExpanded, the data and all callbacks are captured by
     * a ContractorCardContent lambda rather than read here.
     */
    public static final void ContractorCard(final androidx.compose.ui.Modifier modifier, boolean isExpanded, final ContractorCardData contractorCardData, final Function0 onDeleteConfirmClick, final Function0 onContactClick, final Function0 onPrimaryClick, final Function0 onSecondaryClick, final Function0 onEditClick, final Function0 onDeleteClick, final androidx.compose.runtime.Composer parentComposer, final int changed) {
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(581960983);
        // Each argument gets three bits from bit 1 up: modifier 4 or 2, contractorCardData 256 or
        // 128, then one slot per callback up to onDeleteClick at bits 25-27. isExpanded's slot
        // (bits 4-6) gets no check here, so it comes only from changed.
        int $dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changedInstance(contractorCardData) ? 256 : 128) | (composer.changedInstance(onDeleteConfirmClick) ? 2048 : 1024)
                | (composer.changedInstance(onContactClick) ? 16384 : 8192) | (composer.changedInstance(onPrimaryClick) ? 131072 : 65536)
                | (composer.changedInstance(onSecondaryClick) ? 1048576 : 524288) | (composer.changedInstance(onEditClick) ? 8388608 : 4194304)
                | (composer.changedInstance(onDeleteClick) ? 67108864 : 33554432);
        // 0x2492493 keeps bit 0 and the low bit of all nine slots; skipping needs exactly
        // 0x2492492, every slot same and no force. If the caller leaves isExpanded's slot clear,
        // bit 4 is 0 and the body runs.
        if (composer.shouldExecute((0x2492493 & $dirty) != 38347922, $dirty & 1)) {
            SurfaceTokens surfaceTokens = ((ThemeTokens) composer.consume(ThemeLocals.LOCAL_THEME)).surface;
            // $dirty & 0xE forwards modifier's slot to the surface; 0x180000 puts 3 in bits 19-21,
            // the slot of the seventh argument, the content lambda; default mask 30 (bits 1-4)
            // lets the second through fifth arguments use their defaults. The lambda is remembered
            // under its key with tracking on, so a new ContractorCardContent updates the held
            // block instead of replacing the lambda.
            SurfaceStyleKt.surface(modifier, null, 0L, 0L, null, 1.0F,
                    ComposableLambdaKt.rememberComposableLambda(-656004214, true, new ContractorCardContent(contractorCardData, onDeleteConfirmClick, isExpanded, onContactClick, onPrimaryClick, onSecondaryClick, onEditClick, onDeleteClick),
                    composer, 54), composer, $dirty & 0xE | 0x180000, 30);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object holds every argument plus changed, so recomposing this scope
            // re-runs ContractorCard with the same values.
            scope.updateScope(new ContractorCardRestart(modifier, isExpanded, contractorCardData, onDeleteConfirmClick, onContactClick, onPrimaryClick, onSecondaryClick, onEditClick, onDeleteClick, changed));
        }
    }

    /**
     * Section column: title, 8 spacer, name, a weighted spacer only when expanded, 12 spacer, a
     * row of up to four icon actions, 8 spacer, then the see-details button.
     */
    public static final void YourContractorSection(final androidx.compose.ui.Modifier modifier, final boolean isExpanded, final ContractorCardData contractorCardData, final Function0 onDetailsClick, final Function0 onLocationClick, final Function0 onPhoneClick, final Function0 onEmailClick, final Function0 onWebsiteClick, final androidx.compose.runtime.Composer parentComposer, final int changed) {
        final androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(-1243358288);
        Applier<?> applier = composer.getApplier();
        // | 6 fixes modifier's slot at 6 whatever the caller passed; the other slots run from
        // isExpanded (32 or 16, bits 4-6) to onWebsiteClick (bits 22-24). isExpanded and
        // contractorCardData are compared by equality, the callbacks by instance.
        int $dirty = changed | 6 | (composer.changed(isExpanded) ? 32 : 16) | (composer.changed(contractorCardData) ? 256 : 128) | (composer.changedInstance(onDetailsClick) ? 2048 : 1024)
                | (composer.changedInstance(onLocationClick) ? 16384 : 8192) | (composer.changedInstance(onPhoneClick) ? 131072 : 65536)
                | (composer.changedInstance(onEmailClick) ? 1048576 : 524288) | (composer.changedInstance(onWebsiteClick) ? 8388608 : 4194304);
        // the section is laid out on the default modifier, which is then handed to the restart
        androidx.compose.ui.Modifier restartModifier;
        // 0x492493 covers bit 0 and the low bit of all eight slots; 0x492492 means every slot same
        // without force. Bit 1 is always set by the 6, so the modifier never forces a run.
        if (composer.shouldExecute((0x492493 & $dirty) != 4793490, $dirty & 1)) {
            SharedHelpers2.dimens(composer).getClass();
            SharedHelpers2.dimens(composer).getClass();
            SharedHelpers2.dimens(composer).getClass();
            SharedHelpers2.dimens(composer).getClass();
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // section column
            androidx.compose.ui.Modifier sectionModifier = SizeKt.fillMaxWidth(Preconditions5.padding(companion, 16.0F, 16.0F, 8.0F, 8.0F), 1.0F);
            androidx.compose.ui.layout.MeasurePolicy sectionPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(), composer, 0);
            int sectionHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap sectionLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier sectionMaterialized = ComposedModifierKt.materializeModifier(composer, sectionModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, sectionPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, sectionLocals, setLocals);
            Integer sectionHashKey = sectionHash;
            Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, sectionHashKey, setHash);
            Function1<ComposeUiNode, Unit> reuseNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composer, reuseNode);
            Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, sectionMaterialized, setModifier);
            String contractorTitle = contractorCardData.getTitle();
            long yourContractorColor = AppTheme.colors(composer).getTitleColor();
            SharedHelpers2.dimens(composer).getClass();
            InfoText.titleText(0, 0, 0, 120, yourContractorColor, null, null, composer,
                    TestTagKt.testTag(Preconditions5.paddingDefault(companion, 0.0F, 0.0F, 8.0F, 0.0F, 11), "ContractorCard_YourContractor_Title"), contractorTitle);
            SharedHelpers2.dimens(composer).getClass();
            SpacerKt.Spacer(ComposeJavaInterop.size(companion, 8.0F), composer, 0);
            final String name = contractorCardData.getName();
            final long m = AppTheme.colors(composer).getBodyTextColor();
            SharedHelpers2.dimens(composer).getClass();

            TextComposables2.styledTextOverflow(name, TestTagKt.testTag(Preconditions5.paddingDefault(companion, 0.0F, 0.0F, 8.0F, 0.0F, 11), "ContractorCard_YourContractor_Name"), m, null, 0, 0,
                    composer, 0, 120);
            // Each branch has its own replace-group key, even the empty one, so toggling
            // isExpanded swaps the group instead of misaligning the slots after it.
            if (isExpanded) {
                composer.startReplaceGroup(-265561026);
                // Weight 1 with fill true takes the section column's leftover height, pushing the
                // spacer, actions and button below it toward the bottom.
                SpacerKt.Spacer(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-265501444);
                composer.endReplaceGroup();
            }
            SharedHelpers2.dimens(composer).getClass();
            SpacerKt.Spacer(ComposeJavaInterop.size(companion, 12.0F), composer, 0);
            SharedHelpers2.dimens(composer).getClass();
            // action row
            androidx.compose.ui.Modifier actionsModifier = Preconditions5.paddingDefault(companion, 0.0F, 0.0F, 8.0F, 0.0F, 11);
            SharedHelpers2.dimens(composer).getClass();
            // Icons are spaced 16 apart and top-aligned.
            androidx.compose.ui.layout.MeasurePolicy actionsPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(ComposeJavaInterop.spacedBy(16.0F), Alignment.Companion.getTop(), composer, 0);
            int actionsHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap actionsLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier actionsMaterialized = ComposedModifierKt.materializeModifier(composer, actionsModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, actionsPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, actionsLocals, setLocals);
            CompatUtils2.setComposeContent(actionsHash, composer, setHash, composer, reuseNode);
            NodeUpdater.set(composer, actionsMaterialized, setModifier);
            // Each icon shows only when its visibility flag is set; the empty else group with its
            // own key keeps the slot layout stable when a flag flips.
            if (contractorCardData.getLocationVisible()) {
                composer.startReplaceGroup(-694469423);
                // $dirty >> 9 & 0x70 moves onLocationClick's slot (bits 13-15) to bits 4-6,
                // iconAction's second argument, the click lambda; 0x180 gives the third argument
                // value 3, and default mask 24 (bits 3 and 4) uses defaults for the fourth and
                // fifth. Example: same lambda gives 8192 >> 9 = 16.
                ActionButton.iconAction(R.drawable.ic_geofencing, onLocationClick, TestTagKt.testTag(companion, "ContractorCard_YourContractor_Location"), 0L, null,
                        composer, $dirty >> 9 & 0x70 | 0x180, 24);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-694216680);
                composer.endReplaceGroup();
            }
            if (contractorCardData.getPhoneVisible()) {
                composer.startReplaceGroup(-694159268);
                // Same mapping for onPhoneClick: shifting by 12 brings bits 16-18 down to 4-6.
                ActionButton.iconAction(R.drawable.ic_phone, onPhoneClick, TestTagKt.testTag(companion, "ContractorCard_YourContractor_Phone"), 0L, null, composer,
                        $dirty >> 12 & 0x70 | 0x180, 24);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-693917096);
                composer.endReplaceGroup();
            }
            if (contractorCardData.getEmailVisible()) {
                composer.startReplaceGroup(-693858630);
                // Shifting by 15 brings onEmailClick's bits 19-21 down to 4-6.
                ActionButton.iconAction(R.drawable.ic_message, onEmailClick, TestTagKt.testTag(companion, "ContractorCard_YourContractor_Email"), 0L, null, composer,
                        $dirty >> 15 & 0x70 | 0x180, 24);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-693614536);
                composer.endReplaceGroup();
            }
            if (contractorCardData.getWebsiteVisible()) {
                composer.startReplaceGroup(-693554923);
                // Shifting by 18 brings onWebsiteClick's bits 22-24 down to 4-6.
                ActionButton.iconAction(R.drawable.ic_shortcut, onWebsiteClick, TestTagKt.testTag(companion, "ContractorCard_YourContractor_Website"), 0L, null,
                        composer, $dirty >> 18 & 0x70 | 0x180, 24);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-693306024);
                composer.endReplaceGroup();
            }
            // Closes the action row; the spacer and button that follow belong to the section
            // column.
            composer.endNode();
            SharedHelpers2.dimens(composer).getClass();
            SpacerKt.Spacer(ComposeJavaInterop.size(companion, 8.0F), composer, 0);
            // $dirty & 0x1C00 passes onDetailsClick's slot unshifted, since it already sits at
            // bits 10-12, the slot of textButton's fourth argument.
            CardTextButton.textButton(TestTagKt.testTag(new HorizontalAlignModifier(AlignmentStrategy.alignments.verticalBottom), "ContractorCard_YourContractor_SeeDetails"),
                    CommonUtils3.getStringResource(R.string.help_center_see_details_button, composer), 0L, onDetailsClick, composer, $dirty & 0x1C00);
            // Closes the section column, balancing its startReusableNode.
            composer.endNode();
            restartModifier = companion;
        } else {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        }
        final androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new YourContractorSectionRestart(restartModifier, isExpanded, contractorCardData, onDetailsClick, onLocationClick, onPhoneClick, onEmailClick, onWebsiteClick, changed));
        }
    }
}
