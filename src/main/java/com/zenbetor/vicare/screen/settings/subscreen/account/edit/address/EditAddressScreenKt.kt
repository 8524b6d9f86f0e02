package com.zenbetor.vicare.screen.settings.subscreen.account.edit.address

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.foundation.layout.e
import androidx.compose.runtime.a
import androidx.compose.runtime.c
import androidx.compose.runtime.g
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.d
import androidx.compose.ui.node.ComposeUiNode

import com.zenbetor.vicare.design.compose.ui.button.ButtonSize

import java.util.ArrayList

import unnamed.AlignmentDefaults
import unnamed.AlignmentStrategy
import unnamed.AppThemeKt
import unnamed.ChoiceComposablesKt
import unnamed.ButtonsKt
import unnamed.CollectionUtils
import unnamed.ComposableLambdaFactory
import unnamed.ComposableSlotLambda
import unnamed.ComposeChecks
import unnamed.ComposeRememberHelpers2
import unnamed.ComposeScreenLambda
import unnamed.ComposeSpacer
import unnamed.DismissibleChip
import unnamed.DispatchFunction12
import unnamed.EdgeFadeElement
import unnamed.EditAddressContentUpdate
import unnamed.EditAddressFormUpdate
import unnamed.KeyboardConfig
import unnamed.MiscHelpers
import unnamed.MobilePhoneUpdate
import unnamed.Preconditions5
import unnamed.RegionFieldUpdate
import unnamed.ScreenComposableLambda4
import unnamed.ScreenContentLambda3
import unnamed.ScreenContentLambda46
import unnamed.ScreenLambda
import unnamed.SettingsView8
import unnamed.StreetFieldUpdate
import unnamed.StringResources2
import unnamed.ViDimens

/**
 * Renders one field per entry of state.sections, in list order, then a spacer and the save button.
 * An empty list still shows the spacer and the button, and a section listed twice renders its
 * field twice.
 */
