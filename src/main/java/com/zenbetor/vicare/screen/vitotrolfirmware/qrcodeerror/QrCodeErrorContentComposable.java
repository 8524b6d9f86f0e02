/*
 * Renders the body of the QR-code error scaffold, called with the scaffold's padding, a Composer
 * and change flags. It emits an outer Box padded by those insets. Inside it is a full-size,
 * vertically scrolling column, centred horizontally, holding an error illustration, an HTML-styled
 * description, a weighted spacer, an optional cancel button and a scan-again button. Button clicks
 * go to the listener's cancel and scanAgain through remembered references. Those references are
 * rebuilt only when the listener changes or the slot is still empty.
 */
package com.zenbetor.vicare.screen.vitotrolfirmware.qrcodeerror;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.design.compose.ui.button.ButtonSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import unnamed.AppThemeKt;
import unnamed.ButtonsKt;
import unnamed.HeadlineTextKt;
import unnamed.HtmlAnnotatedStringKt;
import androidx.compose.foundation.layout.PaddingValues;
import unnamed.NodeUpdater;
import androidx.compose.foundation.ImageKt;
import unnamed.Preconditions5;
import unnamed.ViDimens;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class QrCodeErrorContentComposable implements Function3 {

    /**
     * Only getShowCancel is read from this state, to decide whether the cancel button is emitted.
     */
    public final QrCodeError.ScreenState state;
    /**
     * Target of both button callbacks, and also used as a change key for their remembered
     * references.
     */
    public final QrCodeError.Listener listener;

    public QrCodeErrorContentComposable(QrCodeError.ScreenState screenState, QrCodeError.Listener listener) {
        this.state = screenState;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object paddingValuesObj, Object composableObj, Object changedObj) {
        PaddingValues paddingValues = (PaddingValues) paddingValuesObj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composableObj;
        int flags = (int) changedObj;

        // When bits 2 and 4 are both clear, the caller did not say whether the padding changed, so
        // the composer is asked. It then sets 4 for changed or 2 for unchanged.
        if ((flags & 6) == 0) {
            flags |= composer.changed(paddingValues) ? 4 : 2;
        }

        // (flags & 19) equals 18 only when bits 2 and 16 are set and bit 1 is clear. For example,
        // flags 18 or 22 let shouldExecute skip, while flags 20 gives 16 and always runs the body.
        if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
            androidx.compose.ui.Modifier.Companion emptyModifier = androidx.compose.ui.Modifier.Companion;
            // Outer box padded by the scaffold insets
            androidx.compose.ui.Modifier modifier = Preconditions5.padding(emptyModifier, paddingValues);
            // The outer node uses a Box policy aligned top-start, whatever its variable name
            // suggests.
            MeasurePolicy columnMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionApplier = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, modifier);

            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();

            // A node can only be emitted when the composer has an applier. invalidApplier reports
            // the error otherwise.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }

            composer.startReusableNode();

            // On first composition a fresh ComposeUiNode is created; on later passes the node
            // already in this slot is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            // These calls push the measure policy, composition locals, key hash and modifier onto
            // the current node. Reusing a node only updates the values that changed.
            NodeUpdater.set(composer, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, compositionApplier, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, composedModifier, ComposeUiNode.Companion.getSetModifier());

            // Scrollable column holding the error content
            androidx.compose.ui.Modifier heightModifier = ScrollKt.verticalScroll(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            // Children are stacked from the top and centred horizontally. 48 is the change-flag
            // argument for the call.
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer, 48);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnApplier = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, heightModifier);

            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }

            // The column node opens while the box node is still open, so it becomes the box's
            // child. Both are closed by the two endNode calls at the end.
            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            NodeUpdater.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, columnApplier, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.setCompositeKeyHash(columnHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, columnModifier, ComposeUiNode.Companion.getSetModifier());

            // The test tag lets UI tests find the illustration.
            androidx.compose.ui.Modifier illustrationWithTag = TestTagKt.testTag(SizeKt.fillMaxWidth(emptyModifier, 1.0f), "QrCodeError_error_image");
            // A null content description leaves the image undescribed for accessibility services.
            ImageKt.Image(

                    PainterResources_androidKt.painterResource(com.zenbetor.vicare.R.drawable.ic_illustration_commissioning_error, composer, 0),
                    null,
                    illustrationWithTag,
                    null,
                    null,
                    0.0f,
                    null,
                    composer, 440, 120);

            // The string resource may contain HTML markup, which is turned into an AnnotatedString
            // for styled text.
            androidx.compose.ui.text.AnnotatedString contentText = HtmlAnnotatedStringKt.annotatedStringResource(com.zenbetor.vicare.R.string.software_update_vt300e_qr_code_failure_description, null, 0L, composer, 0, 6);
            CompositionLocal viDimensLocal = AppThemeKt.windowSizeLocal;
            ((ViDimens) composer.consume(viDimensLocal)).getClass();
            // The horizontal padding comes from the ViDimens value in windowSizeLocal, and the
            // vertical padding is fixed at 16.
            HeadlineTextKt.Text(contentText, Preconditions5.paddingSymmetric(emptyModifier, ((ViDimens) composer.consume(viDimensLocal)).margin2xScreenHorizontal, 16.0f), 0L, null, composer, 0, 12);
            // Weight 1f with fill true gives this spacer the height left after the other children
            // are measured.
            SpacerKt.Spacer(SizeKt.fillMaxHeight(emptyModifier, 1.0f).then(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true)), composer, 0);

            boolean showCancel = this.state.getShowCancel();
            Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Each branch opens its own replace group with a distinct key. Toggling showCancel
            // then swaps the whole group instead of matching old slots against new content; the
            // else branch emits an empty group.
            if (showCancel) {
                composer.startReplaceGroup(-1919713268);
                ((ViDimens) composer.consume(viDimensLocal)).getClass();
                androidx.compose.ui.Modifier cancelButtonModifier = TestTagKt.testTag(Preconditions5.paddingSymmetric(emptyModifier, ((ViDimens) composer.consume(viDimensLocal)).margin2xScreenHorizontal, 16.0f), "QrCodeError_cancel_button");

                ButtonSize size = ButtonSize.BIG;
                // The listener reference is remembered across recompositions and rebuilt only when
                // the listener changed or the slot holds the empty marker on first composition.
                boolean listenerChanged = composer.changed(this.listener);
                Object cancelFun = composer.rememberedValue();
                if (listenerChanged || cancelFun == emptyMarker) {
                    // This is a function reference to listener.cancel(), so a click calls it
                    // without any extra state.
                    QrCodeErrorListenerReference cancelLambda = new QrCodeErrorListenerReference(0, this.listener, QrCodeError.Listener.class, "cancel", "cancel()V", 0);
                    composer.updateRememberedValue(cancelLambda);
                    cancelFun = cancelLambda;
                }

                ButtonsKt.SecondaryResourceButton(cancelButtonModifier, com.zenbetor.vicare.R.string.common_CancelButtonTitle, size, false, false, null, (Function0) cancelFun, composer, 384, 56);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1919112643);
                composer.endReplaceGroup();
            }

            ((ViDimens) composer.consume(viDimensLocal)).getClass();
            // Padding is margin2xScreenHorizontal at start and end, 0 at the top and 16 at the
            // bottom.
            androidx.compose.ui.Modifier scanAgainButtonModifier = TestTagKt.testTag(Preconditions5.paddingDefault(emptyModifier, ((ViDimens) composer.consume(viDimensLocal)).margin2xScreenHorizontal, 0.0f, ((ViDimens) composer.consume(viDimensLocal)).margin2xScreenHorizontal, 16.0f, 2), "QrCodeError_scan_again_button");

            ButtonSize size2 = ButtonSize.BIG;
            boolean listenerChanged2 = composer.changed(this.listener);
            Object scanFun = composer.rememberedValue();
            // Same remember pattern as the cancel button, but this reference calls
            // listener.scanAgain().
            if (listenerChanged2 || scanFun == emptyMarker) {
                QrCodeErrorListenerReference scanLambda = new QrCodeErrorListenerReference(0, this.listener, QrCodeError.Listener.class, "scanAgain", "scanAgain()V", 0);
                composer.updateRememberedValue(scanLambda);
                scanFun = scanLambda;
            }

            ButtonsKt.SizedResourceButton(scanAgainButtonModifier, com.zenbetor.vicare.R.string.software_update_vt300e_qr_code_failure_button, size2, false, false, null, (Function0) scanFun, composer, 384, 56);
            // The first call closes the column and the second closes the outer box, in the reverse
            // order they were opened.
            composer.endNode();
            composer.endNode();
        } else {
            // The flags showed nothing relevant changed, so the previously emitted nodes are kept
            // as they are.
            composer.skipToGroupEnd();
        }

        // Unit is returned to satisfy Function3.
        return Unit.INSTANCE;
    }
}
