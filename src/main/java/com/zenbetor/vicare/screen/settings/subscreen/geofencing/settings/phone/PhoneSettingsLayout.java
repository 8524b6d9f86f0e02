package com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phone;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.e;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.d;
import androidx.compose.ui.graphics.h;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.design.compose.ui.button.ButtonSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.AlignmentDefaults;
import unnamed.AlignmentStrategy;
import unnamed.AppThemeKt;
import unnamed.ButtonsKt;
import unnamed.ComposeChecks;
import unnamed.ComposeLocalResolver;
import unnamed.ComposeSpacer;
import unnamed.ComposeUtils;
import unnamed.ContentPadding;
import unnamed.GeofencingSettingsPhonePresenter;
import unnamed.HeadlineTextKt;
import unnamed.ImageComposables;
import unnamed.ImageScale;
import unnamed.InfoTextKt;
import unnamed.IntrinsicMeasurePolicy;
import unnamed.LayoutWeightModifier;
import unnamed.LocalValues;
import unnamed.LocalValuesMap;
import unnamed.MiscHelpers;
import unnamed.NodeKeyHelper;
import unnamed.NodeUpdater;
import unnamed.PaddingModifiers;
import unnamed.PainterKt;
import unnamed.ThemeColors3;
import unnamed.ViDimens;

/**
 * Screen body: an illustration, then a padded column with title and branded description, a
 * weighted gap, and the continue button.
 */
public final class PhoneSettingsLayout implements Function3 {
    public final GeofencingSettingsPhonePresenter presenter;