fun editAddressForm(
    modifier: d,
    state: EditAddress.ViewState,
    actions: SettingsView8,
    parentComposer: a,
    changed: Int,
) {
    val composer: c = parentComposer.g(-2055352552)

    // Each parameter adds one of two bits to changed: 4 or 2 for modifier, 32 or 16 for state, 256
    // or 128 for actions, depending on what composer.I returns for it.
    val i6 = changed or (if (composer.I(modifier)) 4 else 2) or
            (if (composer.I(state)) 32 else 16) or
            (if (composer.I(actions)) 256 else 128)
    if (composer.n(i6 and 1, (i6 and 147) != 146)) {
        val dimens = composer.K(AppThemeKt.windowSizeLocal) as ViDimens
        val contentModifier: d =
            StringResources2.testTag(
                WindowInsetsPadding_androidKt.a(
                    ComposeRememberHelpers2.consumeInsets(
                        Preconditions5.sizeIn(
                            SizeKt.c,
                            dimens.margin2xScreenHorizontal,
                            16.0f
                        ).V0(modifier),
                        ComposeRememberHelpers2.currentInsets(composer),
                        true
                    )
                ),
                "AccountEditNameScreen_contentColumn"
            )

        val columnPolicy: e = androidx.compose.foundation.layout.d.a(
            androidx.compose.foundation.layout.a.h(16.0f, true, AlignmentStrategy(4)),
            AlignmentDefaults.Companion.start,
            composer,
            0
        )
        val compositeKeyHash = composer.T.hashCode()
        val localMap = composer.P()
        val materialized = ComposedModifierKt.c(composer, contentModifier)
        val nodeFactory = ComposeUiNode.Companion.b
        // composer.a_4 must be non-null before the node steps below run; otherwise
        // ComposeChecks.throwNoApplier is called.
        if (composer.a_4 == null) {
            ComposeChecks.throwNoApplier()
        }
        composer.y()
        if (composer.S) {
            composer.A(nodeFactory)
        } else {
            composer.m()
        }
        MiscHelpers.rememberKeyed(composer, columnPolicy, ComposeUiNode.Companion.f)
        MiscHelpers.rememberKeyed(composer, localMap, ComposeUiNode.Companion.e)
        MiscHelpers.rememberKeyed(composer, compositeKeyHash, ComposeUiNode.Companion.g)
        MiscHelpers.sideEffect(composer, ComposeUiNode.Companion.h)
        MiscHelpers.rememberKeyed(composer, materialized, ComposeUiNode.Companion.d)
        composer.J(1565488186)

        // One input field per section configured in the view state
        val iterator = state.sections.iterator()
        val list2 = ArrayList<Unit>(CollectionUtils.collectionSizeOrDefault(state.sections, 10))
        while (iterator.hasNext()) {
            // Every branch wraps its field between J with its own constant and U(false). Each
            // iteration therefore opens and closes exactly once, including for sections with no
            // field.
            when (iterator.next()) {
                EditAddress.AddressFormSection.STREET -> {
                    composer.J(2094833327)
                    // Children get these bits shifted right by 3 and masked with 126. The state
                    // bits 32/16 become 4/2, and the actions bits 256/128 become 32/16. Example:
                    // 146 shr 3 = 18, and 18 and 126 = 18. State always contributes 32 or 16 here,
                    // so a child's (changed and 6) test is never zero on this path.
                    streetField(state, actions, composer, i6 shr 3 and 126)
                    composer.U(false)
                }
                EditAddress.AddressFormSection.HOUSE_NUMBER -> {
                    composer.J(2094836500)
                    houseNumberField(state, actions, composer, i6 shr 3 and 126)
                    composer.U(false)
                }
                EditAddress.AddressFormSection.CITY -> {
                    composer.J(2094839565)
                    cityField(state, actions, composer, i6 shr 3 and 126)
                    composer.U(false)
                }
                EditAddress.AddressFormSection.ZIP_CODE -> {
                    composer.J(2094842544)
                    zipCodeField(state, actions, composer, i6 shr 3 and 126)
                    composer.U(false)
                }
                EditAddress.AddressFormSection.REGION -> {
                    composer.J(2094845551)
                    regionField(state, actions, composer, i6 shr 3 and 126)
                    composer.U(false)
                }
                EditAddress.AddressFormSection.PHONE -> {
                    composer.J(2094848494)
                    phone(state, actions, composer, i6 shr 3 and 126)
                    composer.U(false)
                }
                EditAddress.AddressFormSection.MOBILE_PHONE -> {
                    composer.J(2094851636)
                    mobilePhone(state, actions, composer, i6 shr 3 and 126)
                    composer.U(false)
                }
                EditAddress.AddressFormSection.SECONDARY_PHONE -> {
                    composer.J(2094855063)
                    secondaryPhone(state, actions, composer, i6 shr 3 and 126)
                    composer.U(false)
                }
                else -> {
                    // Any section not matched above renders nothing but keeps the J/U pairing.
                    composer.J(516063700)
                    composer.U(false)
                }
            }
            list2.add(Unit)
        }
        composer.U(false)
        // The spacer is placed after the loop so the save button always sits below every field.
        ComposeSpacer.spacer(composer, EdgeFadeElement(1.0f, true))

        val saveModifier = StringResources2.testTag(d.a.c, "AccountEditNameScreen_save")

        var onSaveClick = composer.u()
        // 896 = 128 + 256 + 512 spans the actions bits. Only exactly 256 replaces the stored
        // reference. Any other value reuses it, unless the stored value equals a.a_2.a.
        if ((i6 and 896) == 256 || onSaveClick == a.a_2.a) {
            onSaveClick = actions::onSaveClicked
            composer.o(onSaveClick)
        }
        // Enablement follows state.saveEnabled alone; this function does not combine it with the
        // fields' isValid flags.
        ButtonsKt.SizedResourceButton(
            saveModifier,
            com.zenbetor.vicare.R.string.common_save,
            ButtonSize.BIG,
            false,
            state.saveEnabled,
            null,
            onSaveClick as () -> Unit,
            composer,
            390,
            40
        )

        composer.U(true)
    } else {
        composer.B()
    }
    // composer.W() may return null, and the update is attached only when it is not. The update
    // carries the incoming changed, not i6.
    val listScope: g? = composer.W()
    if (listScope != null) {
        listScope.d = EditAddressFormUpdate(changed, 1, modifier, state, actions)
    }
}

