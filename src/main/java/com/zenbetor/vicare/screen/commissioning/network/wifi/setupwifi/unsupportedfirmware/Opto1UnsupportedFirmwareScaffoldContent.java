/*
 * Lays out the body of the unsupported-firmware scaffold by calling the Compose runtime directly.
 * The scaffold's inner padding goes into invoke, which builds an outer full-size column. That
 * column holds a weighted, vertically scrolling column with the device image, the headline message
 * and the info note, and below it a column with two buttons. Besides the padding, the only inputs
 * are the listener and the state given to the constructor: state supplies the optional
 * partner-shop label and listener receives the button clicks. Each node goes through the same
 * start, create-or-reuse and set-properties sequence, and the endNode calls close the nodes in the
 * reverse order of opening.
 */
package com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.unsupportedfirmware;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.design.compose.ui.button.ButtonSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.ButtonsKt;
import unnamed.ComposableSingletons$Opto1UnsupportedFirmwareScreenKt;
import unnamed.HeadlineTextKt;
import unnamed.HtmlAnnotatedStringKt;
import unnamed.InfoIconComposables;
import unnamed.SharedHelpers2;
import androidx.compose.runtime.ComposablesKt;
import unnamed.NodeUpdater;
import androidx.compose.ui.res.PainterResources_androidKt;
import unnamed.kv1;
import unnamed.ResourceStrings;
import unnamed.Preconditions5;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import unnamed.vx;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Acts as the three-argument content lambda (padding, composer, change flags) that
 * Opto1UnsupportedFirmwareScreenKt wraps with rememberComposableLambda; both fields are set once
 * in the constructor.
 */
public final class Opto1UnsupportedFirmwareScaffoldContent implements Function3 {
    public final Opto1UnsupportedFirmware.Listener listener;
    public final Opto1UnsupportedFirmware.ScreenState state;

