/*
 * Renders an address edit form in Compose. editAddressContent hands a composable lambda built from
 * the view state and actions to AppThemeKt.ThemedContent. editAddressForm lays out a full-size
 * column holding one input per entry in state.sections, then a weighted spacer and a save button.
 * Each field function reads its value, label, validity and error message from one property of
 * EditAddress.ViewState and sends edits to a matching callback on SettingsView8. Every function
 * follows the same steps: open a restart group, fold parameter comparisons into a dirty bitmask,
 * skip when nothing changed, keep the callback in a remembered slot, and register an update object
 * on the restart scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

@file:JvmName("EditAddressScreenKt")

package com.zenbetor.vicare.screen.settings.subscreen.account.edit.address

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.runtime.Composer

import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

import com.zenbetor.vicare.design.compose.ui.button.ButtonSize

import java.util.ArrayList

import unnamed.AlignmentDefaults
import unnamed.AppThemeKt
import unnamed.ChoiceComposablesKt
import unnamed.ButtonsKt
import unnamed.CollectionUtils
import unnamed.ComposableSlotLambda
import unnamed.ComposeChecks
import unnamed.ComposeRememberHelpers2
import unnamed.ComposeScreenLambda
import unnamed.Spacers
import unnamed.DismissibleChip
import unnamed.DispatchFunction12
import unnamed.EditAddressContentUpdate
import unnamed.EditAddressFormUpdate
import unnamed.KeyboardOptions as KeyboardConfig
import unnamed.MobilePhoneUpdate
import unnamed.NodeUpdater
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
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.testTag
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment

/**
 * Emits one column layout node whose children are the section fields, the spacer and the save
 * button. In the changed bitmask, modifier sits in bits 1-2, state in bits 4-5 and actions in bits
 * 7-8. The values 2, 16 and 128 mean unchanged; 4, 32 and 256 mean changed.
 */
