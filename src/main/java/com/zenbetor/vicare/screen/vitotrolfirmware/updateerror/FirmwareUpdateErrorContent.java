/*
 * Draws the firmware update failure screen body inside a scaffold's content padding: a padded box
 * holding a column that fills it, with an illustration, a description headline, a weighted spacer
 * and a big retry button. Each layout node is created on first composition or reused afterwards,
 * then given its measure policy, composition locals, key hash and modifier in that order. The only
 * value kept across recompositions is the remembered function reference that the button calls,
 * built from the ScreenRefreshListener passed to the constructor.
 */
package com.zenbetor.vicare.screen.vitotrolfirmware.updateerror;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import com.zenbetor.vicare.design.compose.ui.button.ButtonSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.AlignmentStrategy;
import unnamed.ViDimens;
import unnamed.AppThemeKt;
import unnamed.ButtonsKt;
import unnamed.HeadlineTextKt;
import unnamed.HtmlAnnotatedStringKt;
import unnamed.NodeUpdater;
import unnamed.PainterKt;
import unnamed.Preconditions5;
import unnamed.ScreenRefreshListener;
import unnamed.ScrollSupport;
import unnamed.ViewStateAdapter;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class FirmwareUpdateErrorContent implements Function3<PaddingValues, Composer, Integer, Unit> {
    /**
     * Listener handed to the retry button; composer.changed compares it on each run to decide
     * whether the remembered click reference must be rebuilt.
     */
    public final ScreenRefreshListener retryHandler;

    public FirmwareUpdateErrorContent(ScreenRefreshListener screenRefreshListener) {
        this.retryHandler = screenRefreshListener;
    }

    /**
     * Runs each time the content slot composes; the Integer carries Compose change bits for the
     * padding argument, and the body either emits the whole tree or skips it as one group.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Unit invoke(PaddingValues it, Composer composer, Integer num) {
        int intValue = num.intValue();
        // Null padding fails here with a NullPointerException before anything is emitted.
        it.getClass();
        // When the caller sent no stability bits for the padding (bits 2 and 4 both clear), they
        // are computed here: 4 if the padding differs from the last composition, 2 if it matches.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(it) ? 4 : 2;
        }
        // Skips only when the masked bits equal 18, that is padding known unchanged (2) plus bit
        // 16 and no force bit 1; for example a first call with 0 becomes 4 above, 4 & 19 is 4, so
        // the tree is emitted.
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            Modifier.Companion modifier = Modifier.Companion;
            // Root box inside the scaffold padding
            Modifier paddedModifier = Preconditions5.padding(modifier, it);
            // TopStart alignment, and the box does not pass its minimum constraints on to its
            // child.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // Key hash, current locals and the materialized modifier are read before the node
            // starts so they describe this position in the tree.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Without an applier there is no UI tree to attach the node to, so composition stops
            // here by throwing.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On the first pass (inserting) a new ComposeUiNode is built from the constructor;
            // later passes reuse the node already at this slot.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Setters run in the fixed order policy, locals, key hash, deactivation check,
            // modifier; the column node below reuses these same setter functions and constructor.
            NodeUpdater.set(composer, boxPolicy, setPolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, locals, setLocals);
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, Integer.valueOf(keyHash), setKeyHash);
            Function1<ComposeUiNode, Unit> nodeCallback = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composer, nodeCallback);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, boxModifier, setModifier);
            // Scrollable column holding the screen content
            Modifier scrollModifier = ScrollSupport.scroll(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), ScrollSupport.rememberScroll(composer), true);
            // Children are stacked from the top with the shared column alignment.
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), AlignmentStrategy.Alignments.columnAlignment, composer, 48);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, scrollModifier);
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
            NodeUpdater.set(composer, columnPolicy, setPolicy);
            NodeUpdater.set(composer, columnLocals, setLocals);
            ViewStateAdapter.composeContent(columnKeyHash, composer, setKeyHash, composer, nodeCallback);
            NodeUpdater.set(composer, columnModifier, setModifier);
            // Test tags give UI tests fixed handles on the illustration and the retry button.
            Modifier imageModifier = TestTagKt.testTag(SizeKt.fillMaxWidth(modifier, 1.0f), "FirmwareUpdateError_error_image");
            PainterKt.Icon(PainterResources_androidKt.painterResource(com.zenbetor.vicare.R.drawable.ic_illustration_commissioning_error, composer, 0), null, imageModifier, null, null, 0.0f, null, composer, 440, 120);
            // Description is built from the update-failure string resource before it is shown as a
            // headline.
            androidx.compose.ui.text.AnnotatedString description = HtmlAnnotatedStringKt.fromHtmlResource(com.zenbetor.vicare.R.string.software_update_vt300e_update_failure_description, null, 0L, composer, 0, 6);
            CompositionLocal spacingLocal = AppThemeKt.spacingLocal;
            ((ViDimens) composer.consume(spacingLocal)).getClass();
            // The null check on the spacing value just before fails fast if none is provided; here
            // its horizontal margin is used with a fixed vertical padding of 16.
            HeadlineTextKt.annotatedHeadline(description, Preconditions5.paddingHorizontalVertical(modifier, ((ViDimens) composer.consume(spacingLocal)).margin2xScreenHorizontal, 16.0f), 0L, null, composer, 0, 12);
            // A spacer with weight 1 and fill true takes the column's leftover height, pushing the
            // button toward the bottom.
            SpacerKt.Spacer(SizeKt.fillMaxHeight(modifier, 1.0f).then(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true)), composer, 0);
            ((ViDimens) composer.consume(spacingLocal)).getClass();
            // The same horizontal margin is passed for both sides, with 0 and 16 as the other two
            // padding values.
            Modifier buttonModifier = TestTagKt.testTag(Preconditions5.paddingSides(modifier, ((ViDimens) composer.consume(spacingLocal)).margin2xScreenHorizontal, 0.0f, ((ViDimens) composer.consume(spacingLocal)).margin2xScreenHorizontal, 16.0f, 2), "FirmwareUpdateError_retry_button");
            ButtonSize size = ButtonSize.BIG;
            ScreenRefreshListener handler = this.retryHandler;
            // The retry reference is rebuilt only when the handler instance changed or nothing was
            // remembered yet (Composer.Companion.getEmpty()). This gives the button the same function
            // object across recompositions.
            boolean changed = composer.changed(handler);
            // Remembered reference to the retry action
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                // The reference records the handler, ScreenRefreshListener.class and the name and
                // signature of retry().
                FirmwareUpdateErrorScreenKt$FirmwareUpdateErrorContent$1$1$1$1$1 retry = new FirmwareUpdateErrorScreenKt$FirmwareUpdateErrorContent$1$1$1$1$1(0, handler, ScreenRefreshListener.class, "retry", "retry()V", 0);
                composer.updateRememberedValue(retry);
                remembered = retry;
            }
            // The remembered KFunction is cast to Function0 so the button can invoke it with no
            // arguments; size BIG and the common retry label are fixed.
            ButtonsKt.SizedResourceButton(buttonModifier, com.zenbetor.vicare.R.string.common_retry, size, false, false, null, (Function0) (KFunction) remembered, composer, 384, 56);
            // The two endNode calls close the column first and then the box, matching the two
            // startReusableNode calls in reverse order.
            composer.endNode();
            composer.endNode();
        } else {
            // Nothing relevant changed, so the tree emitted last time is kept as is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