    public Opto1UnsupportedFirmwareScaffoldContent(Opto1UnsupportedFirmware.Listener listener,
                                                   Opto1UnsupportedFirmware.ScreenState state) {
        this.listener = listener;
        this.state = state;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues padding = (PaddingValues) paddingArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // Calling getClass on padding throws NullPointerException here if the scaffold passes
        // null, before any composer call is made.
        padding.getClass();
        // Bits 1-2 (mask 6) are filled only when the caller left them zero: 4 if
        // composer.changed(padding) is true, else 2.
        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }
        // The first argument is true unless the masked flags equal 18, which means padding is
        // reported unchanged with the 16 bit set. Example: flags 16 with padding found changed
        // give 16 | 4 = 20, and 20 & 0x13 = 16, not 18, so the body runs. Flags 16 with padding
        // unchanged give 18, and the composer may skip to the group end.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The scaffold's inner padding is applied first, and then the column fills all the
            // space left inside it.
            Modifier columnModifier = Preconditions5.padding(modifierCompanion, padding).then(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F));
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, startAlignment, composer, 0);
            // Each node gets the composer's current 64-bit composite key, folded to an int by
            // Long.hashCode.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            // Calling getClass on the companion is only a null check; the same constructor is
            // reused for all three nodes.
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // If ComposablesKt.invalidApplier() returns, throw null still raises NullPointerException, so a null from
            // composer.getApplier() always ends in an exception. The two nested blocks repeat this check.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // The node constructor is passed to composer.A only when composer.getInserting() is true;
            // otherwise composer.useNode() is called.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The setters run in this order: measure policy, local map, key hash, applyNode,
            // modifier. The nested blocks keep the same order, with NodeUpdater.setCompositeKeyHash covering the key hash
            // and applyNode.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, keyHashValue, setKeyHash);
            Function1<ComposeUiNode, Unit> applyNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composer, applyNode);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, columnMaterialized, setModifier);
            // Scrollable area with the device image, the error message and the home network note
            Modifier scrollModifier = ScrollKt.verticalScroll(new LayoutWeightElement(1.0F, true), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            // Unlike the outer column and the button column, this column centers its children
            // horizontally.
            MeasurePolicy scrollPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getCenterHorizontally(), composer, 48);
            int scrollKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap scrollLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier scrollMaterialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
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
            NodeUpdater.set(composer, scrollPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, scrollLocalMap, setLocalMap);
            NodeUpdater.setCompositeKeyHash(scrollKeyHash, composer, setKeyHash, composer, applyNode);
            NodeUpdater.set(composer, scrollMaterialized, setModifier);
            // The test tags give UI tests stable names for each element, so renaming a tag breaks
            // any test that looks it up.
            Modifier imageModifier = TestTagKt.testTag(modifierCompanion, "Opto1UnsupportedFirmware_deviceImage");
            // The null second argument leaves the image without a content description.
            ImageKt.Image(PainterResources_androidKt.painterResource(com.zenbetor.vicare.R.drawable.ic_commissioning_vitoconnect_error, composer, 0), null, imageModifier, null,
                    null, 0.0F, null, composer, 440, 120);
            // This getClass call only checks that the spacing object is non-null; the next line
            // reads spacing again for the padding value, and the same pattern repeats for the
            // later elements.
            SharedHelpers2.spacing(composer).getClass();
            Modifier errorMessageModifier = TestTagKt.testTag(Preconditions5.padding(modifierCompanion, SharedHelpers2.spacing(composer).defaultVerticalSpacing, 16.0F),
                    "Opto1UnsupportedFirmware_error_message");
            // The headline is an HTML string resource turned into annotated text and colored with
            // the theme's primary text color.
            HeadlineTextKt.HeadlineText(HtmlAnnotatedStringKt.htmlStringResource(com.zenbetor.vicare.R.string.commissioning_opt1_is_no_longer_supported_brand_zenbetor, null,
                    SharedHelpers2.colors(composer).primaryText(), composer, 0, 2), errorMessageModifier, 0L, null, composer, 0, 12);
            Modifier fullWidthModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            SharedHelpers2.spacing(composer).getClass();
            Modifier homeNetworkNoteModifier = TestTagKt.testTag(Preconditions5.padding(fullWidthModifier, SharedHelpers2.spacing(composer).largerGap, 16.0F),
                    "Opto1UnsupportedFirmware_home_network_note");
            long infoIconColor = SharedHelpers2.colors(composer).infoIcon();
            // The info note shows the home-network reminder with the theme's info icon color.
            InfoIconComposables.InfoNote(homeNetworkNoteModifier, com.zenbetor.vicare.R.string.commissioning_make_sure_you_are_connected_to_home_network,
                    new kv1(infoIconColor), null, vx.a.j, 0, composer, 196608, 80);
            // Closing the scrolling column here makes the button column opened next a sibling
            // below it inside the outer column, not a child of the scroll area.
            composer.endNode();
            // Column with the finish and partner shop buttons
            MeasurePolicy buttonsPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, startAlignment, composer, 0);
            int buttonsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap buttonsLocalMap = composer.getCurrentCompositionLocalMap();
            // The button column has no modifier of its own; it is materialized from the bare
            // Modifier.Companion.
            Modifier buttonsMaterialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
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
            NodeUpdater.set(composer, buttonsPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, buttonsLocalMap, setLocalMap);
            NodeUpdater.setCompositeKeyHash(buttonsKeyHash, composer, setKeyHash, composer, applyNode);
            NodeUpdater.set(composer, buttonsMaterialized, setModifier);
            float horizontalPadding = SharedHelpers2.spacing(composer).defaultVerticalSpacing;
            SharedHelpers2.spacing(composer).getClass();
            Modifier finishModifier = TestTagKt.testTag(Preconditions5.padding(modifierCompanion, horizontalPadding, 16.0F, SharedHelpers2.spacing(composer).defaultVerticalSpacing, 0.0F, 8),
                    "Opto1UnsupportedFirmware_finish");
            // Both buttons use the BIG size.
            ButtonSize size = ButtonSize.BIG;
            Opto1UnsupportedFirmware.Listener listener = this.listener;
            // A new reference to listener.finish is built and stored with composer.o only when
            // composer.changed(listener) is true or the slot holds the empty marker. Otherwise the
            // stored object is reused.
            boolean finishListenerChanged = composer.changed(listener);
            Object finishAction = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (finishListenerChanged || finishAction == empty) {
                // The reference is bound to this listener instance. Because the remembered value
                // is rebuilt when the listener changes, a new listener gets a new reference
                // instead of one that still calls the old listener.
                Opto1UnsupportedFirmwareScreenKt$Opto1UnsupportedFirmwareContent$1$1$2$1$1 finishReference = new Opto1UnsupportedFirmwareScreenKt$Opto1UnsupportedFirmwareContent$1$1$2$1$1(0,
                        listener, Opto1UnsupportedFirmware.Listener.class, "finish", "finish()V", 0);
                composer.updateRememberedValue(finishReference);
                finishAction = finishReference;
            }
            // The finish button takes its label from a string resource and calls the remembered
            // reference on click, after it is cast from KFunction to Function0.
            ButtonsKt.ColoredResourceButton(finishModifier, com.zenbetor.vicare.R.string.common_finish, size, false, false, null,
                    (Function0) (KFunction) finishAction, composer, 384, 56);
            SharedHelpers2.spacing(composer).getClass();
            Modifier partnerShopModifier = TestTagKt.testTag(Preconditions5.padding(modifierCompanion, SharedHelpers2.spacing(composer).defaultVerticalSpacing, 16.0F),
                    "Opto1UnsupportedFirmware_show_partner_shop");
            // When the state has no label, the default webpage string resource is used instead.
            // The two branches open replace groups with different keys, so the composer can tell
            // which branch ran last time. For example, a null label opens group -2028202988 and
            // reads the resource inside it, while a non-null label opens the empty group
            // -2028203887.
            String partnerShopLabel = state.partnerShopLabel;
            if (partnerShopLabel == null) {
                composer.startReplaceGroup(-2028202988);
                partnerShopLabel = ResourceStrings.stringResource(com.zenbetor.vicare.R.string.commissioning_visit_our_webpage, composer);
            } else {
                composer.startReplaceGroup(-2028203887);
            }
            composer.endReplaceGroup();
            // This second cached reference is read after the label group. Moving it changes which
            // stored slot composer.rememberedValue() returns.
            boolean partnerShopListenerChanged = composer.changed(listener);
            Object partnerShopAction = composer.rememberedValue();
            if (partnerShopListenerChanged || partnerShopAction == empty) {
                Opto1UnsupportedFirmwareScreenKt$Opto1UnsupportedFirmwareContent$1$1$2$2$1 partnerShopReference = new Opto1UnsupportedFirmwareScreenKt$Opto1UnsupportedFirmwareContent$1$1$2$2$1(0,
                        listener, Opto1UnsupportedFirmware.Listener.class, "showPartnerShop", "showPartnerShop()V", 0);
                composer.updateRememberedValue(partnerShopReference);
                partnerShopAction = partnerShopReference;
            }
            // The partner-shop button shows the label chosen above with the shared partnerShopIcon
            // content, and calls listener.showPartnerShop through the remembered reference.
            ButtonsKt.SecondaryButton(partnerShopModifier, partnerShopLabel, size, false, false, (Function0) (KFunction) partnerShopAction,
                    ComposableSingletons$Opto1UnsupportedFirmwareScreenKt.partnerShopIcon, composer, 1573248, 24);
            // The first endNode closes the button column and the second closes the outer column,
            // which balances the two startReusableNode calls still open.
            composer.endNode();
            composer.endNode();
        } else {
            // When nothing needs to run, the whole group is left as it was composed last time.
            composer.skipToGroupEnd();
        }
        // The lambda produces no value, so Unit is returned to satisfy Function3.
        return Unit.INSTANCE;
    }
}