    public PhoneSettingsLayout(GeofencingSettingsPhonePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        ContentPadding contentPadding = (ContentPadding) o;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o1;
        int changedFlags = (Integer) o2;
        // Bits 1–2 describe contentPadding. If both are zero, they are set here to 4 or 2 from
        // composer.I(contentPadding).
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.I(contentPadding) ? 4 : 2;
        }
        // Mask 0x13 keeps bit 0 and the padding bits. For example, 0x12 passes false as the second
        // argument, while 0x14 passes true.
        if (composer.n(changedFlags & 1, (changedFlags & 0x13) != 18)) {
            d.a modifier = d.a.c;
            // Padding is applied before the background, so the background covers only the area
            // inside the padding.
            d rootModifier = BackgroundKt.b(PaddingModifiers.padding(modifier, contentPadding).V0(SizeKt.c),
                    ((ThemeColors3) composer.K(AppThemeKt.LocalColors)).universeBackground(), h.a);
            androidx.compose.foundation.layout.a.l verticalArrangement = androidx.compose.foundation.layout.a.c;
            AlignmentStrategy.Horizontal startAlignment = AlignmentDefaults.Companion.Start;
            e columnPolicy = androidx.compose.foundation.layout.d.a(verticalArrangement, startAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.j());
            LocalValuesMap localValues = composer.l();
            d columnModifier = ComposedModifierKt.c(composer, rootModifier);
            Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.b;
            // Nodes cannot be emitted without composer.i(). If invalidApplier returns, throw null
            // raises NullPointerException.
            if (composer.i() == null) {
                ComposeChecks.invalidApplier();
                throw null;
            }
            composer.y();
            // Each column opens with this sequence and is closed by one composer.p() at the end.
            // Opens and closes must stay balanced.
            if (composer.e()) {
                composer.A(nodeConstructor);
            } else {
                composer.m();
            }
            Function2<ComposeUiNode, IntrinsicMeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            // Measure policy, locals and key hash are set before init, and the modifier after it.
            // The inner column keeps the same order.
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, LocalValues, Unit> setLocalValues = ComposeUiNode.Companion.e;
            NodeUpdater.set(composer, localValues, setLocalValues);
            Integer keyHashValue = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            NodeUpdater.set(composer, keyHashValue, setKeyHash);
            Function1<ComposeUiNode, Unit> initNode = ComposeUiNode.Companion.h;
            NodeUpdater.init(composer, initNode);
            Function2<ComposeUiNode, d, Unit> setModifier = ComposeUiNode.Companion.d;
            NodeUpdater.set(composer, columnModifier, setModifier);
            // Height comes from geofencing_device_image_height with FillHeight scaling. Tests find
            // the image by phone_settings_image.
            ImageComposables.Image(PainterKt.painterResource(com.zenbetor.vicare.R.drawable.ic_illustration_geofencing_permission, composer, 0), null,
                    ComposeUtils.testTag(SizeKt.h(SizeKt.d(modifier, 1.0F), 0.0F,
                    ComposeChecks.dimensionResource(com.zenbetor.vicare.R.dimen.geofencing_device_image_height, composer), 1), "phone_settings_image"),
                    null, ImageScale.Companion.FillHeight, 0.0F, null, composer, 24632, 104);
            ComposeLocalResolver dimensLocal = AppThemeKt.LocalDimens;
            float horizontalMargin = ((ViDimens) composer.K(dimensLocal)).horizontalMargins;
            composer.K(dimensLocal);
            // The horizontal margin comes from the theme dimensions. The vertical padding is fixed
            // at 16.
            d contentModifier = PaddingModifiers.symmetricPadding(modifier, horizontalMargin, 16.0F);
            e contentPolicy = androidx.compose.foundation.layout.d.a(verticalArrangement, startAlignment, composer, 0);
            int contentKeyHash = Long.hashCode(composer.j());
            LocalValuesMap contentLocalValues = composer.l();
            d contentMaterialized = ComposedModifierKt.c(composer, contentModifier);
            if (composer.i() == null) {
                ComposeChecks.invalidApplier();
                throw null;
            }
            composer.y();
            if (composer.e()) {
                composer.A(nodeConstructor);
            } else {
                composer.m();
            }
            NodeUpdater.set(composer, contentPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, contentLocalValues, setLocalValues);
            // NodeKeyHelper sets the key hash and runs init in one call, in the same order as for
            // the outer column.
            NodeKeyHelper.setKeyHash(contentKeyHash, composer, setKeyHash, composer, initNode);
            NodeUpdater.set(composer, contentMaterialized, setModifier);
            //Text part
            String title = ComposeUtils.stringResource(com.zenbetor.vicare.R.string.geofencing_phone_settings_keep_geofencing_running,
                    new Object[0], composer);
            d titleModifier = ComposeUtils.testTag(modifier, "title_text");
            // Allocated here but filled only after the title is drawn. It passes the app name into
            // the branded description.
            Object[] formatArgs = new Object[1];
            InfoTextKt.InfoText(title, titleModifier, 0L, null, composer, 48, 12);
            MiscHelpers.verticalSpacer((ViDimens) composer.K(dimensLocal), modifier, 24.0F, composer);
            formatArgs[0] = ComposeUtils.stringResource(com.zenbetor.vicare.R.string.app_name, new Object[0], composer);
            HeadlineTextKt.HeadlineText(ComposeUtils.stringResource(com.zenbetor.vicare.R.string.geofencing_phone_settings_ensure_geofencing_works_brand_any, formatArgs,
                    composer), ComposeUtils.testTag(modifier, "description_text"), 0L, null, composer, 48, 12);
            // Weight 1 with fill true gives this spacer the leftover height, which pushes the
            // button to the bottom.
            ComposeSpacer.Spacer(composer, new LayoutWeightModifier(1.0F, true));
            ButtonSize size = ButtonSize.BIG;
            d buttonModifier = ComposeUtils.testTag(SizeKt.d(modifier, 1.0F), "continue_button");
            GeofencingSettingsPhonePresenter presenter = this.presenter;
            boolean changed = composer.I(presenter);
            Object onContinueClicked = composer.u();
            // remember the function reference until the presenter changes
            if (changed || onContinueClicked == androidx.compose.runtime.a.a_2.a) {
                GeofencingSettingsPhoneScreenKt$GeofencingSettingsPhoneScreen$1$2$1$1$1$1 reference = new GeofencingSettingsPhoneScreenKt$GeofencingSettingsPhoneScreen$1$2$1$1$1$1(0,
                        presenter, GeofencingSettingsPhonePresenter.class, "onContinueClicked", "onContinueClicked()V", 0);
                composer.o(reference);
                onContinueClicked = reference;
            }
            // Clicks reach the presenter's onContinueClicked through the remembered reference
            // above.
            ButtonsKt.PrimaryButton(buttonModifier, com.zenbetor.vicare.R.string.common_continue, size, false, false, null,
                    (Function0) onContinueClicked, composer, 390, 56);
            // One p() for each column opened above: the inner content column first, then the outer
            // column.
            composer.p();
            composer.p();
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }
}
