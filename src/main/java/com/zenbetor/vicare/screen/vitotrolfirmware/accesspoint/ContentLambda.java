package com.zenbetor.vicare.screen.vitotrolfirmware.accesspoint;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.design.compose.ui.button.ButtonSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.AccessPointComposables;
import unnamed.AppThemeKt;
import unnamed.ButtonsKt;
import unnamed.HeadlineTextKt;
import unnamed.HtmlAnnotatedStringKt;
import unnamed.SpacerHelpers;
import unnamed.ThemeColors;
import unnamed.ViDimens;
import unnamed.ViewStateAdapter;
import unnamed.ba1;
import unnamed.d4a;
import unnamed.era;
import unnamed.ize;
import unnamed.k43;
import unnamed.kda;
import unnamed.n39;
import unnamed.n82;
import unnamed.o82;
import unnamed.pjb;
import unnamed.qc8;
import unnamed.vf8;
import unnamed.vx;
import unnamed.xf2;
import unnamed.xpc;
import unnamed.y5a;

/**
 * Body for the access point screen: a box padded by paddingValues, holding a column with the
 * header, the access point content and a Next button bound to actions.next().
 */
public final class ContentLambda implements Function3 {

    public final FirmwareAccessPoint.Actions listener;

    public ContentLambda(FirmwareAccessPoint.Actions actions) {
        this.listener = actions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        y5a paddingValues = (y5a) obj;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
        int flags = (Integer) obj3;
        // The paddingValues bit is added only when the caller left bits 2 and 4 clear: 4 if
        // composer.I reports true, else 2.
        if ((flags & 6) == 0) {
            flags |= composer.I(paddingValues) ? 4 : 2;
        }
        // 0x13 is 19; flags & 19 equals 18 only with bits 2 and 16 set and bit 1 clear, the one
        // case where the second argument is false.
        if (composer.n(flags & 1, (flags & 0x13) != 18)) {
            androidx.compose.ui.d.a modifier = androidx.compose.ui.d.a.c;
            // Only the box receives paddingValues; the column builds on the bare modifier.
            androidx.compose.ui.d boxModifier = pjb.L(modifier, paddingValues);
            n39 boxPolicy = ba1.d(vx.a.a, false);
            int keyHash = Long.hashCode(composer.j());
            kda locals = composer.l();
            androidx.compose.ui.d boxMaterialized = ComposedModifierKt.c(composer, boxModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // Both nodes stop here when composer.i() is null; the throw after ize.t() is reached
            // only if that call returns.
            if (composer.i() == null) {
                ize.t();
                throw null;
            }
            composer.y();
            // composer.e() chooses between calling A with constructor and m(); both paths then run
            // the same setters.
            if (composer.e()) {
                composer.A(constructor);
            } else {
                composer.m();
            }
            Function2<ComposeUiNode, n39, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            // Setter order for the box is measure policy, locals, key hash, init node, modifier;
            // the column below keeps this order.
            k43.r(composer, boxPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, o82, Unit> setLocals = ComposeUiNode.Companion.e;
            k43.r(composer, locals, setLocals);
            Integer keyHashValue = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            k43.r(composer, keyHashValue, setKeyHash);
            Function1<ComposeUiNode, Unit> initNode = ComposeUiNode.Companion.h;
            k43.q(composer, initNode);
            Function2<ComposeUiNode, androidx.compose.ui.d, Unit> setModifier = ComposeUiNode.Companion.d;
            k43.r(composer, boxMaterialized, setModifier);
            xpc dimensLocal = AppThemeKt.dimensLocal;
            androidx.compose.ui.d columnModifier = xf2.I(pjb.O(modifier,
                    ((ViDimens) composer.K(dimensLocal)).margin2xScreenHorizontal, 0.0F, 2).V0(SizeKt.c),
                    xf2.H(composer), true);
            androidx.compose.foundation.layout.e columnPolicy = androidx.compose.foundation.layout.d.a(
                    androidx.compose.foundation.layout.a.c, vx.a.m, composer, 0);
            int columnKeyHash = Long.hashCode(composer.j());
            kda columnLocals = composer.l();
            androidx.compose.ui.d columnMaterialized = ComposedModifierKt.c(composer, columnModifier);
            if (composer.i() == null) {
                ize.t();
                throw null;
            }
            composer.y();
            if (composer.e()) {
                composer.A(constructor);
            } else {
                composer.m();
            }
            k43.r(composer, columnPolicy, setMeasurePolicy);
            k43.r(composer, columnLocals, setLocals);
            // Passes the column's key hash, setKeyHash and initNode to one call, where the box
            // used two separate steps.
            ViewStateAdapter.composeContent(columnKeyHash, composer, setKeyHash, composer, initNode);
            k43.r(composer, columnMaterialized, setModifier);
            // Reads the theme dimens; the padding below uses a fixed value.
            composer.K(dimensLocal);
            // Vertical padding is fixed at 16 rather than taken from the dimens.
            androidx.compose.ui.d messageModifier = qc8.y(pjb.O(modifier, 0.0F, 16.0F, 1),
                    "FirmwareUpdate_update_info_message");
            HeadlineTextKt.HeadlineText(HtmlAnnotatedStringKt.htmlAnnotatedStringResource(
                    com.zenbetor.vicare.R.string.software_update_vt300e_access_point_header, null,
                    ((ThemeColors) composer.K(AppThemeKt.colorSchemeLocal)).getTextColor(), composer, 0, 2),
                    messageModifier, 0L, null, composer, 0, 12);
            // A 16 spacer separates the header from the access point content.
            SpacerHelpers.verticalSpacer((ViDimens) composer.K(dimensLocal), modifier, 16.0F, composer);
            n82.a(d4a.a.a(null), AccessPointComposables.content, composer, 56);
            era.d(composer, SizeKt.c(modifier, 1.0F).V0(new vf8(1.0F, true)));
            // Read and discarded as at the header; the button padding is again a fixed 16.
            composer.K(dimensLocal);
            androidx.compose.ui.d nextModifier = qc8.y(pjb.O(modifier, 0.0F, 16.0F, 1), "FirmwareAccessPoint_next");
            ButtonSize buttonSize = ButtonSize.BIG;
            FirmwareAccessPoint.Actions actions = this.listener;
            boolean changedActions = composer.I(actions);
            Object remembered = composer.u();
            // The next() reference is rebuilt only when changedActions is true or nothing is
            // stored yet.
            if (changedActions || remembered == androidx.compose.runtime.a.a_2.a) {
                FirmwareAccessPointScreenKt$FirmwareAccessPointContent$1$2$1$1$1$1 onNext = new FirmwareAccessPointScreenKt$FirmwareAccessPointContent$1$2$1$1$1$1(0,
                        actions, FirmwareAccessPoint.Actions.class, "next", "next()V", 0);
                composer.o(onNext);
                remembered = onNext;
            }
            ButtonsKt.SizedResourceButton(nextModifier, com.zenbetor.vicare.R.string.common_next, buttonSize, false,
                    false, null, (Function0) (KFunction) remembered, composer, 384, 56);
            // There is one p() per y() above: the first ends the column, the second the box.
            // Adding or dropping a node needs a matching pair.
            composer.p();
            composer.p();
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }
}
