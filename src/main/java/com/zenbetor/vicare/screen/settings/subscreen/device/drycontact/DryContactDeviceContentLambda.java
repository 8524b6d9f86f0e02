package com.zenbetor.vicare.screen.settings.subscreen.device.drycontact;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AlignmentStrategy;
import unnamed.AppThemeKt;
import unnamed.BiasAlignment2;
import unnamed.ComposeChecks;
import unnamed.CompositionApplier;
import unnamed.CommonUtils3;
import unnamed.DividerKt;
import unnamed.HeaderText;
import unnamed.MiscHelpers;
import unnamed.Preconditions5;
import unnamed.SettingsComponents;
import unnamed.StringResources2;
import unnamed.ThemeColors3;
import unnamed.TitledContainer;
import unnamed.ViDimens;
import unnamed.ViewStateAdapter;

public final class DryContactDeviceContentLambda implements Function2 {
    public final DryContactDevice.Listener callbacks;
    public final androidx.compose.ui.d modifier;
    public final DryContactDevice.ViewState state;

    public DryContactDeviceContentLambda(androidx.compose.ui.d modifier, DryContactDevice.ViewState viewState, DryContactDevice.Listener callbacks) {
        this.modifier = modifier;
        this.state = viewState;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        int changed = (Integer) changedArg;
        // The second argument is false only when the low two bits of changed equal 2.
        if (composer.n(changed & 1, (changed & 3) != 2)) {
            androidx.compose.foundation.layout.a.l top = androidx.compose.foundation.layout.a.c;
            BiasAlignment2.Horizontal start = AlignmentStrategy.Alignments.verticalTop;
            androidx.compose.foundation.layout.e columnPolicy = androidx.compose.foundation.layout.d.a(top, start, composer, 0);
            // Long.hashCode folds the 64-bit key into an int: 0x1_0000_0002 gives 1 ^ 2 = 3.
            int hashCode = Long.hashCode(composer.j());
            CompositionApplier localMap = composer.l();
            androidx.compose.ui.d materialized = ComposedModifierKt.c(composer, this.modifier);
            ComposeUiNode.q.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.b;
            // Both columns need composer.i() to be non-null; otherwise failInvalidApplier runs and
            // nothing is emitted.
            if (composer.i() != null) {
                composer.y();
                // composer.e() chooses between composer.A(nodeFactory) and composer.m().
                if (composer.e()) {
                    composer.A(nodeFactory);
                } else {
                    composer.m();
                }
                // These setters take the outer column's policy, local map, hash and materialized
                // modifier; the inner block repeats them with its own values.
                MiscHelpers.setNodeValue(composer, columnPolicy, ComposeUiNode.Companion.f);
                MiscHelpers.setNodeValue(composer, localMap, ComposeUiNode.Companion.e);
                MiscHelpers.setNodeValue(composer, Integer.valueOf(hashCode), ComposeUiNode.Companion.g);
                MiscHelpers.applyToNode(composer, ComposeUiNode.Companion.h);
                MiscHelpers.setNodeValue(composer, materialized, ComposeUiNode.Companion.d);
                float horizontalMargin = ((ViDimens) composer.K(AppThemeKt.windowSizeLocal)).margin2xScreenHorizontalBut0xOnTablet;
                ((ViDimens) composer.K(AppThemeKt.windowSizeLocal)).getClass();
                // The horizontal margin comes from the window size local, and 24.0f is passed as
                // the second padding dimension.
                TitledContainer.Content(StringResources2.withTestTag(Preconditions5.paddingSymmetric(androidx.compose.ui.d.a.c, horizontalMargin, 24.0f), "DryContactDevice_DeviceDetailsCard"), this.state.cardTitle, this.state.cardContent, composer, 0);
                // The list column uses margin0xScreenHorizontal, separate from the margin used for
                // the card.
                androidx.compose.ui.d listModifier = Preconditions5.paddingSymmetricDefaults(androidx.compose.ui.d.a.c, ((ViDimens) composer.K(AppThemeKt.windowSizeLocal)).margin0xScreenHorizontal, 0.0f, 2);
                androidx.compose.foundation.layout.e innerColumnPolicy = androidx.compose.foundation.layout.d.a(top, start, composer, 0);
                int innerHashCode = Long.hashCode(composer.j());
                CompositionApplier innerLocalMap = composer.l();
                androidx.compose.ui.d innerMaterialized = ComposedModifierKt.c(composer, listModifier);
                if (composer.i() != null) {
                    composer.y();
                    if (composer.e()) {
                        composer.A(nodeFactory);
                    } else {
                        composer.m();
                    }
                    MiscHelpers.setNodeValue(composer, innerColumnPolicy, ComposeUiNode.Companion.f);
                    MiscHelpers.setNodeValue(composer, innerLocalMap, ComposeUiNode.Companion.e);
                    // updateKeyHash replaces the separate hash setter and applyToNode calls used
                    // for the outer column.
                    ViewStateAdapter.updateKeyHash(innerHashCode, composer, ComposeUiNode.Companion.g, composer, ComposeUiNode.Companion.h);
                    MiscHelpers.setNodeValue(composer, innerMaterialized, ComposeUiNode.Companion.d);
                    HeaderText.Header(StringResources2.withTestTag(androidx.compose.ui.d.a.c, "DryContactDevice_HeaderDetails"), CommonUtils3.stringResource(R.string.common_details, composer), null, null, composer, 6, 12);
                    String typeOfConnection = CommonUtils3.stringResource(R.string.dry_contact_device_type_of_connection, composer);
                    String potentialFreeContacts = CommonUtils3.stringResource(R.string.dry_contact_device_potential_free_contacts, composer);
                    DryContactDevice.Listener callbacks = this.callbacks;
                    boolean callbacksChanged = composer.I(callbacks);
                    Object onTypeOfConnectionClicked = composer.u();
                    // Rebuilt only when callbacks changed or composer.u() returned the sentinel,
                    // so the menu item gets the same reference across passes otherwise.
                    if (callbacksChanged || onTypeOfConnectionClicked == androidx.compose.runtime.a.a_2.a) {
                        onTypeOfConnectionClicked = new DryContactDeviceScreenKt$DryContactDeviceScreenContent$1$1$1$1$1(0, callbacks, DryContactDevice.Listener.class, "onTypeOfConnectionClicked", "onTypeOfConnectionClicked()V", 0);
                        composer.o(onTypeOfConnectionClicked);
                    }
                    SettingsComponents.MenuItem(typeOfConnection, StringResources2.withTestTag(androidx.compose.ui.d.a.c, "DryContactDevice_TypeOfConnectionMenuItem"), 0L, null, null, 0L, potentialFreeContacts, null, null, null, 0L, 0L, R.drawable.ic_info, 0L, 0.0f, 0.0f, (Function0) (KFunction) onTypeOfConnectionClicked, composer, 48, 0, 245692);
                    DividerKt.PaddedDivider(null, 0.0f, ((ThemeColors3) composer.K(AppThemeKt.colorSchemeLocal)).dividerColor(), composer, 0, 3);
                    // Nominal power is shown from state as is; unlike the connection item it
                    // passes null where the click handler goes.
                    SettingsComponents.MenuItem(CommonUtils3.stringResource(R.string.dry_contact_device_nominal_power, composer), StringResources2.withTestTag(androidx.compose.ui.d.a.c, "DryContactDevice_NominalPowerMenuItem"), 0L, null, null, 0L, this.state.nominalPower, null, null, null, 0L, 0L, null, 0L, 0.0f, 0.0f, null, composer, 48, 0, 524220);
                    // One call for each of the two blocks opened with composer.y(), inner first.
                    composer.p();
                    composer.p();
                } else {
                    ComposeChecks.failInvalidApplier();
                    // Reached only if failInvalidApplier returns, and then throws
                    // NullPointerException.
                    throw null;
                }
            } else {
                ComposeChecks.failInvalidApplier();
                throw null;
            }
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }
}