/**
 * Runs the screen body built by ComposeScreenLambda, with state and actions, inside
 * AppThemeKt.ThemedContent.
 */
internal fun editAddressContent(
    state: EditAddress.ViewState,
    actions: SettingsView8,
    parentComposer: a,
    changed: Int,
) {
    val composer: c = parentComposer.g(-207737365)

    var dirty = changed
    // The state pair (6) and the actions pair (48) are filled in only when the caller left both
    // bits of that pair clear.
    if ((changed and 6) == 0) {
        dirty = dirty or (if (composer.I(state)) 4 else 2)
    }
    if ((changed and 48) == 0) {
        dirty = dirty or (if (composer.I(actions)) 32 else 16)
    }

    // 19 = 1 + 2 + 16. A result of 18 means state took 2 and actions took 16, which makes the
    // second argument false.
    if (composer.n(dirty and 1, (dirty and 19) != 18)) {
        val lambdaFactoryComposable =
            ComposableLambdaFactory.composableLambda(
                -948127584,
                ComposeScreenLambda(2, state, actions),
                composer
            )
        AppThemeKt.ThemedContent(lambdaFactoryComposable, composer, 6)
    } else {
        composer.B()
    }

    val listScope: g? = composer.W()
    if (listScope != null) {
        listScope.d = EditAddressContentUpdate(state, changed, 2, actions)
    }
}

/**
 * Full-width text field bound to state.street. The other text fields below differ only in tag,
 * bound property, callback, keyboard config and one flag word.
 */
fun streetField(
    state: EditAddress.ViewState,
    actions: SettingsView8,
    parentComposer: a,
    changed: Int,
) {
    val composer: c = parentComposer.g(-756502102)

    var dirty = changed
    if ((changed and 6) == 0) {
        dirty = dirty or (if (composer.I(state)) 4 else 2)
    }
    if ((changed and 48) == 0) {
        dirty = dirty or (if (composer.I(actions)) 32 else 16)
    }

    if (composer.n(dirty and 1, (dirty and 19) != 18)) {
        val fieldModifier = StringResources2.testTag(SizeKt.d(d.a.c, 1.0f), "AccountEditNameScreen_street")

        var onValueChange = composer.u()
        // 112 = 16 + 32 + 64 covers the actions bits. Only exactly 32 rebuilds the method
        // reference; 16 or 48 keep the stored one unless it equals a.a_2.a.
        if ((dirty and 112) == 32 || onValueChange == a.a_2.a) {
            onValueChange = actions::onStreetChanged
            composer.o(onValueChange)
        }
        DismissibleChip.renderDismissibleChip(
            fieldModifier,
            state.street.value ?: "",
            onValueChange as (String) -> Unit,
            state.street.label,
            null,
            false,
            false,
            null,
            !state.street.isValid,
            state.street.errorMessage,
            null,
            null,
            KeyboardConfig(0, 6, 119),
            null,
            true,
            0,
            0,
            null,
            null,
            composer,
            6,
            1597824,
            0,
            2008048
        )
    } else {
        composer.B()
    }

    val listScope: g? = composer.W()
    if (listScope != null) {
        // The original changed is passed on, not dirty, matching the other update objects.
        listScope.d = StreetFieldUpdate(state, changed, 1, actions)
    }
}

