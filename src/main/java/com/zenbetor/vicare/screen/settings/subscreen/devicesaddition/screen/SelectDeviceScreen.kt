/*
 * Compose building blocks for the device-selection screen. SelectDeviceScreen wraps
 * SelectDeviceScreenContent in AppTheme, ComponentList lays out AddComponentSystemType values in a
 * LazyColumn, SystemTypeItem draws one type as a clickable card, and MaximumReachedDialog turns a
 * SelectDevice.Dialog into an alert. Each function opens a restart group, folds the change bits
 * for each parameter into dirty (4/2 in the first slot, 32/16 in the second, 256/128 in the
 * third), runs the body or skips to the group end, then registers a restart block.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.zenbetor.vicare.screen.settings.subscreen.devicesaddition.screen


import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.devicesaddition.screen.list.AddComponentSystemType

import unnamed.AppTheme
import unnamed.ArrangementAlignment
import unnamed.Cards
import unnamed.ThemeColors3
import com.zenbetor.vicare.screen.settings.subscreen.devicesaddition.screen.ComponentListContent
import unnamed.ComponentListRestart
import unnamed.ComposeUtils
import unnamed.DialogButton
import unnamed.DialogRestart
import unnamed.Dialogs
import unnamed.ViDimens
import unnamed.ErrorReporter
import unnamed.LazyLists
import unnamed.Preconditions5
import unnamed.SelectDeviceScreenRestart
import unnamed.CommonUtils3
import unnamed.SystemTypeItemCardContent
import unnamed.SystemTypeItemRestart
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.background
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.internal.composableLambda
import unnamed.ViDimens as Dimensions

fun SystemTypeItem(
    type: AddComponentSystemType,
    onClick: () -> Unit,
    modifier: androidx.compose.ui.Modifier,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    val startedComposer = composer.startRestartGroup(-297272419)
    // All three inputs are checked against the composer, and any bits the caller supplied are ORed
    // in. type is compared by its ordinal and onClick by instance.
    val dirty = changed or (if (startedComposer.changed(type.ordinal)) 4 else 2) or
        (if (startedComposer.changedInstance(onClick)) 32 else 16) or
        (if (startedComposer.changed(modifier)) 256 else 128)
    // The mask 0x93 keeps bit 0 and the unchanged bits 2, 16 and 128. The result equals 146 when
    // every input carries its unchanged bit and bit 0 is clear, which is the only case where the
    // body may be skipped.
    if (startedComposer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val title = type.title.asString(startedComposer)
        val cardStyle = (startedComposer.consume(AppTheme.LocalDimensions) as Dimensions).cardStyle
        // The flag argument shifts the modifier's 128/256 bits down by six to 2/4, the first slot,
        // which matches modifier as Card's first argument. The card body is a composableLambda
        // built from the resolved title and the type.
        Cards.Card(
            modifier,
            null,
            0L,
            0L,
            2.0f,
            onClick,
            composableLambda(startedComposer, -144311639, true, SystemTypeItemCardContent(5, title, type)),
            startedComposer,
            ((dirty shr 6) and 0xe) or 0xc00000 or ((dirty shl 15) and 0x380000),
            30
        )
    } else {
        startedComposer.skipToGroupEnd()
    }
    val scope = startedComposer.endRestartGroup()
    if (scope != null) {
        // Re-invokes this item with the same arguments on recomposition
        scope.updateScope(SystemTypeItemRestart(changed, 4, modifier, type, onClick))
    }
}

@Suppress("UNCHECKED_CAST")
fun ComponentList(
    changed: Int,
    composer: androidx.compose.runtime.Composer,
    modifier: androidx.compose.ui.Modifier,
    list: List<AddComponentSystemType>,
    onSelect: (AddComponentSystemType) -> Unit
) {
    val startedComposer = composer.startRestartGroup(1335203906)
    // list and modifier are compared by equality and onSelect by instance. Their bits land in the
    // 0xe, 0x70 and 0x380 slots.
    val dirty = changed or (if (startedComposer.changed(list)) 4 else 2) or
        (if (startedComposer.changedInstance(onSelect)) 32 else 16) or
        (if (startedComposer.changed(modifier)) 256 else 128)
    if (startedComposer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val dimensionsLocal = AppTheme.LocalDimensions
        val itemSpacing = (startedComposer.consume(dimensionsLocal) as Dimensions).dimenM
        // The caller's modifier comes first, then full size, then a rectangular background in the
        // theme's background colour, then the test tag SelectDeviceScreen_ComponentList.
        val listModifier = ComposeUtils.testTag(
            modifier.then(androidx.compose.ui.Modifier.fillMaxSize(1.0f)).background(
                androidx.compose.ui.graphics.Color((startedComposer.consume(AppTheme.LocalColors) as ThemeColors3).background().toULong()),
                androidx.compose.ui.graphics.RectangleShape
            ),
            "SelectDeviceScreen_ComponentList"
        )
        startedComposer.consume(dimensionsLocal) as ViDimens
        val contentPadding = Preconditions5.paddingValues(0.0f, 0.0f, 0.0f, 24.0f, 7)
        startedComposer.consume(dimensionsLocal) as ViDimens
        // The gap between items is a fixed 16 dp and is not taken from the theme's dimensions.
        val verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(16.0f.dp)
        // The key is true when the list bits equal 4, itemSpacing differs, or the onSelect bits
        // equal 32. modifier is left out because the content is built without it.
        val invalid = ((dirty and 0xe) == 4) or startedComposer.changed(itemSpacing) or ((dirty and 0x70) == 32)
        // Reuses the remembered list content unless one of its inputs changed
        var content = startedComposer.rememberedValue()
        // Composer.Empty marks a slot with nothing remembered yet, so the first composition always
        // builds the content, even when invalid is false.
        if (invalid || content === androidx.compose.runtime.Composer.Empty) {
            content = ComponentListContent(list, itemSpacing, onSelect, 1)
            startedComposer.updateRememberedValue(content)
        }
        LazyLists.LazyColumn(
            listModifier,
            null,
            contentPadding,
            verticalArrangement,
            null,
            null,
            false,
            null,
            content as Function1<Any?, Unit>,
            startedComposer,
            0,
            490
        )
    } else {
        startedComposer.skipToGroupEnd()
    }
    val scope = startedComposer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ComponentListRestart(list, onSelect, modifier, changed, 4))
    }
}

fun MaximumReachedDialog(
    dialog: SelectDevice.Dialog,
    onDismiss: () -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    val startedComposer = composer.startRestartGroup(870107725)
    val dirty = (if (startedComposer.changed(dialog)) 4 else 2) or changed or (if (startedComposer.changedInstance(onDismiss)) 32 else 16)
    if (startedComposer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val title = CommonUtils3.getStringResource(R.string.add_system_maximum_reached_title, startedComposer)
        val text: String
        when (dialog) {
            SelectDevice.Dialog.MaximumInstallationsReached -> {
                // Each branch runs inside its own replace group with a distinct key. Switching
                // between dialog kinds therefore replaces the group instead of reusing slots from
                // another branch.
                startedComposer.startReplaceGroup(186026671)
                text = CommonUtils3.getStringResource(
                    R.string.add_installation_limit_reached_dialog_description,
                    startedComposer
                )
                startedComposer.endReplaceGroup()
            }
            is SelectDevice.Dialog.MaximumGatewaysReached -> {
                startedComposer.startReplaceGroup(186031074)
                // The limit comes straight from the dialog. The gateway handler sets it to the
                // configured maximum minus one, so a flag of 5 prints 4.
                text = ComposeUtils.formatString(
                    R.string.add_gateway_maximum_reached_description,
                    arrayOf<Any>(dialog.limit), startedComposer
                )
                startedComposer.endReplaceGroup()
            }
            SelectDevice.Dialog.MaximumSrcDevicesReached -> {
                startedComposer.startReplaceGroup(186036105)
                // This description is filled with an app-name string resource rather than a
                // number.
                text = ComposeUtils.formatString(
                    R.string.add_src_device_maximum_reached_description_brand_any,
                    arrayOf<Any>(CommonUtils3.getStringResource(R.string.app_name_smart_climate, startedComposer)),
                    startedComposer
                )
                startedComposer.endReplaceGroup()
            }
            else -> {
                // Any other dialog value still opens and closes a replace group, reports through
                // ErrorReporter.noBranchMatched and returns without showing an alert.
                startedComposer.startReplaceGroup(186024668)
                startedComposer.endReplaceGroup()
                ErrorReporter.noBranchMatched()
                return
            }
        }
        // onDismiss serves as both the dismiss request and the OK button's action, so both ways of
        // closing reach one callback. Shifting dirty left by 3 and masking with 0x380 moves
        // onDismiss's 16/32 bits to 128/256, the third slot.
        Dialogs.AlertDialog(
            title,
            androidx.compose.ui.text.AnnotatedString(text),
            onDismiss,
            DialogButton(
                CommonUtils3.getStringResource(
                    android.R.string.ok,
                    startedComposer
                ), onDismiss
            ),
            null,
            startedComposer,
            (dirty shl 3) and 0x380,
            16
        )
    } else {
        startedComposer.skipToGroupEnd()
    }
    val scope = startedComposer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(DialogRestart(dialog, changed, 5, onDismiss))
    }
}

fun SelectDeviceScreen(
    state: SelectDevice.ViewState,
    actions: SelectDevice.ViewActions,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    val startedComposer = composer.startRestartGroup(-1974393405)
    // Same handling as SelectDeviceFragment.ScreenContent: the caller's bits for a slot are
    // trusted when present, and otherwise the composer is asked.
    var dirty = if ((changed and 6) == 0) {
        (if (startedComposer.changed(state)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (startedComposer.changed(actions)) 32 else 16)
    }
    if (startedComposer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        // The screen body, a composableLambda over SelectDeviceScreenContent with state and
        // actions, is drawn inside AppTheme.Theme.
        AppTheme.Theme(
            composableLambda(startedComposer, -506376712, true, SelectDeviceScreenContent(state, actions)),
            startedComposer,
            6
        )
    } else {
        startedComposer.skipToGroupEnd()
    }
    val scope = startedComposer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(SelectDeviceScreenRestart(state, changed, 4, actions))
    }
}
