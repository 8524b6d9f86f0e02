/*
 * Draws the gateway description editing screen through low-level Compose composer calls.
 * GatewayDescriptionChangeScreen reads the soft keyboard controller and wraps a themed-content
 * lambda, built from state, callbacks and controller, in the app theme.
 * GatewayDescriptionChangeContent emits a column holding a headline, a text field bound to
 * state.description with optional error text, a weighted spacer and a save button enabled by
 * state.saveEnabled. Each function builds a dirty bit mask from its parameters, skips its body
 * when nothing changed, and pairs startRestartGroup with endRestartGroup so it can be re-run.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.zenbetor.vicare.screen.settings.subscreen.gateway.description

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.testTag
import com.zenbetor.vicare.R
import com.zenbetor.vicare.design.compose.ui.button.ButtonSize
import unnamed.ActionButtons
import unnamed.AlignmentStrategy.Alignments
import unnamed.AppThemeKt
import unnamed.CommonUtils3
import unnamed.ComposeChecks
import unnamed.Spacers
import unnamed.DismissibleChip
import unnamed.HeadlineTextKt
import unnamed.HtmlAnnotatedStringKt
import unnamed.KeyboardController
import unnamed.KeyboardOptions
import unnamed.NodeUpdater
import unnamed.Preconditions5
import unnamed.ScreenContentLambda3
import unnamed.ThemedScreenRestartLambda
import unnamed.ViDimens
import unnamed.WeightModifier
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.materialize
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment

fun GatewayDescriptionChangeContent(
    modifier: androidx.compose.ui.Modifier,
    state: GatewayDescriptionChange.ViewState,
    onDescriptionChange: (String) -> Unit,
    onSave: () -> Unit,
    parentComposer: androidx.compose.runtime.Composer,
    changed: Int
) {
    val composer = parentComposer.startRestartGroup(1790926391)
    // Each parameter gets a pair of bits, the higher one when the composer reports a change:
    // modifier 2/4, state 16/32, onDescriptionChange 128/256, onSave 1024/2048. The lambdas are
    // checked with changedInstance.
    val dirty = changed or (if (composer.changed(modifier)) 4 else 2) or (if (composer.changed(state)) 32 else 16) or
        (if (composer.changedInstance(onDescriptionChange)) 256 else 128) or (if (composer.changedInstance(onSave)) 2048 else 1024)
    // 0x493 keeps bit 0 and the four unchanged bits 2, 16, 128 and 1024, which sum to 1170. If
    // only state changed, dirty holds 32 instead of 16, the masked value is 1154, and the body
    // runs.
    if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        // The caller's modifier comes first and fillMaxSize is chained after it, so the caller's
        // modifiers apply before the fill.
        val filledModifier = WindowInsetsPadding_androidKt.b(WindowInsetsPadding_androidKt.a(modifier.then(androidx.compose.ui.Modifier.fillMaxSize(1.0f))))
        val localDimens = AppThemeKt.localDimens
        // Horizontal padding comes from the theme's screenHorizontalPadding, read through the
        // localDimens composition local.
        val paddedModifier = Preconditions5.padding(
            filledModifier,
            (composer.consume(localDimens) as ViDimens).screenHorizontalPadding,
            0.0f,
            2
        )
        // Column layout node emitted by hand
        val measurePolicy = androidx.compose.foundation.layout.columnMeasurePolicy(
            androidx.compose.foundation.layout.Arrangement.Top,
            Alignment.Start,
            composer,
            0
        )
        // The key hash, composition locals and materialized modifier are gathered before the node
        // exists because the setters below write them into it.
        val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materializedModifier = composer.materialize(paddedModifier)
        val nodeFactory = ComposeUiNode.Constructor
        val applier = composer.applier
        var errorText: String? = null
        // With no applier there is no tree to insert the column into, so composition stops here
        // with an exception.
        if (applier == null) {
            ComposeChecks.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        // First composition creates a new layout node; recomposition reuses the existing one. Both
        // paths then get the same property writes.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        // These writes must happen between startReusableNode and endNode, before the children
        // below are emitted into the column.
        NodeUpdater.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        NodeUpdater.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        NodeUpdater.set(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        NodeUpdater.set(composer, materializedModifier, ComposeUiNode.SetModifier)
        composer.consume(localDimens) as ViDimens
        val emptyModifier = androidx.compose.ui.Modifier.Companion
        // Test tags let UI tests find the header, text field and save button.
        val headerModifier = Preconditions5.padding(emptyModifier, 0.0f, 16.0f, 1).testTag("GatewayDescriptionChangeHeaderText")
        HeadlineTextKt.headline(
            HtmlAnnotatedStringKt.htmlAnnotatedString(
                R.string.screen_settings_rename_section_description_decolored,
                null,
                0L,
                composer,
                0,
                6
            ),
            headerModifier,
            0L,
            null,
            composer,
            0,
            12
        )
        val textFieldModifier = emptyModifier.fillMaxWidth(1.0f).testTag("GatewayDescriptionChangeTextField")
        val description = state.description
        val label = CommonUtils3.getStringResource(R.string.screen_settings_rename_section, composer)
        val validationError = state.validationError
        val isError = validationError != null
        // Each branch has its own group key, so the composer keeps the error and no-error paths
        // apart. errorText is filled only on the error branch; for example, a validationError of
        // common_error_cannot_be_empty makes isError true and errorText that resolved string.
        if (validationError == null) {
            composer.startReplaceGroup(-1449967883)
        } else {
            composer.startReplaceGroup(-1449967882)
            errorText = CommonUtils3.getStringResource(validationError, composer)
        }
        composer.endReplaceGroup()
        // The current description and onDescriptionChange go into the field, so edits flow back to
        // the callbacks. dirty and 0x380 hands the field the onDescriptionChange bits, 128 or 256.
        DismissibleChip(
            textFieldModifier, description, onDescriptionChange, label, null, false, false, null, isError, errorText,
            null, null, KeyboardOptions(0, 7, 119), null, true, 0, 0, 101, null, composer,
            dirty and 0x380 or 6, 806903808, 0, 1487856
        )
        // A spacer with weight 1 takes the column's leftover height, which places the save button
        // at the bottom.
        Spacers.spacer(composer, WeightModifier(1.0f, true))
        composer.consume(localDimens) as ViDimens
        // (dirty shl 9) and 0x380000 moves onSave's bits up nine places: 1024 becomes 0x80000 and
        // 2048 becomes 0x100000, the slot the button reads for its click lambda.
        ActionButtons.button(
            Preconditions5.padding(emptyModifier, 0.0f, 16.0f, 1).testTag("GatewayDescriptionChangeSaveButton"),
            R.string.common_save,
            ButtonSize.BIG,
            false,
            state.saveEnabled,
            null,
            onSave,
            composer,
            (dirty shl 9) and 0x380000 or 0x180,
            40
        )
        // Closes the column node opened by startReusableNode; the two calls must stay paired.
        composer.endNode()
    } else {
        // Nothing changed, so the composer skips the whole group and leaves the existing column as
        // it is.
        composer.skipToGroupEnd()
    }
    // Re-invokes this content when the scope is recomposed
    val scope = composer.endRestartGroup()
    // A null scope means there is nothing to restart; otherwise the stored lambda re-runs this
    // function with the caller's original changed value, not the computed dirty mask.
    if (scope != null) {
        scope.updateScope(ScreenContentLambda3(modifier, state, onDescriptionChange, onSave, changed, 1))
    }
}

fun GatewayDescriptionChangeScreen(
    state: GatewayDescriptionChange.ViewState,
    callbacks: GatewayDescriptionChange.GatewayDescriptionChangeCallbacks,
    parentComposer: androidx.compose.runtime.Composer,
    changed: Int
) {
    val composer = parentComposer.startRestartGroup(-1315104692)

    var dirty = changed
    // The caller's bits for state (mask 6) win when set; only when they are zero does the composer
    // compare state. With renderState's 0, composer.changed(state) picks 4 or 2.
    if ((changed and 6) == 0) {
        dirty = dirty or if (composer.changed(state)) 4 else 2
    }
    // The same rule covers callbacks, which use mask 0x30 and the values 32 or 16.
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.changed(callbacks)) 32 else 16
    }
    // 0x13 keeps bit 0 and the unchanged bits 2 and 16. A result of 18 means both parameters are
    // unchanged with bit 0 clear, so the body may be skipped.
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        // The cast is nullable, so the themed content must cope with a missing keyboard
        // controller.
        val keyboardController = composer.consume(androidx.compose.ui.platform.LocalSoftwareKeyboardController) as KeyboardController?
        AppThemeKt.appTheme(
            composableLambda(
                composer,
                -923430089, true,
                GatewayDescriptionChangeThemedContent(state, callbacks, keyboardController)
            ),
            composer,
            6
        )
    } else {
        composer.skipToGroupEnd()
    }

    // Re-invokes this screen when the scope is recomposed
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart lambda keeps state, callbacks and the caller's changed value, so
        // recomposition calls this screen with the same inputs.
        scope.updateScope(ThemedScreenRestartLambda(state, callbacks, changed, 2))
    }
}