fun houseNumberField(
    state: EditAddress.ViewState,
    actions: SettingsView8,
    parentComposer: a,
    changed: Int,
) {
    val composer: c = parentComposer.g(-320765292)

    var dirty = changed
    if ((changed and 6) == 0) {
        dirty = dirty or (if (composer.I(state)) 4 else 2)
    }
    if ((changed and 48) == 0) {
        dirty = dirty or (if (composer.I(actions)) 32 else 16)
    }

    if (composer.n(dirty and 1, (dirty and 19) != 18)) {
        // Same shape as streetField; only the tag, the houseNumber property and the callback
        // differ.
        val fieldModifier = StringResources2.testTag(SizeKt.d(d.a.c, 1.0f), "AccountEditNameScreen_houseNumber")

        var onValueChange = composer.u()
        if ((dirty and 112) == 32 || onValueChange == a.a_2.a) {
            onValueChange = actions::onHouseNumberChanged
            composer.o(onValueChange)
        }
        DismissibleChip.renderDismissibleChip(
            fieldModifier,
            state.houseNumber.value ?: "",
            onValueChange as (String) -> Unit,
            state.houseNumber.label,
            null,
            false,
            false,
            null,
            !state.houseNumber.isValid,
            state.houseNumber.errorMessage,
            null,
            null,
            KeyboardConfig(0, 6, 119),
            null,
            true,
            0,
            0,
            null,
            null,
            composer,
            6,
            1597824,
            0,
            2008048
        )
    } else {
        composer.B()
    }

    val listScope: g? = composer.W()
    if (listScope != null) {
        listScope.d = ComposableSlotLambda(
            state,
            changed,
            0,
            actions
        )
    }
}

fun cityField(
    state: EditAddress.ViewState,
    actions: SettingsView8,
    parentComposer: a,
    changed: Int,
) {
    val composer: c = parentComposer.g(1203586706)

    var dirty = changed
    if ((changed and 6) == 0) {
        dirty = dirty or (if (composer.I(state)) 4 else 2)
    }
    if ((changed and 48) == 0) {
        dirty = dirty or (if (composer.I(actions)) 32 else 16)
    }

    if (composer.n(dirty and 1, (dirty and 19) != 18)) {
        // Same shape as streetField, bound to state.city.
        val fieldModifier = StringResources2.testTag(SizeKt.d(d.a.c, 1.0f), "AccountEditNameScreen_city")

        var onValueChange = composer.u()
        if ((dirty and 112) == 32 || onValueChange == a.a_2.a) {
            onValueChange = actions::onCityChanged
            composer.o(onValueChange)
        }
        DismissibleChip.renderDismissibleChip(
            fieldModifier,
            state.city.value ?: "",
            onValueChange as (String) -> Unit,
            state.city.label,
            null,
            false,
            false,
            null,
            !state.city.isValid,
            state.city.errorMessage,
            null,
            null,
            KeyboardConfig(0, 6, 119),
            null,
            true,
            0,
            0,
            null,
            null,
            composer,
            6,
            1597824,
            0,
            2008048
        )
    } else {
        composer.B()
    }

    val listScope: g? = composer.W()
    if (listScope != null) {
        listScope.d = ScreenContentLambda3(
            state,
            actions,
            changed,
            0
        )
    }
}

