package com.zenbetor.vicare.screen.vitotrolfirmware.qrcodeerror;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.e;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.design.compose.ui.button.ButtonSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import unnamed.AlignmentStrategy;
import unnamed.AppThemeKt;
import unnamed.BoxLayoutKt;
import unnamed.ButtonsKt;
import unnamed.ComposeChecks;
import unnamed.ComposeRememberHelpers2;
import unnamed.ComposeSpacer;
import unnamed.CompositionApplier;
import unnamed.CompositionLocalKey;
import unnamed.EdgeFadeElement;
import unnamed.HeadlineTextKt;
import unnamed.HtmlAnnotatedStringKt;
import unnamed.InnerPadding;
import unnamed.LayoutMeasurePolicy;
import unnamed.MiscHelpers;
import unnamed.NodeUpdater;
import unnamed.PainterFactory;
import unnamed.PainterKt;
import unnamed.Preconditions5;
import unnamed.StringResources2;
import unnamed.ViDimens;

public final class QrCodeErrorContentComposable implements Function3 {

    public final QrCodeError.ScreenState state;
    public final QrCodeError.Listener listener;

    public QrCodeErrorContentComposable(QrCodeError.ScreenState screenState, QrCodeError.Listener listener) {
        this.state = screenState;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object paddingValuesObj, Object composableObj, Object changedObj) {
        InnerPadding paddingValues = (InnerPadding) paddingValuesObj;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composableObj;
        int flags = (int) changedObj;

        // If the caller left the padding's change bits unset, they are computed here: 4 means
        // changed and 2 means unchanged.
        if ((flags & 6) == 0) {
            flags |= composer.I(paddingValues) ? 4 : 2;
        }

        // The body runs only if the padding changed or the group cannot be skipped. Otherwise the
        // composer skips to the group end.
        if (composer.n(flags & 1, (flags & 19) != 18)) {
            androidx.compose.ui.d.a emptyModifier = androidx.compose.ui.d.a.c;
            // Outer box padded by the scaffold insets
            androidx.compose.ui.d modifier = Preconditions5.padding(emptyModifier, paddingValues);
            LayoutMeasurePolicy columnMeasurePolicy = BoxLayoutKt.measurePolicy(AlignmentStrategy.Alignments.topStart, false);
            int hashCode = Long.hashCode(composer.j());
            CompositionApplier compositionApplier = composer.l();
            androidx.compose.ui.d composedModifier = ComposedModifierKt.c(composer, modifier);

            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;

            // A node can only be emitted with an applier attached. invalidApplier throws, so the
            // throw after it is never reached.
            if (composer.i() == null) {
                ComposeChecks.invalidApplier();
                throw null;
            }

            composer.y();

            // During insertion a new node is built with the constructor. Otherwise the existing
            // node is reused.
            if (composer.e()) {
                composer.A(constructor);
            } else {
                composer.m();
            }

            // These calls write the measure policy, the locals, the key hash and the modifier into
            // the current node. They run again only when a value differs.
            MiscHelpers.rememberKeyed(composer, columnMeasurePolicy, ComposeUiNode.Companion.f);
            MiscHelpers.rememberKeyed(composer, compositionApplier, ComposeUiNode.Companion.e);
            MiscHelpers.rememberKeyed(composer, hashCode, ComposeUiNode.Companion.g);
            MiscHelpers.sideEffect(composer, ComposeUiNode.Companion.h);
            MiscHelpers.rememberKeyed(composer, composedModifier, ComposeUiNode.Companion.d);

            // Scrollable column holding the error content
            androidx.compose.ui.d heightModifier = ComposeRememberHelpers2.verticalScroll(SizeKt.c, ComposeRememberHelpers2.rememberScrollState(composer), true);
            e columnPolicy = androidx.compose.foundation.layout.d.a(androidx.compose.foundation.layout.a.c, AlignmentStrategy.Alignments.verticalCenter, composer, 48);
            int columnHash = Long.hashCode(composer.j());
            CompositionApplier columnApplier = composer.l();
            androidx.compose.ui.d columnModifier = ComposedModifierKt.c(composer, heightModifier);

            if (composer.i() == null) {
                ComposeChecks.invalidApplier();
                throw null;
            }

            composer.y();

            if (composer.e()) {
                composer.A(constructor);
            } else {
                composer.m();
            }

            // The same node setup runs for the inner column as for the outer box.
            MiscHelpers.rememberKeyed(composer, columnPolicy, ComposeUiNode.Companion.f);
            MiscHelpers.rememberKeyed(composer, columnApplier, ComposeUiNode.Companion.e);
            NodeUpdater.setCompositeKeyHash(columnHash, composer, ComposeUiNode.Companion.g, composer, ComposeUiNode.Companion.h);
            MiscHelpers.rememberKeyed(composer, columnModifier, ComposeUiNode.Companion.d);

            // The test tag lets UI tests find the illustration. The image spans the full width.
            androidx.compose.ui.d illustrationWithTag = StringResources2.testTag(SizeKt.d(emptyModifier, 1.0f), "QrCodeError_error_image");
            PainterKt.Image(

                    PainterFactory.toPainterResource(com.zenbetor.vicare.R.drawable.ic_illustration_commissioning_error, composer, 0),
                    null,
                    illustrationWithTag,
                    null,
                    null,
                    0.0f,
                    null,
                    composer, 440, 120);

            androidx.compose.ui.text.b contentText = HtmlAnnotatedStringKt.annotatedStringResource(com.zenbetor.vicare.R.string.software_update_vt300e_qr_code_failure_description, null, 0L, composer, 0, 6);
            CompositionLocalKey viDimensLocal = AppThemeKt.windowSizeLocal;
            ((ViDimens) composer.K(viDimensLocal)).getClass();
            HeadlineTextKt.Text(contentText, Preconditions5.paddingSymmetric(emptyModifier, ((ViDimens) composer.K(viDimensLocal)).margin2xScreenHorizontal, 16.0f), 0L, null, composer, 0, 12);
            ComposeSpacer.Spacer(composer, SizeKt.c(emptyModifier, 1.0f).V0(new EdgeFadeElement(1.0f, true)));

            boolean showCancel = this.state.showCancel;
            a$a_2$a emptyMarker = androidx.compose.runtime.a.a_2.a;
            // Each branch opens a group with its own key, so toggling showCancel swaps the group
            // instead of misaligning the remembered slots that follow.
            if (showCancel) {
                composer.J(-1919713268);
                ((ViDimens) composer.K(viDimensLocal)).getClass();
                androidx.compose.ui.d cancelButtonModifier = StringResources2.testTag(Preconditions5.paddingSymmetric(emptyModifier, ((ViDimens) composer.K(viDimensLocal)).margin2xScreenHorizontal, 16.0f), "QrCodeError_cancel_button");

                ButtonSize size = ButtonSize.BIG;
                // The remembered cancel lambda is rebuilt only when the listener changes or
                // nothing has been stored yet.
                boolean listenerChanged = composer.I(this.listener);
                Object cancelFun = composer.u();
                // emptyMarker marks a slot that has never been written, which is the case on first
                // composition.
                if (listenerChanged || cancelFun == emptyMarker) {
                    QrCodeErrorScreenKt$QRCodeErrorContent$1$1$1$1$1 cancelLambda = new QrCodeErrorScreenKt$QRCodeErrorContent$1$1$1$1$1(0, this.listener, QrCodeError.Listener.class, "cancel", "cancel()V", 0);
                    composer.o(cancelLambda);
                    cancelFun = cancelLambda;
                }

                ButtonsKt.SecondaryButton(cancelButtonModifier, com.zenbetor.vicare.R.string.common_CancelButtonTitle, size, false, false, null, (Function0) cancelFun, composer, 384, 56);
                composer.C();
            } else {
                composer.J(-1919112643);
                composer.C();
            }

            ((ViDimens) composer.K(viDimensLocal)).getClass();
            androidx.compose.ui.d scanAgainButtonModifier = StringResources2.testTag(Preconditions5.paddingDefault(emptyModifier, ((ViDimens) composer.K(viDimensLocal)).margin2xScreenHorizontal, 0.0f, ((ViDimens) composer.K(viDimensLocal)).margin2xScreenHorizontal, 16.0f, 2), "QrCodeError_scan_again_button");

            ButtonSize size2 = ButtonSize.BIG;
            boolean listenerChanged2 = composer.I(this.listener);
            Object scanFun = composer.u();
            // The scan-again lambda follows the same caching rule as the cancel lambda. It is kept
            // in its own slot, so the two lambdas never overwrite each other.
            if (listenerChanged2 || scanFun == emptyMarker) {
                QrCodeErrorScreenKt$QRCodeErrorContent$1$1$1$2$1 scanLambda = new QrCodeErrorScreenKt$QRCodeErrorContent$1$1$1$2$1(0, this.listener, QrCodeError.Listener.class, "scanAgain", "scanAgain()V", 0);
                composer.o(scanLambda);
                scanFun = scanLambda;
            }

            ButtonsKt.PrimaryButton(scanAgainButtonModifier, com.zenbetor.vicare.R.string.software_update_vt300e_qr_code_failure_button, size2, false, false, null, (Function0) scanFun, composer, 384, 56);
            // The first call closes the column node and the second closes the box node. They must
            // run in reverse order of opening.
            composer.p();
            composer.p();
        } else {
            composer.B();
        }

        return Unit.INSTANCE;
    }
}
