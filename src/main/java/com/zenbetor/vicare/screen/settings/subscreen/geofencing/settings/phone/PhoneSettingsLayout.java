/*
 * Compose content lambda for the phone settings screen, given the scaffold's content padding. It
 * emits two nested column layout nodes by hand. The outer column is padded by contentPadding,
 * fills the screen, takes the theme's universeBackground and holds an illustration and the inner
 * column. The inner column stacks a title, a 24.0F spacer, a description naming the app, a spacer
 * and a continue button that calls the presenter's onContinueClicked.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phone;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.design.compose.ui.button.ButtonSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.AlignmentDefaults;
import unnamed.AppThemeKt;
import unnamed.ButtonsKt;
import unnamed.ComposeChecks;
import unnamed.ComposeUtils;
import unnamed.GeofencingSettingsPhonePresenter;
import unnamed.HeadlineTextKt;
import unnamed.ImageComposables;
import unnamed.ImageScale;
import unnamed.InfoTextKt;
import unnamed.LayoutWeightModifier;
import unnamed.MiscHelpers;
import unnamed.NodeKeyHelper;
import unnamed.NodeUpdater;
import unnamed.PainterKt;
import unnamed.Preconditions5;
import unnamed.ThemeColors3;
import unnamed.ViDimens;
import unnamed.ComposeJavaInterop;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class PhoneSettingsLayout implements Function3 {
    public final GeofencingSettingsPhonePresenter presenter;

    public PhoneSettingsLayout(GeofencingSettingsPhonePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        PaddingValues contentPadding = (PaddingValues) o;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        int changedFlags = (Integer) o2;
        // Bits 1–2 describe contentPadding. If both are zero, they are set here to 4 or 2 from
        // composer.changed(contentPadding).
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.changed(contentPadding) ? 4 : 2;
        }
        // The first argument is false only when bit 0 is clear and bits 1 and 4 are set. Flags 18
        // (padding unchanged) give false and allow skipToGroupEnd. Flags 20 (padding changed) give
        // 20 & 0x13 = 16, so the body runs.
        if (composer.shouldExecute((changedFlags & 0x13) != 18, changedFlags & 1)) {
            Modifier.Companion modifier = Modifier.Companion;
            // The chain applies contentPadding first, then fillMaxSize, then
            // ComposeJavaInterop.background with the theme's universeBackground and a rectangle
            // shape.
            Modifier rootModifier = ComposeJavaInterop.background(Preconditions5.padding(modifier, contentPadding).then(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F)),
                    ((ThemeColors3) composer.consume(AppThemeKt.LocalColors)).universeBackground(), RectangleShapeKt.getRectangleShape());
            // The inner column reuses this top arrangement and start alignment for its own measure
            // policy.
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, startAlignment, composer, 0);
            // Long.hashCode folds the 64-bit composite key into the int that setCompositeKeyHash
            // takes, as (int)(k ^ (k >>> 32)).
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, rootModifier);
            Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // Nodes cannot be emitted without composer.getApplier(). If invalidApplier returns, throw null
            // raises NullPointerException.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // Each column opens with this sequence and is closed by one composer.endNode() at the end.
            // Opens and closes must stay balanced.
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Setters run in this order: measure policy, composition locals, key hash, initNode
            // through reconcile, then the modifier. The inner column repeats the same order.
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalValues = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, localValues, setLocalValues);
            Integer keyHashValue = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, keyHashValue, setKeyHash);
            Function1<ComposeUiNode, Unit> initNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composer, initNode);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, columnModifier, setModifier);
            // Full-width illustration with a null content description, tagged phone_settings_image
            // for tests. heightIn receives Float.NaN, Compose's unspecified Dp, alongside the
            // geofencing_device_image_height dimension.
            ImageComposables.Image(PainterKt.painterResource(com.zenbetor.vicare.R.drawable.ic_illustration_geofencing_permission, composer, 0), null,
                    ComposeUtils.testTag(ComposeJavaInterop.heightIn(SizeKt.fillMaxWidth(modifier, 1.0F), Float.NaN,
                    ComposeChecks.dimensionResource(com.zenbetor.vicare.R.dimen.geofencing_device_image_height, composer)), "phone_settings_image"),
                    null, ImageScale.Companion.FillHeight, 0.0F, null, composer, 24632, 104);
            CompositionLocal dimensLocal = AppThemeKt.LocalDimens;
            // The theme's LocalDimens supplies the inner column's horizontal margin, which is
            // paired with 16.0F in the padding below.
            float horizontalMargin = ((ViDimens) composer.consume(dimensLocal)).horizontalMargins;
            composer.consume(dimensLocal);
            Modifier contentModifier = Preconditions5.symmetricPadding(modifier, horizontalMargin, 16.0F);
            MeasurePolicy contentPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, startAlignment, composer, 0);
            int contentKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap contentLocalValues = composer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composer, contentModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, contentPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, contentLocalValues, setLocalValues);
            // Receives the same key hash setter and initNode as the outer column, which applied
            // them through separate NodeUpdater calls.
            NodeKeyHelper.setKeyHash(contentKeyHash, composer, setKeyHash, composer, initNode);
            NodeUpdater.set(composer, contentMaterialized, setModifier);
            //Text part
            String title = ComposeUtils.stringResource(com.zenbetor.vicare.R.string.geofencing_phone_settings_keep_geofencing_running,
                    new Object[0], composer);
            Modifier titleModifier = ComposeUtils.testTag(modifier, "title_text");
            // Allocated here but filled only after the title and the spacer are emitted.
            Object[] formatArgs = new Object[1];
            InfoTextKt.InfoText(title, titleModifier, 0L, null, composer, 48, 12);
            MiscHelpers.verticalSpacer((ViDimens) composer.consume(dimensLocal), modifier, 24.0F, composer);
            // The app's name becomes the only format argument of the description string.
            formatArgs[0] = ComposeUtils.stringResource(com.zenbetor.vicare.R.string.app_name, new Object[0], composer);
            HeadlineTextKt.HeadlineText(ComposeUtils.stringResource(com.zenbetor.vicare.R.string.geofencing_phone_settings_ensure_geofencing_works_brand_any, formatArgs,
                    composer), ComposeUtils.testTag(modifier, "description_text"), 0L, null, composer, 48, 12);
            // Spacer between the description and the button, sized by LayoutWeightModifier(1.0F,
            // true) rather than a fixed height.
            SpacerKt.Spacer(new LayoutWeightModifier(1.0F, true), composer, 0);
            ButtonSize size = ButtonSize.BIG;
            Modifier buttonModifier = ComposeUtils.testTag(SizeKt.fillMaxWidth(modifier, 1.0F), "continue_button");
            GeofencingSettingsPhonePresenter presenter = this.presenter;
            boolean changed = composer.changed(presenter);
            Object onContinueClicked = composer.rememberedValue();
            // remember the function reference until the presenter changes
            if (changed || onContinueClicked == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // Zero-argument reference bound to this presenter. Empty marks a slot that was
                // never written, so the first composition always builds it.
                GeofencingSettingsPhoneScreenKt$GeofencingSettingsPhoneScreen$1$2$1$1$1$1 reference = new GeofencingSettingsPhoneScreenKt$GeofencingSettingsPhoneScreen$1$2$1$1$1$1(0,
                        presenter, GeofencingSettingsPhonePresenter.class, "onContinueClicked", "onContinueClicked()V", 0);
                composer.updateRememberedValue(reference);
                onContinueClicked = reference;
            }
            // The button has the common_continue label at BIG size and invokes the remembered
            // reference when clicked.
            ButtonsKt.PrimaryButton(buttonModifier, com.zenbetor.vicare.R.string.common_continue, size, false, false, null,
                    (Function0) onContinueClicked, composer, 390, 56);
            // The first endNode closes the inner content column and the second closes the outer
            // column, the reverse of their startReusableNode order.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
