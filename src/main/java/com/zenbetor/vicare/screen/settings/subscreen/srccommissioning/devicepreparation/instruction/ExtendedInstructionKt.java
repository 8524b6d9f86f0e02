/*
 * Lays out the extended device-preparation instruction screen. An outer full-size column holds a
 * weighted, vertically scrolling inner column with an optional HTML header and a numbered step
 * list built from the view state's instructions. Below the scrolling part come an optional info
 * tooltip and a large text button wired to onActionClicked. ExtendedInstructionScreen wraps a
 * themed body and supplies a default analytics name when none is passed. Both functions register a
 * restart block built from their own arguments, so the composer can re-invoke them on
 * recomposition.
 */
package com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.devicepreparation.instruction;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.design.compose.ui.button.ButtonSize;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.AlignmentStrategy;
import unnamed.AppThemeKt;
import unnamed.ButtonsKt;
import unnamed.CollectionUtils;
import unnamed.ColorValue;
import unnamed.CommonHelpers2;
import unnamed.CompatUtils2;
import unnamed.ComposeChecks;
import unnamed.ComposeLambdaWrapper7;
import unnamed.ExtendedInstructionContentLambda;
import unnamed.ExtendedInstructionScreenBody;
import unnamed.HeadlineTextKt;
import unnamed.HtmlAnnotatedStringKt;
import unnamed.InfoIconComposables;
import unnamed.NodeUpdater;
import unnamed.Preconditions5;
import unnamed.StepBadge;
import unnamed.ThemeColors3;
import unnamed.ViDimens;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.Alignment;

