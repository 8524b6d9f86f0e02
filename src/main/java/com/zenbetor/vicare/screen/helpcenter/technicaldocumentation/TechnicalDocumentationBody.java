/*
 * Builds the scaffold body of the technical-documentation screen as three nested layout nodes: a
 * background box, a box that applies the scaffold padding, and a vertically scrolling column. The
 * column holds the header, the device chip row, the document-type chip row, the
 * further-instructions title, an optional smart-climate card and two action buttons. State
 * supplies the content, and every click goes to the shared actions object through remembered
 * callbacks. Each startReusableNode is matched by one endNode at the end, innermost first, so the
 * node tree stays balanced.
 */
package com.zenbetor.vicare.screen.helpcenter.technicaldocumentation;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.design.compose.ui.button.ButtonSize;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.AlignmentStrategy.Alignments;
import unnamed.ButtonsKt;
import unnamed.ComposeContentLambda4;
import unnamed.ComposeRememberHelpers;
import unnamed.ComposeSpacerKt;
import unnamed.DeviceFilterRenderer;
import unnamed.FilterChipRow;
import unnamed.NodeUpdater;
import unnamed.Preconditions;
import unnamed.ResourceStrings;
import unnamed.SlotLayoutsKt;
import unnamed.TextAlignment;
import unnamed.TextComposables2;
import unnamed.TextFunctionsKt;
import unnamed.ViTheme;
import unnamed.ComposeJavaInterop;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class TechnicalDocumentationBody implements Function3 {
    public final TechnicalDocumentation.ScreenState state;
    public final TechnicalDocumentation.TechnicalDocumentationActions actions;

    public TechnicalDocumentationBody(TechnicalDocumentation.ScreenState state,
            TechnicalDocumentation.TechnicalDocumentationActions actions) {
        this.state = state;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues padding = (PaddingValues) paddingArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // The composer is asked only when the caller has not already reported padding's state. A
        // result of 4 means changed and 2 means unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }
        // 0x13 keeps bits 1, 2 and 16. The body is skipped only when they read 18: padding
        // unchanged, bit 16 set by the caller and force bit 1 clear.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            // Outer box draws the screen background.
            long background = ViTheme.colors(composer).getBackgroundColor();
            Shape shape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
            androidx.compose.ui.Modifier.Companion baseModifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier backgroundModifier = ComposeJavaInterop.background(baseModifier, background, shape);
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy outerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            // The composite key hash is folded from long to int here, then written to the node
            // through setKeyHash.
            int outerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier outerModifier = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // A layout node cannot be emitted without an applier, so composition stops here
            // instead of building a detached node.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // During first composition (inserting) a fresh node is created; on recomposition the
            // existing node at this position is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Node properties are written in a fixed order: measure policy, composition locals,
            // key hash, then modifier.
            NodeUpdater.set(composer, outerPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, outerLocals, setLocals);
            Integer outerKeyHashBoxed = outerKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, outerKeyHashBoxed, setKeyHash);
            Function1<ComposeUiNode, Unit> applyDeferred = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composer, applyDeferred);
            Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, outerModifier, setModifier);
            // Inner box applies the scaffold padding.
            androidx.compose.ui.Modifier paddedModifier = Preconditions.padding(baseModifier, padding);
            MeasurePolicy innerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int innerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier innerModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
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
            NodeUpdater.set(composer, innerPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, innerLocals, setLocals);
            // For the inner nodes, one helper covers the key-hash write and the reconcile step
            // that the outer box performs separately.
            NodeUpdater.setCompositeKeyHash(innerKeyHash, composer, setKeyHash, composer, applyDeferred);
            NodeUpdater.set(composer, innerModifier, setModifier);
            // Scrollable column holding the whole screen content.
            androidx.compose.ui.Modifier scrollModifier = ComposeRememberHelpers.verticalScroll(Preconditions.paddingSymmetric(baseModifier, ViTheme.dimensions(composer).horizontalPadding, 0.0F, 2).then(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F)), ComposeRememberHelpers.rememberScrollState(composer), true);
            // Children are stacked from the top and aligned to the start edge.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, scrollModifier);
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
            NodeUpdater.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer, applyDeferred);
            NodeUpdater.set(composer, columnModifier, setModifier);
            Object[] headerArgs = new Object[1];
            TechnicalDocumentation.ScreenState state = this.state;
            headerArgs[0] = state.getInstallationLocation();
            // The installation location is the single format argument of the header string.
            String header = StringResources_androidKt.stringResource(com.zenbetor.vicare.R.string.help_center_technical_documentation_header, headerArgs, composer, 0);
            ViTheme.dimensions(composer);
            TextFunctionsKt.StringText(header, TestTagKt.testTag(Preconditions.paddingSymmetric(baseModifier, 0.0F, 16.0F, 1), "TechnicalDocumentationScreen_header"), 0L, null, composer, 0, 12);
            String devicesLabel = ResourceStrings.string(com.zenbetor.vicare.R.string.common_devices, composer);
            Locale locale = Locale.ROOT;
            // Locale.ROOT keeps the upper-casing independent of the device language, for example
            // for the Turkish dotted i.
            String devicesTitle = devicesLabel.toUpperCase(locale);
            long devicesColor = ViTheme.colors(composer).getLabelColor();
            androidx.compose.ui.Modifier devicesWidth = SizeKt.fillMaxWidth(baseModifier, 1.0F);
            ViTheme.dimensions(composer);
            ViTheme.dimensions(composer);
            // This title pattern (full width, label colour, upper case) is repeated for the
            // document-types and further-instructions sections below.
            TextComposables2.styledTextOverflow(devicesTitle, Preconditions.paddingEach(devicesWidth, 0.0F, 16.0F, 0.0F, 8.0F, 5), devicesColor, new TextAlignment(1), 0, 0, composer, 0, 112);
            ViTheme.dimensions(composer);
            TechnicalDocumentation.TechnicalDocumentationActions actions;
            // The device chips are drawn by DeviceFilterRenderer using the current state and
            // actions. The fixed lambda key keeps the same lambda instance across recompositions.
            // Actions is assigned here and reused by every later callback.
            FilterChipRow.ChipRow(Preconditions.paddingSymmetric(baseModifier, 0.0F, 16.0F, 1), ComposableLambdaKt.rememberComposableLambda(1672790644, true, new DeviceFilterRenderer(state, actions = this.actions), composer, 54), composer, 48);
            String documentTypesTitle = ResourceStrings.string(com.zenbetor.vicare.R.string.help_center_type_of_documents, composer).toUpperCase(locale);
            long documentTypesColor = ViTheme.colors(composer).getLabelColor();
            androidx.compose.ui.Modifier documentTypesWidth = SizeKt.fillMaxWidth(baseModifier, 1.0F);
            ViTheme.dimensions(composer);
            ViTheme.dimensions(composer);
            TextComposables2.styledTextOverflow(documentTypesTitle, Preconditions.paddingEach(documentTypesWidth, 0.0F, 16.0F, 0.0F, 8.0F, 5), documentTypesColor, new TextAlignment(1), 0, 0, composer, 0, 112);
            ViTheme.dimensions(composer);
            // The document-type chips use the same chip row, with their own content lambda and
            // key.
            FilterChipRow.ChipRow(Preconditions.paddingSymmetric(baseModifier, 0.0F, 16.0F, 1), ComposableLambdaKt.rememberComposableLambda(691447403, true, new ComposeContentLambda4(state, actions), composer, 54), composer, 48);
            String furtherTitle = ResourceStrings.string(com.zenbetor.vicare.R.string.common_further_instruction, composer).toUpperCase(locale);
            long furtherColor = ViTheme.colors(composer).getLabelColor();
            androidx.compose.ui.Modifier furtherWidth = SizeKt.fillMaxWidth(baseModifier, 1.0F);
            ViTheme.dimensions(composer);
            ViTheme.dimensions(composer);
            TextComposables2.styledTextOverflow(furtherTitle, Preconditions.paddingEach(furtherWidth, 0.0F, 16.0F, 0.0F, 8.0F, 5), furtherColor, new TextAlignment(1), 0, 0, composer, 0, 112);
            boolean showVscCard = state.getShowVscCard();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The card is emitted only when state asks for it. The empty group with a different
            // key in the else branch keeps the group structure aligned when the flag changes.
            if (showVscCard) {
                composer.startReplaceGroup(-693472390);
                ViTheme.dimensions(composer);
                androidx.compose.ui.Modifier cardModifier = TestTagKt.testTag(Preconditions.paddingSymmetric(baseModifier, 0.0F, 16.0F, 1), "TechnicalDocumentationScreen_vsc_card");
                boolean actionsChanged = composer.changed(actions);
                Object remembered = composer.rememberedValue();
                // The callback is rebuilt only when the actions instance changes or the slot is
                // empty, so the card keeps a stable reference.
                if (actionsChanged || remembered == empty) {
                    remembered = new TechnicalDocumentationScreenKt$TechnicalDocumentationContent$2$1$1$1$3$1(0, actions,
                            TechnicalDocumentation.TechnicalDocumentationActions.class, "viCareSmartClimateClicked", "viCareSmartClimateClicked()V",
                            0);
                    composer.updateRememberedValue(remembered);
                }
                // The card shows the smart-climate name, the PDF instruction text and the PDF
                // icon. Clicking it calls viCareSmartClimateClicked on actions.
                SlotLayoutsKt.optionalSlotContent(cardModifier, com.zenbetor.vicare.R.string.app_name_smart_climate,
                        com.zenbetor.vicare.R.string.help_center_technical_documentation_pdf_instruction,
                        com.zenbetor.vicare.R.drawable.ic_manuals_pdf, null, null, true, (Function0) (KFunction) remembered,
                        composer, 1572864, 48);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-692816182);
                composer.endReplaceGroup();
            }
            // A weighted spacer (weight 1, fill true) sits between the content sections and the
            // two buttons.
            ComposeSpacerKt.Spacer(composer, androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true));
            String showFilteredText = ResourceStrings.string(com.zenbetor.vicare.R.string.help_center_technical_documentation_show_filtered, composer);
            ButtonSize size = ButtonSize.BIG;
            boolean actionsChanged = composer.changed(actions);
            Object showFilteredRemembered = composer.rememberedValue();
            // This uses the same remember rule as the card callback, bound to
            // showFilteredDocuments.
            if (actionsChanged || showFilteredRemembered == empty) {
                showFilteredRemembered = new TechnicalDocumentationScreenKt$TechnicalDocumentationContent$2$1$1$1$4$1(0, actions,
                        TechnicalDocumentation.TechnicalDocumentationActions.class, "showFilteredDocuments", "showFilteredDocuments()V", 0);
                composer.updateRememberedValue(showFilteredRemembered);
            }
            KFunction showFiltered = (KFunction) showFilteredRemembered;
            ViTheme.dimensions(composer);
            // This is the primary big button that shows the documents matching the chosen filters.
            ButtonsKt.SizedTextButton(384, 56, null, composer,
                    TestTagKt.testTag(Preconditions.paddingSymmetric(baseModifier, 0.0F, 16.0F, 1), "TechnicalDocumentationScreen_button_show_filtered_documents"),
                    size, showFilteredText, (Function0) showFiltered, false, false);
            String exploreText = ResourceStrings.string(com.zenbetor.vicare.R.string.help_center_technical_documentation_explore_documents, composer);
            boolean actionsChangedForExplore = composer.changed(actions);
            Object exploreRemembered = composer.rememberedValue();
            // The explore callback is remembered separately from the show-filtered one, and each
            // is rebuilt only when actions changes.
            if (actionsChangedForExplore || exploreRemembered == empty) {
                exploreRemembered = new TechnicalDocumentationScreenKt$TechnicalDocumentationContent$2$1$1$1$5$1(0, actions,
                        TechnicalDocumentation.TechnicalDocumentationActions.class, "exploreDocuments", "exploreDocuments()V", 0);
                composer.updateRememberedValue(exploreRemembered);
            }
            KFunction explore = (KFunction) exploreRemembered;
            ViTheme.dimensions(composer);
            // The secondary button uses the same size and carries its own test tag and bottom
            // padding, below the primary button.
            ButtonsKt.SecondaryTextButton(384, 56, null, composer,
                    TestTagKt.testTag(Preconditions.paddingEach(baseModifier, 0.0F, 0.0F, 0.0F, 16.0F, 7),
                    "TechnicalDocumentationScreen_button_explore_documents"), size, exploreText, (Function0) explore, false,
                    false);
            // This closes the column, then the padded box, then the background box, the reverse of
            // the order in which they were started.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        } else {
            // When padding is unchanged, the nodes emitted earlier are kept untouched.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
