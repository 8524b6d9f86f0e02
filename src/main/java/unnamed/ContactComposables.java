/*
 * Builds a contact chooser in Jetpack Compose, written directly against the Composer API.
 * ChoiceDialog shows a modal sheet whose content is a remembered lambda holding three callbacks.
 * contactModalContent lays out a tagged column with a title, a description and three rows, each
 * drawn by contactOptionItem as a full-width, bordered, clickable row of title, icon and spacer.
 * All three functions follow the same protocol: open a restart group, fold the caller's changed
 * flags and the composer's own comparisons into dirty bits, skip the body when nothing changed,
 * and hand a restart object to the scope when the group closes.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import com.zenbetor.vicare.R;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ComposablesKt;

public final class ContactComposables {
    /**
     * Draws one option row. changed carries three bits per parameter, in the order modifier,
     * title, iconRes, onClick, and a nonzero slot means the caller already knows that parameter's
     * state.
     */
    public static final void contactOptionItem(int iconRes, int changed, androidx.compose.runtime.Composer filled,
            androidx.compose.ui.Modifier modifier, String title, Function0 onClick) {
        // The group key is a fixed constant, and the group opened here is closed by
        // endRestartGroup below on both the execute path and the skip path.
        androidx.compose.runtime.Composer composer = filled.startRestartGroup(-241702070);
        int dirty;
        // When the caller left a slot at zero, the composer compares the argument itself and
        // stores 4 for changed or 2 for unchanged, shifted to that slot (title 32/16, icon
        // 256/128, onClick 2048/1024).
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(iconRes) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // 1171 masks the low bit of every slot plus the force bit. If all four slots read
        // unchanged, dirty & 1171 equals 1170 (2+16+128+1024) and the body may be skipped;
        // otherwise it runs.
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            // Remembered slots are read in a fixed order, so this first slot holds the object from
            // CoroutineScopeFactory.create, built on first composition and reused afterwards.
            // Reordering these reads would mix up the slots.
            Object remembered = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = CoroutineScopeFactory.create(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(remembered);
            }
            SheetConfig sheetConfig = (SheetConfig) remembered;
            androidx.compose.ui.Modifier modifier2 = SizeKt.fillMaxWidth(modifier, 1.0F);
            CompositionLocal dimensLocal = AppThemeKt.dimensLocal;
            BorderStyle border = ((ViDimens) composer.consume(dimensLocal)).border;
            CompositionLocal colorSchemeLocal = AppThemeKt.colorSchemeLocal;
            androidx.compose.ui.Modifier modifier3 = BorderModifiers.border(modifier2, 1.0F,
                    ((ThemeColors5) composer.consume(colorSchemeLocal)).getOutline(),
                    ((ThemeShapes) composer.consume(AppThemeKt.shapesLocal)).defaultShape);
            // This is true only when the onClick slot reads 2048, meaning changed. In that case,
            // or on first composition, a new CallbackRunner2 replaces the remembered one so the
            // row does not keep an old callback.
            boolean onClickChanged = (dirty & 7168) == 2048;
            Object clickCallback = composer.rememberedValue();
            if (onClickChanged || clickCallback == empty) {
                clickCallback = new CallbackRunner2(1, onClick);
                composer.updateRememberedValue(clickCallback);
            }
            androidx.compose.ui.Modifier clickableModifier = ClickableModifiers.clickable(15, modifier3, null,
                    ScopedCallbacks.launchOnClick(sheetConfig, (Function0) clickCallback), false);
            AlignmentTypes.Vertical verticalAlignment = Alignments.Defaults.rowVertical;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(
                    androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer, clickableModifier);
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
            // Emitting a node needs an applier; without one, invalidApplier is called and
            // composition stops here.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // startReusableNode opens a node that endNode closes at the end of the body.
            // createNode builds a fresh layout node while inserting, and useNode reuses the
            // existing node on recomposition.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            // These setters push the row measure policy, the resolved composition locals, the
            // compound key hash and the bordered clickable modifier into the node before its
            // children are emitted.
            NodeUpdater.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, compoundKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            composer.consume(dimensLocal);
            composer.consume(dimensLocal);
            composer.consume(dimensLocal);
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // (dirty >> 3) & 14 moves the title slot into the callee's first slot. A title slot of
            // 32 becomes 4, so headline sees the text as changed without comparing it again.
            HeadlineTextKt.headline(title,
                    Preconditions5.paddedAll(companion, 16.0F, 16.0F, 0.0F, 16.0F, 4).then(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true)),
                    0L, null, composer, (dirty >> 3) & 14, 12);
            composer.consume(dimensLocal);
            androidx.compose.ui.Modifier iconModifier = ComposeJavaInterop.size(companion, 24.0F);
            // The same shift applies to the icon: (dirty >> 6) & 14 turns an iconRes slot of 256
            // into 4 for painterResource.
            ComposeJavaInterop.Icon(PainterResources_androidKt.painterResource(iconRes, composer, (dirty >> 6) & 14), null, iconModifier, ((ThemeColors5) composer.consume(colorSchemeLocal)).getOnSurfaceVariant(), 0, composer, 0);
            composer.consume(dimensLocal);
            androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeJavaInterop.size(companion, 16.0F), composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope receives an object built from the same arguments and the caller's
        // original changed flags, not dirty. The runtime uses it to re-run this function.
        androidx.compose.runtime.ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new TitleActionComposable(iconRes, changed, modifier, title, onClick));
        }
    }

    /**
     * Shows the contact sheet. visible and onDismiss go straight to ModalSheets.modalSheet, and
     * the three contact callbacks are captured in a remembered composable lambda that builds the
     * sheet content.
     */
    public static final void ChoiceDialog(boolean visible, Function0<Unit> onDialogFaq,
            Function0<Unit> onContactKundenservice, Function0<Unit> onphoneClick, Function0<Unit> onDismiss,
            androidx.compose.runtime.Composer filled, int changed) {
        androidx.compose.runtime.Composer composer = filled.startRestartGroup(-384986302);
        // Unlike contactOptionItem, this function has the composer compare all five parameters
        // regardless of the caller's flags, and ORs the results onto changed.
        int dirty = changed | (composer.changed(visible) ? 4 : 2) | (composer.changedInstance(onDialogFaq) ? 32 : 16)
                | (composer.changedInstance(onContactKundenservice) ? 256 : 128) | (composer.changedInstance(onphoneClick) ? 2048 : 1024)
                | (composer.changedInstance(onDismiss) ? 16384 : 8192);
        // 9363 covers the low bit of each of the five slots plus the force bit; a value of 9362
        // means every parameter compared equal.
        if (composer.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            // dirty & 14 forwards the slot for visible, and dirty & 57344 forwards the slot for
            // onDismiss (bits 13 to 15) unchanged, because onDismiss is modalSheet's fifth
            // argument just as it is the fifth here. 196608 fills the slot of the content lambda
            // with a constant.
            ModalSheets.modalSheet(visible, null, false, null, onDismiss,
                    ComposableLambdaKt.rememberComposableLambda(-132896668, true,
                            new ContactSheetContent(onDialogFaq, onContactKundenservice, onphoneClick, 0), composer, 54),
                    composer, dirty & 14 | 196608 | dirty & 57344, 14);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ChoiceDialogLambda(visible, onDialogFaq, onContactKundenservice, onphoneClick,
                    onDismiss, changed));
        }
    }

    /**
     * Lays out the contact column and binds each of the three callbacks to one option row. The
     * flags passed to each row are derived from this function's dirty bits.
     */
    public static final void contactModalContent(Function0<Unit> onContactContractor, Function0<Unit> onFAQ,
            Function0<Unit> onEmailClick, androidx.compose.runtime.Composer filled, int changed) {
        androidx.compose.runtime.Composer composer = filled.startRestartGroup(1990397063);
        // Each callback slot gets 4 or 2 shifted into place (onContactContractor 4/2, onFAQ 32/16,
        // onEmailClick 256/128). The masks 147 and 146 below test whether all three slots read
        // unchanged.
        int dirty = changed | (composer.changedInstance(onContactContractor) ? 4 : 2) | (composer.changedInstance(onFAQ) ? 32 : 16)
                | (composer.changedInstance(onEmailClick) ? 256 : 128);
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier modifierA = SizeKt.fillMaxWidth(companion, 1.0F);
            CompositionLocal dimensLocal = AppThemeKt.dimensLocal;
            composer.consume(dimensLocal);
            // The root fills the width, is padded, and is then tagged. The title, the description
            // and each row also get their own tag strings.
            androidx.compose.ui.Modifier rootModifier = ClickProcessor.withTag(
                    Preconditions5.paddedSymmetric(modifierA, 16.0F, 0.0F, 2), "CONTACT_MODAL_ROOT");
            AlignmentTypes.Horizontal horizontalAlignment = Alignments.Defaults.columnHorizontal;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                    androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
            int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            Function0<ComposeUiNode> function02 = ComposeUiNode.Companion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(function02);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, compoundKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            composer.consume(dimensLocal);
            androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeJavaInterop.size(companion, 16.0F), composer, 0);
            InfoText.title(R.string.discovery_channel_products_contact_dialog_title,
                    ClickProcessor.withTag(companion, "CONTACT_MODAL_TITLE"), 0L, null, composer, 48, 12);
            composer.consume(dimensLocal);
            androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeJavaInterop.size(companion, 32.0F), composer, 0);
            TextComposables2.resourceTextMaxLines(R.string.discovery_channel_products_contact_dialog_description,
                    ClickProcessor.withTag(companion, "CONTACT_MODAL_DESCRIPTION"), 0L, 0, composer, 48, 60);
            composer.consume(dimensLocal);
            androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeJavaInterop.size(companion, 24.0F), composer, 0);
            // dirty << 9 & 7168 moves the onContactContractor slot into the onClick slot of
            // contactOptionItem: 4 becomes 2048 (changed) and 2 becomes 1024. ORing 6 fills the
            // modifier slot so the row skips its own modifier comparison, while the title and icon
            // slots stay zero and are compared inside the row.
            contactOptionItem(R.drawable.ic_tool, dirty << 9 & 7168 | 6, composer,
                    ClickProcessor.withTag(companion, "CONTACT_MODAL_CONTACT_CONTRACTOR"),
                    CommonUtils3.getStringResource(R.string.discovery_channel_products_contact_dialog_contact_contractor, composer),
                    onContactContractor);
            composer.consume(dimensLocal);
            androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeJavaInterop.size(companion, 16.0F), composer, 0);
            // A shift by 6 maps the onFAQ values 32/16 onto 2048/1024.
            contactOptionItem(R.drawable.ic_shortcut, dirty << 6 & 7168 | 6, composer,
                    ClickProcessor.withTag(companion, "CONTACT_MODAL_REQUEST_CONSULTING"),
                    CommonUtils3.getStringResource(R.string.discovery_channel_products_contact_dialog_request_consulting, composer),
                    onFAQ);
            composer.consume(dimensLocal);
            androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeJavaInterop.size(companion, 16.0F), composer, 0);
            // A shift by 3 maps the onEmailClick values 256/128 onto 2048/1024. The label is a
            // format string filled in with the company name.
            contactOptionItem(R.drawable.ic_shortcut, dirty << 3 & 7168 | 6, composer,
                    ClickProcessor.withTag(companion, "CONTACT_MODAL_CONTACT_PAGE"),
                    ClickProcessor.formattedString(R.string.discovery_channel_products_contact_dialog_contact_page_brand_any,
                            new Object[]{CommonUtils3.getStringResource(R.string.company_name, composer)}, composer),
                    onEmailClick);
            composer.consume(dimensLocal);
            androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeJavaInterop.size(companion, 24.0F), composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // Registers a restart object built from the three callbacks and the original changed
            // value, so a restart repeats this call with the caller's flags.
            recomposeScope.updateScope(new TripleCallbackRestarter(onContactContractor, onFAQ, onEmailClick, changed, 1));
        }
    }
}