public final class ExtendedInstructionKt {
    public static final void ExtendedInstructionContent(Modifier modifier, final ExtendedInstruction.ViewState viewState, final Function0<Unit> onActionClicked, androidx.compose.runtime.Composer aVar, final int i) {
        Composer cVar2 = aVar.startRestartGroup(136174434);
        Applier<?> composeContext = cVar2.getApplier();
        // Change flags for the three parameters are merged into the caller's flags, with one bit
        // pair per parameter recording whether it differs from the last composition. Together they
        // decide below whether the whole body can be skipped.
        int i3 = i | (cVar2.changed(modifier) ? 4 : 2) | (cVar2.changed(viewState) ? 32 : 16) | (cVar2.changedInstance(onActionClicked) ? 256 : 128);
        if (cVar2.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            // The same fill-max-size modifier is reused later as the base of the scrolling area,
            // so both columns fill the available width.
            Modifier fillMaxSize = SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
            Modifier rootModifier = modifier.then(fillMaxSize);
            androidx.compose.foundation.layout.Arrangement.Vertical arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            Alignment.Horizontal alignment = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, cVar2, 0);
            int hashCodeInt = Long.hashCode(cVar2.getCompositeKeyHashCode());
            CompositionLocalMap localMap = cVar2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(cVar2, rootModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
            // Node creation needs a non-null applier; without one the helper is called and the
            // code then throws.
            if (composeContext == null) {
                ComposeChecks.invalidApplier();
                throw null;
            }
            cVar2.startReusableNode();
            // On first composition a new layout node is created from the ComposeUiNode
            // constructor; on later passes the existing node is reused and only its properties are
            // updated below.
            if (cVar2.getInserting()) {
                cVar2.createNode(function0);
            } else {
                cVar2.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The measure policy, composition locals, composite key hash and modifier are pushed
            // onto the node. NodeUpdater receives each setter so it can apply the value to the
            // node.
            NodeUpdater.set(cVar2, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(cVar2, localMap, setLocalMap);
            Integer num = hashCodeInt;
            Function2<ComposeUiNode, Integer, Unit> function1 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(cVar2, num, function1);
            Function1<ComposeUiNode, Unit> function12 = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(cVar2, function12);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(cVar2, materialized, setModifier);
            // scrollable area that takes the remaining height above the button
            Modifier scrollModifier = ScrollKt.verticalScroll(fillMaxSize.then(new LayoutWeightElement(1.0f, true)), ScrollKt.rememberScrollState(0, cVar2, 0, 1), true, null, false);
            CompositionLocal objects = AppThemeKt.windowSizeLocal;
            // Horizontal padding comes from the window-size dimensions local, so the scrolling
            // content's side margin follows the current screen size.
            Modifier paddedModifier = Preconditions5.paddingSymmetricDefault(scrollModifier, ((ViDimens) cVar2.consume(objects)).margin2xScreenHorizontal, 0.0f, 2);
            MeasurePolicy innerColumnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, cVar2, 0);
            int hashCodeInt2 = Long.hashCode(cVar2.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = cVar2.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(cVar2, paddedModifier);
            if (composeContext == null) {
                ComposeChecks.invalidApplier();
                throw null;
            }
            cVar2.startReusableNode();
            if (cVar2.getInserting()) {
                cVar2.createNode(function0);
            } else {
                cVar2.useNode();
            }
            // The inner scrolling column reuses the outer node's setters with its own policy,
            // locals, hash and modifier.
            NodeUpdater.set(cVar2, innerColumnPolicy, setMeasurePolicy);
            NodeUpdater.set(cVar2, localMap2, setLocalMap);
            CompatUtils2.setComposeContent(hashCodeInt2, cVar2, function1, cVar2, function12);
            NodeUpdater.set(cVar2, materialized2, setModifier);
            ViDimens vDims = (ViDimens) cVar2.consume(objects);
            Modifier.Companion screenContentModifier = Modifier.Companion;
            CommonHelpers2.setSizedContentWithComposer(vDims, screenContentModifier, 16.0f, cVar2);

            // The header is shown only when its text is non-empty. The empty branch still opens
            // and closes a replace group under a different key, so the two outcomes stay distinct
            // groups in the composition.
            if (viewState.getHeader().length() > 0) {
                cVar2.startReplaceGroup(186521253);
                Modifier contentModifier = TestTagKt.testTag(SizeKt.fillMaxWidth(screenContentModifier, 1.0f), "extended_instruction_header");
                ((ViDimens) cVar2.consume(objects)).getClass();
                Modifier contentModifier2 = Preconditions5.paddingSidesDefault(contentModifier, 0.0f, 0.0f, 0.0f, 16.0f, 7);
                // The header string is parsed as HTML into an annotated string, so markup in the
                // resource text is rendered rather than shown literally.
                HeadlineTextKt.HeadlineText(HtmlAnnotatedStringKt.htmlAnnotatedString(viewState.getHeader(), null, 0L, cVar2, 6), contentModifier2, 0L, null, cVar2, 0, 12);
                cVar2.endReplaceGroup();
            } else {
                cVar2.startReplaceGroup(186849388);
                cVar2.endReplaceGroup();
            }
            Modifier contentModifier3 = TestTagKt.testTag(SizeKt.fillMaxWidth(screenContentModifier, 1.0f), "extended_instruction_instructions_list");
            cVar2.startReplaceGroup(-1656533181);
            Iterable<String> iterable = (Iterable) viewState.getInstructions();
            // Each instruction is converted to an annotated string in list order, so step badge n
            // shows the nth instruction. An empty instruction list yields an empty step list.
            ArrayList arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
            for (String str : iterable) {
                arrayList.add(HtmlAnnotatedStringKt.htmlAnnotatedString(str, null, 0L, cVar2, 6));
            }
            cVar2.endReplaceGroup();
            StepBadge.StepBadgeList(contentModifier3, arrayList, null, cVar2, 6);
            // This closes the inner scrolling column, so the tooltip and button below sit outside
            // the scroll area at the bottom of the outer column.
            cVar2.endNode();

            // A null tooltip resource hides the tooltip entirely. Otherwise its integer value is
            // used as the text resource, tinted with the theme's tooltip color.
            Number number = viewState.getTooltipRes();
            if (number == null) {
                cVar2.startReplaceGroup(623822543);
                cVar2.endReplaceGroup();
            } else {
                cVar2.startReplaceGroup(623822544);
                int tooltipTextRes = number.intValue();
                Modifier contentModifier4 = Preconditions5.paddingSymmetricDefault(TestTagKt.testTag(SizeKt.fillMaxWidth(screenContentModifier, 1.0f), "extended_instruction_tooltip"), ((ViDimens) cVar2.consume(AppThemeKt.windowSizeLocal)).margin2xScreenHorizontal, 0.0f, 2);
                long color = ((ThemeColors3) cVar2.consume(AppThemeKt.colorSchemeLocal)).tooltipColor();
                InfoIconComposables.InfoTooltip(contentModifier4, tooltipTextRes, new ColorValue(color), null, null, 0, cVar2, 0, 112);
                Unit unit = Unit.INSTANCE;
                cVar2.endReplaceGroup();
            }

            Modifier contentModifier5 = TestTagKt.testTag(SizeKt.fillMaxWidth(screenContentModifier, 1.0f), "extended_instruction_primary_button");
            CompositionLocal buttonObjects = AppThemeKt.windowSizeLocal;
            float horizontalMargin = ((ViDimens) cVar2.consume(buttonObjects)).margin2xScreenHorizontal;
            ((ViDimens) cVar2.consume(buttonObjects)).getClass();
            // The button gets side margins from the window dimensions and a fixed vertical padding
            // of 16. Its label is the view state's primaryButtonText, and a click calls
            // onActionClicked. The first argument is derived from this call's change flags.
            ButtonsKt.SizedTextButton(i3 << 12 & 3670016 | 384, 56, null, cVar2, Preconditions5.paddingSymmetric(contentModifier5, horizontalMargin, 16.0f), ButtonSize.BIG, viewState.primaryButtonText, onActionClicked, false, false);
            // This closes the outer column opened at the start of the body.
            cVar2.endNode();
        } else {
            cVar2.skipToGroupEnd();
        }
        // A restart scope exists only when the group was tracked. The block registered on it holds
        // the same modifier, state, callback and flags, so a recomposition re-runs this function
        // unchanged.
        ScopeUpdateScope scope = cVar2.endRestartGroup();
        if (scope != null) {
            ComposeLambdaWrapper7 block = new ComposeLambdaWrapper7(modifier, viewState, onActionClicked, i, 1);
            scope.updateScope(block);
        }
    }

    public static final void ExtendedInstructionScreen(ExtendedInstruction.ViewState viewState, final Function0<Unit> onCustomBack, final Function0<Unit> onSecondaryAction, String analyticsName, androidx.compose.runtime.Composer aVar, final int i, final int i2) {
        Composer cVar = aVar.startRestartGroup(670473133);
        int i4;
        // Change flags are computed here only for parameters whose bits the caller left unset.
        // When the caller already supplied them, they are kept as passed.
        if ((i & 6) == 0) {
            i4 = (cVar.changed(viewState) ? 4 : 2) | i;
        } else {
            i4 = i;
        }
        if ((i & 48) == 0) {
            i4 |= cVar.changedInstance(onCustomBack) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i4 |= cVar.changedInstance(onSecondaryAction) ? 256 : 128;
        }
        // Bit 8 of i2 means analyticsName was omitted. Its flags are then marked as static, and
        // the default name is substituted inside the body.
        int i3 = i2 & 8;
        if (i3 != 0) {
            i4 |= 3072;
        } else if ((i & 3072) == 0) {
            i4 |= cVar.changed(analyticsName) ? 2048 : 1024;
        }
        if (cVar.shouldExecute((i4 & 1171) != 1170, i4 & 1)) {
            if (i3 != 0) {
                analyticsName = "src_commissioning_device_preparation_instruction";
            }
            String screenViewAnalyticsEventKey = analyticsName;
            // The screen body receives the analytics key, state and both callbacks inside themed
            // content. The lambda is remembered with a fixed key so it is not rebuilt on every
            // pass.
            AppThemeKt.ThemedContent((ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-2135623976, true, new ExtendedInstructionScreenBody(screenViewAnalyticsEventKey, viewState, onSecondaryAction, onCustomBack), cVar, 54), cVar, 6);
        } else {
            cVar.skipToGroupEnd();
        }
        ScopeUpdateScope scope = cVar.endRestartGroup();
        if (scope != null) {
            // The restart block carries i2 unchanged, so the default analytics name is applied
            // again if the scope recomposes.
            ExtendedInstructionContentLambda block = new ExtendedInstructionContentLambda(viewState, onCustomBack, onSecondaryAction, analyticsName, i, i2);
            scope.updateScope(block);
        }
    }
}