fun zipCodeField(
    state: EditAddress.ViewState,
    actions: SettingsView8,
    parentComposer: a,
    changed: Int,
) {
    val composer: c = parentComposer.g(-1887166279)

    var dirty = changed
    if ((changed and 6) == 0) {
        dirty = dirty or (if (composer.I(state)) 4 else 2)
    }
    if ((changed and 48) == 0) {
        dirty = dirty or (if (composer.I(actions)) 32 else 16)
    }

    if (composer.n(dirty and 1, (dirty and 19) != 18)) {
        // Same shape as streetField, bound to state.zipCode.
        val zipCodeModifier = StringResources2.testTag(SizeKt.d(d.a.c, 1.0f), "AccountEditNameScreen_zipCode")

        var onValueChange = composer.u()
        if ((dirty and 112) == 32 || onValueChange == a.a_2.a) {
            onValueChange = actions::onZipCodeChanged
            composer.o(onValueChange)
        }
        DismissibleChip.renderDismissibleChip(
            zipCodeModifier,
            state.zipCode.value ?: "",
            onValueChange as (String) -> Unit,
            state.zipCode.label,
            null,
            false,
            false,
            null,
            !state.zipCode.isValid,
            state.zipCode.errorMessage,
            null,
            null,
            KeyboardConfig(0, 6, 119),
            null,
            true,
            0,
            0,
            null,
            null,
            composer,
            6,
            1597824,
            0,
            2008048
        )
    } else {
        composer.B()
    }

    val listScope: g? = composer.W()
    if (listScope != null) {
        listScope.d = ScreenLambda(
            state,
            actions,
            changed,
            0
        )
    }
}

/**
 * Region is chosen through SuggestionList over state.regionOptions instead of a free text field. A
 * null region value still maps to an empty string.
 */
fun regionField(
    state: EditAddress.ViewState,
    actions: SettingsView8,
    parentComposer: a,
    changed: Int,
) {
    val composer: c = parentComposer.g(1140979611)

    var dirty = changed
    if ((changed and 6) == 0) {
        dirty = dirty or (if (composer.I(state)) 4 else 2)
    }
    if ((changed and 48) == 0) {
        dirty = dirty or (if (composer.I(actions)) 32 else 16)
    }
    if (composer.n(dirty and 1, (dirty and 19) != 18)) {
        val fieldModifier: d = StringResources2.testTag(SizeKt.d(d.a.c, 1.0f), "AccountEditNameScreen_region")

        var onValueChange = composer.u()
        if ((dirty and 112) == 32 || onValueChange == a.a_2.a) {
            // Unlike the other fields, the callback is a DispatchFunction12 built from actions and
            // 14, not a method reference. It follows the same 112/32 rebuild rule.
            onValueChange = DispatchFunction12(actions, 14)
            composer.o(onValueChange)
        }

        ChoiceComposablesKt.SuggestionList(
            fieldModifier,
            state.regionOptions,
            0,
            0f,
            state.region.value ?: "",
            onValueChange as (String) -> Unit,
            state.region.label,
            state.region.errorMessage,
            false,
            !state.region.isValid,
            null,
            KeyboardConfig(0, 6, 119),
            null,
            true,
            0,
            0,
            null,
            composer,
            6
        )
    } else {
        composer.B()
    }

    val listScope: g? = composer.W()
    if (listScope != null) {
        listScope.d = RegionFieldUpdate(state, changed, 2, actions)
    }
}

/**
 * Phone field bound to state.phone. It uses the phone keyboard config, and its third flag word is
 * 1573248 rather than 1597824.
 */
fun phone(
    state: EditAddress.ViewState,
    actions: SettingsView8,
    parentComposer: a,
    changed: Int,
) {
    val composer: c = parentComposer.g(-634660359)

    var dirty = changed
    if ((changed and 6) == 0) {
        dirty = dirty or (if (composer.I(state)) 4 else 2)
    }
    if ((changed and 48) == 0) {
        dirty = dirty or (if (composer.I(actions)) 32 else 16)
    }

    if (composer.n(dirty and 1, (dirty and 19) != 18)) {
        val fieldModifier = StringResources2.testTag(SizeKt.d(d.a.c, 1.0f), "AccountEditNameScreen_phoneNumber")

        var onValueChange = composer.u()
        if ((dirty and 112) == 32 || onValueChange == a.a_2.a) {
            onValueChange = actions::onPhoneChanged
            composer.o(onValueChange)
        }
        DismissibleChip.renderDismissibleChip(
            fieldModifier,
            state.phone.value ?: "",
            onValueChange as (String) -> Unit,
            state.phone.label,
            null,
            false,
            false,
            null,
            !state.phone.isValid,
            state.phone.errorMessage,
            null,
            null,
            KeyboardConfig(4, 7, 115),
            null,
            true,
            0,
            0,
            null,
            null,
            composer,
            6,
            1573248,
            0,
            2008048
        )
    } else {
        composer.B()
    }

    val listScope: g? = composer.W()
    if (listScope != null) {
        listScope.d = ScreenComposableLambda4(
            state,
            changed,
            1,
            actions
        )
    }
}