fun editAddressForm(
    modifier: Modifier,
    state: EditAddress.ViewState,
    actions: SettingsView8,
    parentComposer: Composer,
    changed: Int,
) {
    // The group key must be the same on every composition so the slot table lines up with this
    // call; endRestartGroup closes the group on both branches.
    val composer: Composer = parentComposer.startRestartGroup(-2055352552)

    // Unlike the field functions, this ORs in a fresh comparison for all three parameters whatever
    // the caller passed, so composer.changed runs for modifier, state and actions on every call.
    val i6 = changed or (if (composer.changed(modifier)) 4 else 2) or
            (if (composer.changed(state)) 32 else 16) or
            (if (composer.changed(actions)) 256 else 128)
    // 147 masks bit 0 plus the three unchanged bits. The result equals 146 only when modifier,
    // state and actions all compare equal (2 or 16 or 128 = 146) and no run is forced. In that
    // case the first argument is false, and the composer may take the skipToGroupEnd branch.
    if (composer.shouldExecute((i6 and 147) != 146, i6 and 1)) {
        // Reading the composition local ties this scope to windowSizeLocal; its
        // margin2xScreenHorizontal value feeds the sizeIn call below together with 16f.
        val dimens = composer.consume(AppThemeKt.windowSizeLocal) as ViDimens
        // Order matters: fillMaxSize comes first, then the sizeIn call, then the caller's modifier
        // appended with then. The combined chain goes through the inset helpers and finally gets
        // the content test tag.
        val contentModifier: Modifier =
            WindowInsetsPadding_androidKt.a(
                    ComposeRememberHelpers2.consumeInsets(
                        Preconditions5.sizeIn(
                            androidx.compose.ui.Modifier.fillMaxSize(1.0f),
                            dimens.margin2xScreenHorizontal,
                            16.0f
                        ).then(modifier),
                        ComposeRememberHelpers2.currentInsets(composer),
                        true
                    )
                ).testTag("AccountEditNameScreen_contentColumn")

        // Children are spaced 16dp apart and aligned to the start edge.
        val columnPolicy: e = androidx.compose.foundation.layout.columnMeasurePolicy(
            androidx.compose.foundation.layout.Arrangement.spacedBy(16.0f.dp),
            Alignment.Start,
            composer,
            0
        )
        // The key hash, composition locals and materialized modifier are gathered before the node
        // is opened, because they are written into it right after it is created or reused.
        val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materialize(contentModifier)
        val nodeFactory = ComposeUiNode.Constructor
        // composer.applier must be non-null before the node steps below run; otherwise
        // ComposeChecks.throwNoApplier is called.
        if (composer.applier == null) {
            ComposeChecks.throwNoApplier()
        }
        // Must be matched by endNode at the end of this branch; everything composed between the
        // two becomes a child of this column node.
        composer.startReusableNode()
        // On first insertion a fresh node is built from ComposeUiNode.Constructor; on
        // recomposition the existing node is kept and the setters below write the current values
        // into it.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        // Writes, in order: measure policy, locals and key hash, then the deactivated-node check,
        // and the modifier last.
        NodeUpdater.set(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
        NodeUpdater.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        NodeUpdater.set(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        NodeUpdater.set(composer, materialized, ComposeUiNode.SetModifier)
        // Brackets the section loop in its own replace group, closed right after the loop, so the
        // loop's variable output stays separate from the spacer and button that follow.
        composer.startReplaceGroup(1565488186)

        // One input field per section configured in the view state
        val iterator = state.sections.iterator()
        val list2 = ArrayList<Unit>(CollectionUtils.collectionSizeOrDefault(state.sections, 10))
        // Sections render in list order. A repeated entry renders its field again, and an empty
        // list leaves only the spacer and the save button.
        while (iterator.hasNext()) {
            // Each branch uses its own group key, so a change in which section sits at a position
            // replaces that group instead of reusing it.
            when (iterator.next()) {
                EditAddress.AddressFormSection.STREET -> {
                    composer.startReplaceGroup(2094833327)
                    // Shifting right by 3 moves the state bits 16/32 to 2/4 and the actions bits
                    // 128/256 to 16/32, the layout the field functions read; masking with 126
                    // drops bit 0 and the modifier bits. Example: i6 = 146 gives 146 shr 3 = 18,
                    // and 18 and 126 = 18, so the field sees both parameters as unchanged.
                    streetField(state, actions, composer, i6 shr 3 and 126)
                    composer.endReplaceGroup()
                }
                EditAddress.AddressFormSection.HOUSE_NUMBER -> {
                    composer.startReplaceGroup(2094836500)
                    houseNumberField(state, actions, composer, i6 shr 3 and 126)
                    composer.endReplaceGroup()
                }
                EditAddress.AddressFormSection.CITY -> {
                    composer.startReplaceGroup(2094839565)
                    cityField(state, actions, composer, i6 shr 3 and 126)
                    composer.endReplaceGroup()
                }
                EditAddress.AddressFormSection.ZIP_CODE -> {
                    composer.startReplaceGroup(2094842544)
                    zipCodeField(state, actions, composer, i6 shr 3 and 126)
                    composer.endReplaceGroup()
                }
                EditAddress.AddressFormSection.REGION -> {
                    composer.startReplaceGroup(2094845551)
                    regionField(state, actions, composer, i6 shr 3 and 126)
                    composer.endReplaceGroup()
                }
                EditAddress.AddressFormSection.PHONE -> {
                    composer.startReplaceGroup(2094848494)
                    phone(state, actions, composer, i6 shr 3 and 126)
                    composer.endReplaceGroup()
                }
                EditAddress.AddressFormSection.MOBILE_PHONE -> {
                    composer.startReplaceGroup(2094851636)
                    mobilePhone(state, actions, composer, i6 shr 3 and 126)
                    composer.endReplaceGroup()
                }
                EditAddress.AddressFormSection.SECONDARY_PHONE -> {
                    composer.startReplaceGroup(2094855063)
                    secondaryPhone(state, actions, composer, i6 shr 3 and 126)
                    composer.endReplaceGroup()
                }
                else -> {
                    // A section without a branch still opens and closes an empty group with its
                    // own key and emits nothing.
                    composer.startReplaceGroup(516063700)
                    composer.endReplaceGroup()
                }
            }
            list2.add(Unit)
        }
        composer.endReplaceGroup()
        // Weight 1 with fill set to true lets the spacer take the column's leftover height, which
        // pushes the save button to the bottom.
        Spacers.spacer(composer, androidx.compose.foundation.layout.ColumnScopeInstance.weight(androidx.compose.ui.Modifier, 1.0f, true))

        val saveModifier = Modifier.Companion.testTag("AccountEditNameScreen_save")

        // This slot keeps the click handler across recompositions; on the first composition it
        // holds Composer.Empty.
        var onSaveClick = composer.rememberedValue()
        // 896 = 128 + 256 + 512 spans the actions bits. Only exactly 256 replaces the stored
        // reference. Any other value reuses it, unless the stored value equals Composer.Empty.
        if ((i6 and 896) == 256 || onSaveClick == Composer.Empty) {
            onSaveClick = actions::onSaveClicked
            composer.updateRememberedValue(onSaveClick)
        }
        // state.saveEnabled is passed to the button unchanged. A click runs the remembered
        // reference to actions.onSaveClicked.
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

        // Closes the column node opened by startReusableNode; this must happen before
        // endRestartGroup.
        composer.endNode()
    } else {
        // When skipped, the column node and its children keep their previous output.
        composer.skipToGroupEnd()
    }
    // composer.endRestartGroup() may return null, and the update is attached only when it is not. The update
    // carries the incoming changed, not i6.
    val listScope: ScopeUpdateScope? = composer.endRestartGroup()
    if (listScope != null) {
        listScope.updateScope(EditAddressFormUpdate(changed, 1, modifier, state, actions))
    }
}

/**
 * Wraps the screen in the app theme. state and actions are captured in a ComposeScreenLambda,
 * turned into a tracked composable lambda under a fixed key, and passed to
 * AppThemeKt.ThemedContent. Here the dirty bits use the field layout: state in bits 1-2 and
 * actions in bits 4-5.
 */
internal fun editAddressContent(
    state: EditAddress.ViewState,
    actions: SettingsView8,
    parentComposer: Composer,
    changed: Int,
) {
    val composer: Composer = parentComposer.startRestartGroup(-207737365)

    var dirty = changed
    // If the caller already encoded the state's change status in bits 1-2, no comparison runs;
    // only when both bits are 0 is composer.changed called. Example: changed = 0 and a different
    // state gives dirty = 4.
    if ((changed and 6) == 0) {
        dirty = dirty or (if (composer.changed(state)) 4 else 2)
    }
    if ((changed and 48) == 0) {
        dirty = dirty or (if (composer.changed(actions)) 32 else 16)
    }

    // 19 masks bit 0 plus both unchanged bits. 18 means state and actions both compare equal and
    // no run is forced.
    if (composer.shouldExecute((dirty and 19) != 18, dirty and 1)) {
        // composableLambda remembers the lambda under key -948127584 and gives it the new
        // ComposeScreenLambda block, so ThemedContent gets the same instance on each pass.
        val lambdaFactoryComposable =
            composableLambda(
                composer,
                -948127584, true,
                ComposeScreenLambda(2, state, actions)
            )
        AppThemeKt.ThemedContent(lambdaFactoryComposable, composer, 6)
    } else {
        composer.skipToGroupEnd()
    }

    // When a scope comes back, the update object registered on it is what the runtime runs to
    // recompose this function alone, using the caller's original changed value.
    val listScope: ScopeUpdateScope? = composer.endRestartGroup()
    if (listScope != null) {
        listScope.updateScope(EditAddressContentUpdate(state, changed, 2, actions))
    }
}

/**
 * Renders the street input through DismissibleChip from state.street and sends edits to
 * actions.onStreetChanged. houseNumberField, cityField and zipCodeField repeat these steps with
 * their own property, callback and test tag.
 */
fun streetField(
    state: EditAddress.ViewState,
    actions: SettingsView8,
    parentComposer: Composer,
    changed: Int,
) {
    val composer: Composer = parentComposer.startRestartGroup(-756502102)

    var dirty = changed
    if ((changed and 6) == 0) {
        dirty = dirty or (if (composer.changed(state)) 4 else 2)
    }
    if ((changed and 48) == 0) {
        dirty = dirty or (if (composer.changed(actions)) 32 else 16)
    }

    if (composer.shouldExecute((dirty and 19) != 18, dirty and 1)) {
        val fieldModifier = Modifier.Companion.fillMaxWidth(1.0f).testTag("AccountEditNameScreen_street")

        var onValueChange = composer.rememberedValue()
        // 112 = 16 + 32 + 64 covers the actions bits. Only exactly 32 rebuilds the method
        // reference; 16 or 48 keep the stored one unless it equals Composer.Empty.
        if ((dirty and 112) == 32 || onValueChange == Composer.Empty) {
            onValueChange = actions::onStreetChanged
            composer.updateRememberedValue(onValueChange)
        }
        // A null value is shown as an empty string. The error flag is the inverse of
        // state.street.isValid, and errorMessage is passed as it stands.
        DismissibleChip(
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
        composer.skipToGroupEnd()
    }

    val listScope: ScopeUpdateScope? = composer.endRestartGroup()
    if (listScope != null) {
        listScope.updateScope(StreetFieldUpdate(state, changed, 1, actions))
    }
}

/**
 * Same steps as streetField, bound to state.houseNumber and actions.onHouseNumberChanged.
 */
fun houseNumberField(
    state: EditAddress.ViewState,
    actions: SettingsView8,
    parentComposer: Composer,
    changed: Int,
) {
    val composer: Composer = parentComposer.startRestartGroup(-320765292)

    var dirty = changed
    if ((changed and 6) == 0) {
        dirty = dirty or (if (composer.changed(state)) 4 else 2)
    }
    if ((changed and 48) == 0) {
        dirty = dirty or (if (composer.changed(actions)) 32 else 16)
    }

    if (composer.shouldExecute((dirty and 19) != 18, dirty and 1)) {
        val fieldModifier = Modifier.Companion.fillMaxWidth(1.0f).testTag("AccountEditNameScreen_houseNumber")

        var onValueChange = composer.rememberedValue()
        // As in streetField, only a dirty value of exactly 32 in the actions bits rebuilds the
        // reference.
        if ((dirty and 112) == 32 || onValueChange == Composer.Empty) {
            onValueChange = actions::onHouseNumberChanged
            composer.updateRememberedValue(onValueChange)
        }
        // Uses the same keyboard configuration as the street, city and zip code fields.
        DismissibleChip(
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
        composer.skipToGroupEnd()
    }

    val listScope: ScopeUpdateScope? = composer.endRestartGroup()
    if (listScope != null) {
        listScope.updateScope(ComposableSlotLambda(
            state,
            changed,
            0,
            actions
        ))
    }
}

/**
 * Same steps as streetField, bound to state.city and actions.onCityChanged.
 */
fun cityField(
    state: EditAddress.ViewState,
    actions: SettingsView8,
    parentComposer: Composer,
    changed: Int,
) {
    val composer: Composer = parentComposer.startRestartGroup(1203586706)

    var dirty = changed
    if ((changed and 6) == 0) {
        dirty = dirty or (if (composer.changed(state)) 4 else 2)
    }
    if ((changed and 48) == 0) {
        dirty = dirty or (if (composer.changed(actions)) 32 else 16)
    }

    if (composer.shouldExecute((dirty and 19) != 18, dirty and 1)) {
        val fieldModifier = Modifier.Companion.fillMaxWidth(1.0f).testTag("AccountEditNameScreen_city")

        var onValueChange = composer.rememberedValue()
        if ((dirty and 112) == 32 || onValueChange == Composer.Empty) {
            onValueChange = actions::onCityChanged
            composer.updateRememberedValue(onValueChange)
        }
        DismissibleChip(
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
        composer.skipToGroupEnd()
    }

    val listScope: ScopeUpdateScope? = composer.endRestartGroup()
    if (listScope != null) {
        listScope.updateScope(ScreenContentLambda3(
            state,
            actions,
            changed,
            0
        ))
    }
}

/**
 * Same steps as streetField, bound to state.zipCode and actions.onZipCodeChanged. Its keyboard
 * configuration matches the street field's, not the phone fields'.
 */
fun zipCodeField(
    state: EditAddress.ViewState,
    actions: SettingsView8,
    parentComposer: Composer,
    changed: Int,
) {
    val composer: Composer = parentComposer.startRestartGroup(-1887166279)

    var dirty = changed
    if ((changed and 6) == 0) {
        dirty = dirty or (if (composer.changed(state)) 4 else 2)
    }
    if ((changed and 48) == 0) {
        dirty = dirty or (if (composer.changed(actions)) 32 else 16)
    }

    if (composer.shouldExecute((dirty and 19) != 18, dirty and 1)) {
        val zipCodeModifier = Modifier.Companion.fillMaxWidth(1.0f).testTag("AccountEditNameScreen_zipCode")

        var onValueChange = composer.rememberedValue()
        if ((dirty and 112) == 32 || onValueChange == Composer.Empty) {
            onValueChange = actions::onZipCodeChanged
            composer.updateRememberedValue(onValueChange)
        }
        DismissibleChip(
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
        composer.skipToGroupEnd()
    }

    val listScope: ScopeUpdateScope? = composer.endRestartGroup()
    if (listScope != null) {
        listScope.updateScope(ScreenLambda(
            state,
            actions,
            changed,
            0
        ))
    }
}

/**
 * Unlike the other fields, renders ChoiceComposablesKt.SuggestionList. It receives
 * state.regionOptions along with the current region value, label, error message and inverted
 * validity.
 */
fun regionField(
    state: EditAddress.ViewState,
    actions: SettingsView8,
    parentComposer: Composer,
    changed: Int,
) {
    val composer: Composer = parentComposer.startRestartGroup(1140979611)

    var dirty = changed
    if ((changed and 6) == 0) {
        dirty = dirty or (if (composer.changed(state)) 4 else 2)
    }
    if ((changed and 48) == 0) {
        dirty = dirty or (if (composer.changed(actions)) 32 else 16)
    }
    if (composer.shouldExecute((dirty and 19) != 18, dirty and 1)) {
        val fieldModifier: Modifier = Modifier.Companion.fillMaxWidth(1.0f).testTag("AccountEditNameScreen_region")

        var onValueChange = composer.rememberedValue()
        if ((dirty and 112) == 32 || onValueChange == Composer.Empty) {
            // The callback is a DispatchFunction12 built over actions rather than a method
            // reference. It follows the same rule: rebuilt only when the actions bits equal 32 or
            // the slot is still empty.
            onValueChange = DispatchFunction12(actions, 14)
            composer.updateRememberedValue(onValueChange)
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
        composer.skipToGroupEnd()
    }

    val listScope: ScopeUpdateScope? = composer.endRestartGroup()
    if (listScope != null) {
        listScope.updateScope(RegionFieldUpdate(state, changed, 2, actions))
    }
}

/**
 * Renders the phone number field from state.phone and sends edits to actions.onPhoneChanged.
 */
fun phone(
    state: EditAddress.ViewState,
    actions: SettingsView8,
    parentComposer: Composer,
    changed: Int,
) {
    val composer: Composer = parentComposer.startRestartGroup(-634660359)

    var dirty = changed
    if ((changed and 6) == 0) {
        dirty = dirty or (if (composer.changed(state)) 4 else 2)
    }
    if ((changed and 48) == 0) {
        dirty = dirty or (if (composer.changed(actions)) 32 else 16)
    }

    if (composer.shouldExecute((dirty and 19) != 18, dirty and 1)) {
        val fieldModifier = Modifier.Companion.fillMaxWidth(1.0f).testTag("AccountEditNameScreen_phoneNumber")

        var onValueChange = composer.rememberedValue()
        if ((dirty and 112) == 32 || onValueChange == Composer.Empty) {
            onValueChange = actions::onPhoneChanged
            composer.updateRememberedValue(onValueChange)
        }
        // The phone, mobile and secondary phone fields share KeyboardConfig(4, 7, 115), which
        // differs from the configuration used by the text fields.
        DismissibleChip(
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
        composer.skipToGroupEnd()
    }

    val listScope: ScopeUpdateScope? = composer.endRestartGroup()
    if (listScope != null) {
        listScope.updateScope(ScreenComposableLambda4(
            state,
            changed,
            1,
            actions
        ))
    }
}

/**
 * Renders the mobile number from state.mobilePhone with actions.onMobilePhoneChanged, set up like
 * the phone field.
 */
fun mobilePhone(
    state: EditAddress.ViewState,
    actions: SettingsView8,
    parentComposer: Composer,
    changed: Int,
) {
    val composer: Composer = parentComposer.startRestartGroup(-1099212041)

    var dirty = changed
    if ((changed and 6) == 0) {
        dirty = dirty or (if (composer.changed(state)) 4 else 2)
    }
    if ((changed and 48) == 0) {
        dirty = dirty or (if (composer.changed(actions)) 32 else 16)
    }

    if (composer.shouldExecute((dirty and 19) != 18, dirty and 1)) {
        val boxModifier = Modifier.Companion.fillMaxWidth(1.0f).testTag("AccountEditNameScreen_mobilePhoneNumber")

        var onValueChange = composer.rememberedValue()
        if ((dirty and 112) == 32 || onValueChange == Composer.Empty) {
            onValueChange = actions::onMobilePhoneChanged
            composer.updateRememberedValue(onValueChange)
        }
        DismissibleChip(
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
        composer.skipToGroupEnd()
    }

    val listScope: ScopeUpdateScope? = composer.endRestartGroup()
    if (listScope != null) {
        listScope.updateScope(MobilePhoneUpdate(
            state,
            actions,
            changed,
            2
        ))
    }
}

/**
 * Renders state.secondaryPhone with actions.onSecondaryPhoneChanged, set up like the phone field.
 */
fun secondaryPhone(
    state: EditAddress.ViewState,
    actions: SettingsView8,
    parentComposer: Composer,
    changed: Int,
) {
    val composer: Composer = parentComposer.startRestartGroup(-1910030079)

    var dirty = changed
    if ((changed and 6) == 0) {
        dirty = dirty or (if (composer.changed(state)) 4 else 2)
    }
    if ((changed and 48) == 0) {
        dirty = dirty or (if (composer.changed(actions)) 32 else 16)
    }
    if (composer.shouldExecute((dirty and 19) != 18, dirty and 1)) {
        val fieldModifier: Modifier = Modifier.Companion.fillMaxWidth(1.0f).testTag("AccountEditNameScreen_secondaryPhoneNumber")

        var onValueChange = composer.rememberedValue()
        if ((dirty and 112) == 32 || onValueChange == Composer.Empty) {
            onValueChange = actions::onSecondaryPhoneChanged
            composer.updateRememberedValue(onValueChange)
        }
        DismissibleChip(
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
        composer.skipToGroupEnd()
    }

    // As in the other field functions, the update object keeps the caller's changed value rather
    // than dirty.
    val listScope: ScopeUpdateScope? = composer.endRestartGroup()
    if (listScope != null) {
        listScope.updateScope(ScreenContentLambda46(
            state,
            changed,
            2,
            actions
        ))
    }
}
