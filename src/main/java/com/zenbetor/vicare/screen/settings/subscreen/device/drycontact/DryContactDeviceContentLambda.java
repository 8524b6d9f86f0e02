/*
 * Compose body for the dry contact device details, built from two nested columns emitted by hand
 * through the composer. The outer column holds the device details card. The inner column holds a
 * Details header, a type of connection menu item, a divider and a nominal power menu item. Each
 * column follows the same sequence: compute a column measure policy, the composite key hash, the
 * current composition locals and a materialized modifier; then start a reusable node, create or
 * reuse it, push those values onto it, and close it with endNode. Card title, card content and
 * nominal power text come from ViewState, and a tap on the type of connection item reaches
 * Listener.onTypeOfConnectionClicked through a remembered reference.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.drycontact;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.ComposeChecks;
import unnamed.CommonUtils3;
import unnamed.Dividers;
import unnamed.HeaderText;
import unnamed.NodeUpdater;
import unnamed.Preconditions5;
import unnamed.SettingsComponents;
import unnamed.ThemeColors3;
import unnamed.TitledContainer;
import unnamed.ViDimens;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;

public final class DryContactDeviceContentLambda implements Function2 {
    public final DryContactDevice.Listener callbacks;
    public final androidx.compose.ui.Modifier modifier;
    public final DryContactDevice.ViewState state;

    public DryContactDeviceContentLambda(androidx.compose.ui.Modifier modifier, DryContactDevice.ViewState viewState, DryContactDevice.Listener callbacks) {
        this.modifier = modifier;
        this.state = viewState;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // Only bits 0 and 1 of changed matter here. The value 2 passes false so the composer may
        // skip, while 0, 1 or 3 pass true and force the body to run.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            androidx.compose.foundation.layout.Arrangement.Vertical top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            // Top arrangement with start alignment; the same two values are reused for the inner
            // column.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            // The caller's modifier is resolved against this composer before it is stored on the
            // outer node.
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer, this.modifier);
            ComposeUiNode.Companion.getClass();
            // One node factory serves both columns, and it is only called when the composer is
            // inserting.
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Both columns need composer.getApplier() to be non-null; otherwise failInvalidApplier runs and
            // nothing is emitted.
            if (composer.getApplier() != null) {
                composer.startReusableNode();
                // composer.getInserting() chooses between composer.createNode(nodeFactory) and composer.useNode().
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                // The outer column pushes its key hash with set followed by a separate reconcile
                // call, while the inner column does both in a single setCompositeKeyHash call; in
                // both columns the modifier is set last.
                NodeUpdater.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                NodeUpdater.set(composer, Integer.valueOf(hashCode), ComposeUiNode.Companion.getSetCompositeKeyHash());
                NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                // The horizontal margin comes from the ViDimens in windowSizeLocal. The card gets
                // that margin on both sides and 24 on top and bottom.
                float horizontalMargin = ((ViDimens) composer.consume(AppThemeKt.windowSizeLocal)).margin2xScreenHorizontalBut0xOnTablet;
                ((ViDimens) composer.consume(AppThemeKt.windowSizeLocal)).getClass();
                TitledContainer.Content(TestTagKt.testTag(Preconditions5.paddingSymmetric(androidx.compose.ui.Modifier.Companion, horizontalMargin, 24.0f), "DryContactDevice_DeviceDetailsCard"), this.state.cardTitle, this.state.cardContent, composer, 0);
                // The inner column takes its horizontal padding from a different dimension,
                // margin0xScreenHorizontal, with 0 vertical padding.
                androidx.compose.ui.Modifier listModifier = Preconditions5.paddingSymmetricDefaults(androidx.compose.ui.Modifier.Companion, ((ViDimens) composer.consume(AppThemeKt.windowSizeLocal)).margin0xScreenHorizontal, 0.0f, 2);
                androidx.compose.ui.layout.MeasurePolicy innerColumnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                int innerHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, listModifier);
                // This node is started before the outer column's endNode, so the inner column
                // becomes a child of the outer one.
                if (composer.getApplier() != null) {
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, innerColumnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composer, innerLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.setCompositeKeyHash(innerHashCode, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(composer, innerMaterialized, ComposeUiNode.Companion.getSetModifier());
                    // Header and menu labels are looked up from string resources through the
                    // composer on each pass.
                    HeaderText.Header(TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "DryContactDevice_HeaderDetails"), CommonUtils3.getStringResource(R.string.common_details, composer), null, null, composer, 6, 12);
                    String typeOfConnection = CommonUtils3.getStringResource(R.string.dry_contact_device_type_of_connection, composer);
                    String potentialFreeContacts = CommonUtils3.getStringResource(R.string.dry_contact_device_potential_free_contacts, composer);
                    DryContactDevice.Listener callbacks = this.callbacks;
                    boolean callbacksChanged = composer.changed(callbacks);
                    Object onTypeOfConnectionClicked = composer.rememberedValue();
                    // Rebuilt only when callbacks changed or composer.rememberedValue() returned the sentinel,
                    // so the menu item gets the same reference across passes otherwise.
                    if (callbacksChanged || onTypeOfConnectionClicked == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        onTypeOfConnectionClicked = new DryContactDeviceReference(0, callbacks, DryContactDevice.Listener.class, "onTypeOfConnectionClicked", "onTypeOfConnectionClicked()V", 0);
                        composer.updateRememberedValue(onTypeOfConnectionClicked);
                    }
                    // This is the only clickable row and the only one with the ic_info icon, and
                    // it shows the potential free contacts text. The nominal power row below
                    // passes null for both its icon and its click handler.
                    SettingsComponents.MenuItem(typeOfConnection, TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "DryContactDevice_TypeOfConnectionMenuItem"), 0L, null, null, 0L, potentialFreeContacts, null, null, null, 0L, 0L, R.drawable.ic_info, 0L, 0.0f, 0.0f, (Function0) (KFunction) onTypeOfConnectionClicked, composer, 48, 0, 245692);
                    // Divider color is read from the theme's colorSchemeLocal.
                    Dividers.PaddedDivider(null, 0.0f, ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).dividerColor(), composer, 0, 3);
                    SettingsComponents.MenuItem(CommonUtils3.getStringResource(R.string.dry_contact_device_nominal_power, composer), TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "DryContactDevice_NominalPowerMenuItem"), 0L, null, null, 0L, this.state.nominalPower, null, null, null, 0L, 0L, null, 0L, 0.0f, 0.0f, null, composer, 48, 0, 524220);
                    // One call for each of the two blocks opened with composer.startReusableNode(), inner first.
                    composer.endNode();
                    composer.endNode();
                } else {
                    // Because throw null follows failInvalidApplier, this branch never returns
                    // normally: it ends either in whatever failInvalidApplier throws or in a
                    // NullPointerException.
                    ComposeChecks.failInvalidApplier();
                    throw null;
                }
            } else {
                ComposeChecks.failInvalidApplier();
                throw null;
            }
        } else {
            // Skipping leaves the previously emitted columns in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