/**
 * Same shape as phone, bound to state.mobilePhone with onMobilePhoneChanged.
 */
fun mobilePhone(
    state: EditAddress.ViewState,
    actions: SettingsView8,
    parentComposer: a,
    changed: Int,
) {
    val composer: c = parentComposer.g(-1099212041)

    var dirty = changed
    if ((changed and 6) == 0) {
        dirty = dirty or (if (composer.I(state)) 4 else 2)
    }
    if ((changed and 48) == 0) {
        dirty = dirty or (if (composer.I(actions)) 32 else 16)
    }

    if (composer.n(dirty and 1, (dirty and 19) != 18)) {
        val boxModifier = StringResources2.testTag(SizeKt.d(d.a.c, 1.0f), "AccountEditNameScreen_mobilePhoneNumber")

        var onValueChange = composer.u()
        if ((dirty and 112) == 32 || onValueChange == a.a_2.a) {
            onValueChange = actions::onMobilePhoneChanged
            composer.o(onValueChange)
        }
        DismissibleChip.renderDismissibleChip(
            boxModifier,
            state.mobilePhone.value ?: "",
            onValueChange as (String) -> Unit,
            state.mobilePhone.label,
            null,
            false,
            false,
            null,
            !state.mobilePhone.isValid,
            state.mobilePhone.errorMessage,
            null,
            null,
            KeyboardConfig(4, 7, 115),
            null,
            true,
            0,
            0,
            null,
            null,
            composer,
            6,
            1573248,
            0,
            2008048
        )
    } else {
        composer.B()
    }

    val listScope: g? = composer.W()
    if (listScope != null) {
        listScope.d = MobilePhoneUpdate(
            state,
            actions,
            changed,
            2
        )
    }
}

/**
 * Same shape as phone, bound to state.secondaryPhone with onSecondaryPhoneChanged.
 */
fun secondaryPhone(
    state: EditAddress.ViewState,
    actions: SettingsView8,
    parentComposer: a,
    changed: Int,
) {
    val composer: c = parentComposer.g(-1910030079)

    var dirty = changed
    if ((changed and 6) == 0) {
        dirty = dirty or (if (composer.I(state)) 4 else 2)
    }
    if ((changed and 48) == 0) {
        dirty = dirty or (if (composer.I(actions)) 32 else 16)
    }
    if (composer.n(dirty and 1, (dirty and 19) != 18)) {
        val fieldModifier: d = StringResources2.testTag(SizeKt.d(d.a.c, 1.0f), "AccountEditNameScreen_secondaryPhoneNumber")

        var onValueChange = composer.u()
        if ((dirty and 112) == 32 || onValueChange == a.a_2.a) {
            onValueChange = actions::onSecondaryPhoneChanged
            composer.o(onValueChange)
        }
        DismissibleChip.renderDismissibleChip(
            fieldModifier,
            state.secondaryPhone.value ?: "",
            onValueChange as (String) -> Unit,
            state.secondaryPhone.label,
            null,
            false,
            false,
            null,
            !state.secondaryPhone.isValid,
            state.secondaryPhone.errorMessage,
            null,
            null,
            KeyboardConfig(4, 7, 115),
            null,
            true,
            0,
            0,
            null,
            null,
            composer,
            6,
            1573248,
            0,
            2008048
        )
    } else {
        composer.B()
    }

    val listScope: g? = composer.W()
    if (listScope != null) {
        listScope.d = ScreenContentLambda46(
            state,
            changed,
            2,
            actions
        )
    }
}
