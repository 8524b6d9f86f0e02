/*
 * Draws the body of the firmware-update-in-progress screen inside scaffold padding, with the same
 * box, full-size column, illustration, description headline and weighted spacer layout as the
 * failure screen body. What sits at the bottom depends on the ScreenState passed in: a big Next
 * button wired to Actions.next() when getNextButtonVisible() is true, otherwise a centered row
 * with a spinning ring, an 8-wide gap and the state text. The two bottom variants live in separate
 * replace groups, so switching between them replaces the old subtree. Spacing and colors are read
 * through SharedHelpers2 at each use.
 */
package com.zenbetor.vicare.screen.vitotrolfirmware.updateongoing;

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
import unnamed.ButtonsKt;
import unnamed.HeadlineTextKt;
import unnamed.HtmlAnnotatedStringKt;
import unnamed.NodeUpdater;
import unnamed.PainterKt;
import unnamed.Preconditions5;
import unnamed.ScrollSupport;
import unnamed.SharedHelpers2;
import unnamed.SpinnerIndicators;
import unnamed.ViewStateAdapter;
import unnamed.ComposeJavaInterop;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class FirmwareUpdateOngoingContent implements Function3<PaddingValues, Composer, Integer, Unit> {
    /**
     * Handler given to the Next button; a different instance makes the remembered click reference
     * get rebuilt.
     */
    public final FirmwareUpdateOngoing.Actions nextHandler;
    /**
     * Read on every invoke; its next-button flag picks the bottom variant and its state text fills
     * the status row.
     */
    public final FirmwareUpdateOngoing.ScreenState state;

    public FirmwareUpdateOngoingContent(FirmwareUpdateOngoing.ScreenState screenState, FirmwareUpdateOngoing.Actions actions) {
        this.state = screenState;
        this.nextHandler = actions;
    }

    /**
     * Same padding change bits and skip rule as a content slot: 4 or 2 from composer.changed when
     * the caller gave none, skipping only when the masked bits are 18. State and handler are final
     * fields, so showing a new state needs a new instance of this class.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Unit invoke(PaddingValues it, Composer composer, Integer num) {
        int intValue = num.intValue();
        // Null padding fails with a NullPointerException before anything is emitted.
        it.getClass();
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(it) ? 4 : 2;
        }
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            Modifier.Companion modifier = Modifier.Companion;
            // Root box inside the scaffold padding
            Modifier paddedModifier = Preconditions5.padding(modifier, it);
            // The box places its child at the top start without passing on minimum constraints.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Without an applier the node has nowhere to go, so the method stops by throwing.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // First pass creates the box node; later passes reuse the one already at this slot.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Setter order is policy, locals, key hash, deactivation check, modifier; the column
            // and row nodes below reuse these setters and the same constructor.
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
            // Test tags here and on the button let UI tests find the image and the Next button.
            Modifier imageModifier = TestTagKt.testTag(SizeKt.fillMaxWidth(modifier, 1.0f), "FirmwareUpdateOngoing_image");
            PainterKt.Icon(PainterResources_androidKt.painterResource(com.zenbetor.vicare.R.drawable.ic_src_commissioning_pairing_vitotrol_300, composer, 0), null, imageModifier, null, null, 0.0f, null, composer, 440, 120);
            androidx.compose.ui.text.AnnotatedString description = HtmlAnnotatedStringKt.fromHtmlResource(com.zenbetor.vicare.R.string.software_update_vt300e_update_ongoing_description, null, 0L, composer, 0, 6);
            // This null check on the spacing value fails fast before its margin is used; the
            // vertical padding is fixed at 16.
            SharedHelpers2.readSpacing(composer).getClass();
            HeadlineTextKt.annotatedHeadline(description, Preconditions5.paddingHorizontalVertical(modifier, SharedHelpers2.readSpacing(composer).margin2xScreenHorizontal, 16.0f), 0L, null, composer, 0, 12);
            // Weighted spacer (weight 1, fill true) takes leftover column height, pushing the
            // bottom variant down.
            SpacerKt.Spacer(SizeKt.fillMaxHeight(modifier, 1.0f).then(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true)), composer, 0);
            FirmwareUpdateOngoing.ScreenState screenState = this.state;
            // Example: with the flag true the Next button is shown and no spinner; with false the
            // spinner row and state text take its place.
            if (screenState.getNextButtonVisible()) {
                // Each branch opens a replace group under its own key, so flipping the flag
                // discards the old branch's slots instead of reusing them.
                composer.startReplaceGroup(433421393);
                SharedHelpers2.readSpacing(composer).getClass();
                Modifier buttonModifier = TestTagKt.testTag(Preconditions5.paddingSides(modifier, SharedHelpers2.readSpacing(composer).margin2xScreenHorizontal, 0.0f, SharedHelpers2.readSpacing(composer).margin2xScreenHorizontal, 16.0f, 2), "FirmwareUpdateOngoing_next_button");
                ButtonSize size = ButtonSize.BIG;
                FirmwareUpdateOngoing.Actions handler = this.nextHandler;
                // composer.changed compares this handler with the one stored on the last run.
                boolean changed = composer.changed(handler);
                // Remembered reference to the next action
                Object remembered = composer.rememberedValue();
                // A new reference to next with signature next()V is made and stored only for a new
                // handler instance or an empty slot; otherwise the stored one is reused, so the
                // button gets the same function object.
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    FirmwareUpdateOngoingScreenKt$FirmwareUpdateOngoingContent$1$1$1$1$1 next = new FirmwareUpdateOngoingScreenKt$FirmwareUpdateOngoingContent$1$1$1$1$1(0, handler, FirmwareUpdateOngoing.Actions.class, "next", "next()V", 0);
                    composer.updateRememberedValue(next);
                    remembered = next;
                }
                // The cast to Function0 lets the button call the reference with no arguments.
                ButtonsKt.SizedResourceButton(buttonModifier, com.zenbetor.vicare.R.string.common_next, size, false, false, null, (Function0) (KFunction) remembered, composer, 384, 56);
                // Closes the Next-button group before the shared endNode calls below.
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(434123419);
                SharedHelpers2.readSpacing(composer).getClass();
                // Row with a progress spinner and the current state text
                Modifier rowModifier = Preconditions5.paddingSides(modifier, 0.0f, 0.0f, 0.0f, 32.0f, 7);
                Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                // Children are centered horizontally and vertically in the row.
                MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(), verticalAlignment, composer, 54);
                int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier materializedRow = ComposedModifierKt.materializeModifier(composer, rowModifier);
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                // The row node is created or reused inside the column in the same way as the box
                // and column above.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, rowPolicy, setPolicy);
                NodeUpdater.set(composer, rowLocals, setLocals);
                ViewStateAdapter.composeContent(rowKeyHash, composer, setKeyHash, composer, nodeCallback);
                NodeUpdater.set(composer, materializedRow, setModifier);
                SharedHelpers2.readSpacing(composer).getClass();
                // The ring is 32 square and drawn with the content color over the track color.
                SpinnerIndicators.SpinningRing(ComposeJavaInterop.size(modifier, 32.0f), SharedHelpers2.readColors(composer).contentColor(), 0.0f, SharedHelpers2.readColors(composer).trackColor(), 0, 0.0f, composer, 0, 52);
                SharedHelpers2.readSpacing(composer).getClass();
                // Fixed 8-wide gap between the ring and the text.
                SpacerKt.Spacer(ComposeJavaInterop.width(modifier, 8.0f), composer, 0);
                // Shows getStateText() in the content color; new text appears only when this
                // content runs with a new ScreenState.
                HeadlineTextKt.statusText(screenState.getStateText(), null, SharedHelpers2.readColors(composer).contentColor(), null, composer, 0, 10);
                // Closes the row node before its replace group ends, keeping node and group
                // nesting matched.
                composer.endNode();
                composer.endReplaceGroup();
            }
            // Closes the column, then the box.
            composer.endNode();
            composer.endNode();
        } else {
            // Padding unchanged and no forced run, so the tree emitted last time stays.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
