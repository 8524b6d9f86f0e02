package com.zenbetor.vicare.screen.vitotrolfirmware.findqrcode;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.g;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.design.compose.ui.button.ButtonSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.AlignmentBias;
import unnamed.AlignmentStrategy;
import unnamed.AppThemeKt;
import unnamed.ButtonsKt;
import unnamed.CommonHelpers;
import unnamed.ComposeChecks;
import unnamed.ComposeRememberHelpers;
import unnamed.ComposeSpacer;
import unnamed.CompositeKeyUpdater;
import unnamed.CompositionApplier;
import unnamed.CompositionLocalMap;
import unnamed.CompositionLocalProviderKt;
import unnamed.EdgeFadeElement;
import unnamed.FindQrCodeComposableSingletons;
import unnamed.ImageComposables;
import unnamed.MeasurePolicy;
import unnamed.NodeUpdater;
import unnamed.PaddingValues;
import unnamed.PainterFactory;
import unnamed.Preconditions;
import unnamed.ProvidableLocal;
import unnamed.SharedLocal;
import unnamed.StringResources;
import unnamed.ViDimens;

/**
 * Body for the find-QR-code screen: a padded, full-size column holding a scrollable, centred
 * column with the device image, the instruction content and a Next button that calls actions.next.
 */
public final class FindQrCodeBody implements Function3 {
    public final FindQrCode.Actions actions;

    public FindQrCodeBody(FindQrCode.Actions actions) {
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues padding = (PaddingValues) paddingArg;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        int changed = (Integer) changedArg;
        // Null check: a null padding throws NullPointerException here.
        padding.getClass();
        // Bits 2 and 4 hold the padding slot: 4 when I(padding) is true, 2 otherwise. They are set
        // only when the caller left both bits zero.
        if ((changed & 6) == 0) {
            changed |= composer.I(padding) ? 4 : 2;
        }
        // Mask 0x13 = 1 + 2 + 16. The second argument is false only for 18 = 2 + 16: low bit
        // clear, padding slot 2 and bit 16 set.
        if (composer.n(changed & 1, (changed & 0x13) != 18)) {
            androidx.compose.ui.d.a modifierCompanion = androidx.compose.ui.d.a.c;
            androidx.compose.ui.d paddedModifier = Preconditions.padding(modifierCompanion, padding);
            g fillMaxSize = SizeKt.c;
            androidx.compose.ui.d columnModifier = paddedModifier.V0(fillMaxSize);
            AlignmentBias.Horizontal start = AlignmentStrategy.Alignments.start;
            androidx.compose.foundation.layout.a.l top = androidx.compose.foundation.layout.a.c;
            androidx.compose.foundation.layout.e columnPolicy = androidx.compose.foundation.layout.d.a(top, start, composer, 0);
            // Long.hashCode folds the 64 bits into an int as high ^ low, e.g. 0x1_0000_0002 gives
            // 1 ^ 2 = 3.
            int keyHash = Long.hashCode(composer.j());
            CompositionApplier localMap = composer.l();
            androidx.compose.ui.d columnNodeModifier = ComposedModifierKt.c(composer, columnModifier);
            ComposeUiNode.q.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            // If invalidApplier returns, throw null still raises NullPointerException, so nothing
            // below runs on a null result.
            if (composer.i() == null) {
                ComposeChecks.invalidApplier();
                throw null;
            }
            composer.y();
            if (composer.e()) {
                composer.A(factory);
            } else {
                composer.m();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.e;
            NodeUpdater.set(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            NodeUpdater.set(composer, keyHashValue, setKeyHash);
            Function1<ComposeUiNode, Unit> applyNode = ComposeUiNode.Companion.h;
            NodeUpdater.update(composer, applyNode);
            Function2<ComposeUiNode, androidx.compose.ui.d, Unit> setModifier = ComposeUiNode.Companion.d;
            NodeUpdater.set(composer, columnNodeModifier, setModifier);
            // The inner column gets fillMaxSize plus vertical scrolling, applied to its own node
            // below.
            androidx.compose.ui.d scrollModifier = ComposeRememberHelpers.verticalScroll(fillMaxSize,
                    ComposeRememberHelpers.rememberScrollState(composer), true);
            androidx.compose.foundation.layout.e innerPolicy = androidx.compose.foundation.layout.d.a(top,
                    AlignmentStrategy.Alignments.centerHorizontally, composer, 48);
            int innerKeyHash = Long.hashCode(composer.j());
            CompositionApplier innerLocalMap = composer.l();
            androidx.compose.ui.d innerNodeModifier = ComposedModifierKt.c(composer, scrollModifier);
            if (composer.i() == null) {
                ComposeChecks.invalidApplier();
                throw null;
            }
            composer.y();
            if (composer.e()) {
                composer.A(factory);
            } else {
                composer.m();
            }
            NodeUpdater.set(composer, innerPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, innerLocalMap, setLocalMap);
            CompositeKeyUpdater.updateCompositeKeyHash(innerKeyHash, composer, setKeyHash, composer, applyNode);
            NodeUpdater.set(composer, innerNodeModifier, setModifier);
            androidx.compose.ui.d imageModifier = StringResources.testTag(modifierCompanion, "FindQrCodeTags_deviceImage");
            ImageComposables.image(PainterFactory.painterResource(com.zenbetor.vicare.R.drawable.ic_src_commissioning_identify_vitotrol_300, composer, 0), null, imageModifier,
                    null, null, 0.0F, null, composer, 440, 120);
            ProvidableLocal dimensionsLocal = AppThemeKt.windowSizeLocal;
            CommonHelpers.setSizedContent((ViDimens) composer.K(dimensionsLocal), modifierCompanion, 16.0F, composer);
            // The content below sees SharedLocal provided as null and must accept that value.
            CompositionLocalProviderKt.provide(SharedLocal.INSTANCE.provides(null), FindQrCodeComposableSingletons.content, composer, 56);
            ComposeSpacer.spacer(composer, SizeKt.c(modifierCompanion, 1.0F).V0(new EdgeFadeElement(1.0F, true)));
            ((ViDimens) composer.K(dimensionsLocal)).getClass();
            androidx.compose.ui.d nextModifier = StringResources.testTag(Preconditions.paddingSymmetric(modifierCompanion,
                    ((ViDimens) composer.K(dimensionsLocal)).commonPadding, 16.0F), "FindQrCodeTags_next");
            ButtonSize size = ButtonSize.BIG;
            FindQrCode.Actions actions = this.actions;
            // Same remembered-reference pattern as the top bar: it is rebuilt when actions changes
            // or the slot holds a_2.a, so next stays bound to the current actions.
            boolean invalid = composer.I(actions);
            Object value = composer.u();
            if (invalid || value == androidx.compose.runtime.a.a_2.a) {
                FindQrCodeScreenKt$FindQrCodeContent$1$2$1$1$1$1 reference = new FindQrCodeScreenKt$FindQrCodeContent$1$2$1$1$1$1(0,
                        actions, FindQrCode.Actions.class, "next", "next()V", 0);
                composer.o(reference);
                value = reference;
            }
            // The reference must implement KFunction and Function0, or the casts throw
            // ClassCastException.
            ButtonsKt.SizedResourceButton(nextModifier, com.zenbetor.vicare.R.string.common_next, size, false, false, null, (Function0) (KFunction) value,
                    composer, 384, 56);
            // Two p() calls, matching the two y() calls above.
            composer.p();
            composer.p();
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }
}
