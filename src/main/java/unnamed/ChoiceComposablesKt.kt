/*
 * Two composables written in Compose's lowered form. Markdown draws an outlined text field and,
 * under it, an animated suggestions list. It remembers the field's size and focus state and passes
 * the size state, suggestions and onQueryChange into the list content. ContentSection draws one
 * clickable, padded, full-width row holding a text. Each function works inside a restart group:
 * when its inputs have not changed it skips to the group's end, and it always registers a restart
 * lambda with its arguments so the runtime can re-run it on its own.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

@file:JvmName("ChoiceComposablesKt")

package unnamed

import androidx.compose.animation.AnimatedVisibilityKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.materialize
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntSize as PackedSize
import unnamed.DeferredActionLambda as SuggestionClickLambda
import androidx.compose.ui.text.input.VisualTransformation as TextTransformation
import androidx.compose.foundation.text.KeyboardOptions as TextKeyboardOptions
import androidx.compose.foundation.text.KeyboardActions as TextKeyboardActions
import androidx.compose.foundation.interaction.MutableInteractionSource as TextInteractionSource

fun Markdown(
    modifier: androidx.compose.ui.Modifier,
    suggestions: List<String>,
    minQueryLength: Int,
    suggestionsMaxHeight: Float,
    query: String?,
    onQueryChange: (String) -> Unit,
    label: String?,
    placeholder: String?,
    enabled: Boolean,
    isError: Boolean,
    transformation: TextTransformation?,
    keyboardOptions: TextKeyboardOptions?,
    keyboardActions: TextKeyboardActions?,
    singleLine: Boolean,
    maxLines: Int,
    minLines: Int,
    interactionSource: TextInteractionSource?,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    // Local copies, because the defaults step below may replace these values.
    var minLength = minQueryLength
    var maxHeight = suggestionsMaxHeight
    var isEnabled = enabled
    var maxLineCount = maxLines
    var minLineCount = minLines
    val restartComposer = composer.startRestartGroup(2065778224)
    // Adds the caller's change flags to per-argument checks; arguments that are not checked here
    // get fixed bits instead.
    val dirty = changed or (if (restartComposer.changed(suggestions)) 32 else 16) or 0x580 or
        (if (restartComposer.changed(query)) 16384 else 8192) or (if (restartComposer.changedInstance(onQueryChange)) 131072 else 65536) or
        (if (restartComposer.changed(label)) 1048576 else 524288) or (if (restartComposer.changed(placeholder)) 8388608 else 4194304) or
        0x36000000
    val dirty1 = (if (restartComposer.changed(isError)) 2048 else 1024) or 0x16db61b6
    val usedMaxHeight: Float
    val usedKeyboardActions: TextKeyboardActions?
    val usedTransformation: TextTransformation?
    val usedInteractionSource: TextInteractionSource?
    if (restartComposer.shouldExecute((dirty and 0x12492493) != 306783378 || (0x12492493 and dirty1) != 306783378, dirty and 1)) {
        restartComposer.startDefaults()
        val empty = androidx.compose.runtime.Composer.Empty
        val defaultsDirty1: Int
        val defaultsDirty: Int
        // When the caller's flags ask for it and the defaults are still valid, the passed values
        // are kept. Otherwise fixed values replace minQueryLength (1), suggestionsMaxHeight (160),
        // enabled (true), minLines (1), the transformation, the keyboard actions and the
        // interaction source.
        if ((changed and 1) != 0 && !restartComposer.defaultsInvalid) {
            restartComposer.skipToGroupEnd()
            usedKeyboardActions = keyboardActions
            usedInteractionSource = interactionSource
            defaultsDirty1 = dirty1 and 0x8fffffff.toInt()
            usedTransformation = transformation
            defaultsDirty = dirty and 0x1c00.inv()
        } else {
            restartComposer.consume(AppThemeKt.LocalDimensions) as ViDimens
            defaultsDirty = dirty and 0x1c00.inv()
            usedKeyboardActions = TextKeyboardActions.DEFAULT
            // For example, singleLine true gives maxLineCount 1; false gives Int.MAX_VALUE.
            maxLineCount = if (singleLine) 1 else Int.MAX_VALUE
            defaultsDirty1 = dirty1 and 0x8fffffff.toInt()
            val rememberedSource = restartComposer.rememberedValue()
            // The interaction source is stored once, so the same instance survives recompositions.
            usedInteractionSource = (if (rememberedSource == empty) InteractionSources.createRemembered(restartComposer) else rememberedSource) as TextInteractionSource?
            maxHeight = 160.0F
            val defaultTransformation = TextTransformation.Companion.None
            isEnabled = true
            minLineCount = 1
            usedTransformation = defaultTransformation
            minLength = 1
        }
        restartComposer.endDefaults()
        // Field size starts at IntSize.Zero; the remembered onSizeChanged callback built from this
        // state is what updates it.
        var rememberedSize = restartComposer.rememberedValue()
        if (rememberedSize == empty) {
            rememberedSize = androidx.compose.runtime.mutableStateOf(PackedSize.Zero)
            restartComposer.updateRememberedValue(rememberedSize)
        }
        val sizeState = rememberedSize as ValueState
        // Focus starts as false; the focus callback built from this state updates it.
        var rememberedFocus = restartComposer.rememberedValue()
        if (rememberedFocus == empty) {
            rememberedFocus = androidx.compose.runtime.mutableStateOf(false)
            restartComposer.updateRememberedValue(rememberedFocus)
        }
        val focusState = rememberedFocus as ValueState
        var rememberedSizeCallback = restartComposer.rememberedValue()
        if (rememberedSizeCallback == empty) {
            rememberedSizeCallback = StateUpdateLambda(sizeState, 9)
            restartComposer.updateRememberedValue(rememberedSizeCallback)
        }
        val onSizeChanged = rememberedSizeCallback as Function1<*, *>
        val sizeModifier = SizeModifiers.onSizeChanged(androidx.compose.ui.Modifier.Companion, onSizeChanged)
        var rememberedFocusCallback = restartComposer.rememberedValue()
        if (rememberedFocusCallback == empty) {
            rememberedFocusCallback = FocusStateLambda(focusState, 0)
            restartComposer.updateRememberedValue(rememberedFocusCallback)
        }
        // Size and focus tracking come before the caller's modifier in the chain.
        val fieldModifier = UiUtils.onFocusChanged(sizeModifier, rememberedFocusCallback as Function1<*, *>).then(modifier)
        // The forwarding callback is rebuilt only when the onQueryChange instance changed or
        // nothing is stored yet, so otherwise the text field keeps receiving the same lambda.
        val queryCallbackChanged = if ((defaultsDirty and 0x70000) == 131072) 1 else 0
        var rememberedQueryCallback = restartComposer.rememberedValue()
        if (queryCallbackChanged != 0 || rememberedQueryCallback == empty) {
            rememberedQueryCallback = ForwardingLambda(onQueryChange, 4)
            restartComposer.updateRememberedValue(rememberedQueryCallback)
        }
        AppTextFields.outlinedTextField(
            fieldModifier, query, rememberedQueryCallback as Function1<*, *>, label, null, isEnabled, false, null, isError,
            placeholder, null, usedTransformation, keyboardOptions, usedKeyboardActions, true, maxLineCount,
            minLineCount, null, usedInteractionSource, restartComposer,
            ((defaultsDirty shr 9) and 0x3f1c70) or 0x36c00000,
            ((defaultsDirty1 shr 9) and 0xe) or 0x180000 or ((defaultsDirty shr 18) and 0x70) or 0x6036d80,
            6,
            524304
        )
        // Reading the focus state during composition makes focus changes recompose this function.
        // Example for the test below: with minLength 1, the query "ab" passes the length test
        // because 2 > 1, but suggestions ["ab"] still stay hidden. query must be non-null whenever
        // suggestions is non-empty.
        val focused = focusState.value as Boolean
        usedMaxHeight = maxHeight
        // Suggestions are shown only while focused and when they add something beyond the typed query.
        AnimatedVisibilityKt.AnimatedVisibility(
            !suggestions.isEmpty() && query!!.length > minLength &&
                (suggestions.size != 1 || suggestions[0] != query) && focused,
            null, null, null, null,
            composableLambda(restartComposer, -532907768, true, SuggestionsPopupContent(usedMaxHeight, sizeState, suggestions, onQueryChange)),
            restartComposer, 196608, 30
        )
    } else {
        // On a skip, the passed values go unchanged to the restart lambda below.
        restartComposer.skipToGroupEnd()
        usedMaxHeight = maxHeight
        usedTransformation = transformation
        usedKeyboardActions = keyboardActions
        usedInteractionSource = interactionSource
    }
    // A non-null scope means a restart can be requested; the lambda gets the values in use,
    // including any defaults applied above, and the original changed flags.
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(AutocompleteFieldRestart(
            modifier, suggestions, minLength, usedMaxHeight, query, onQueryChange, label, placeholder, isEnabled,
            isError, usedTransformation, keyboardOptions, usedKeyboardActions, singleLine, maxLineCount, minLineCount,
            usedInteractionSource, changed
        ))
    }
}

/**
 * The row's click lambda is built from onClick and text, and the row's padding comes from the
 * theme's itemPadding.
 */
fun ContentSection(
    text: String,
    onClick: (String) -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    val restartComposer = composer.startRestartGroup(1596738838)
    // The text and onClick are the two arguments checked for changes; the low bits come from the
    // caller.
    val dirty = (if (restartComposer.changed(text)) 4 else 2) or changed or (if (restartComposer.changedInstance(onClick)) 32 else 16)
    if (restartComposer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val fillModifier = androidx.compose.ui.Modifier.Companion.fillMaxWidth(1.0F)
        val textDirty = dirty and 0xe
        // The click lambda is rebuilt when either text or onClick changed, so a stale text is
        // never bound to the row.
        val callbackChanged = (if (textDirty == 4) 1 else 0) or (if ((dirty and 0x70) == 32) 1 else 0)
        var rememberedClick = restartComposer.rememberedValue()
        if (callbackChanged != 0 || rememberedClick == androidx.compose.runtime.Composer.Empty) {
            rememberedClick = SuggestionClickLambda(0, onClick, text)
            restartComposer.updateRememberedValue(rememberedClick)
        }
        val rowModifier = Preconditions5.padding(
            Clickables.clickable(15, fillModifier, null, rememberedClick as Function0<*>, false),
            (restartComposer.consume(AppThemeKt.LocalDimensions) as ViDimens).itemPadding
        )
        // A Row with Start arrangement and Top alignment.
        val measurePolicy = androidx.compose.foundation.layout.rowMeasurePolicy(
            androidx.compose.foundation.layout.Arrangement.Start,
            Alignment.Top,
            restartComposer,
            0
        )
        val keyHash = restartComposer.compositeKeyHashCode.hashCode()
        val localMap = restartComposer.currentCompositionLocalMap
        val materializedModifier = restartComposer.materialize(rowModifier)
        val nodeFactory = ComposeUiNode.Constructor
        // A node can only be emitted with an applier present; without one this throws.
        if (restartComposer.applier == null) {
            ComposeChecks.invalidApplier()
            throw NullPointerException()
        }
        restartComposer.startReusableNode()
        // A new layout node is created on first insertion; on later compositions the existing node
        // is reused.
        if (restartComposer.inserting) {
            restartComposer.createNode(nodeFactory)
        } else {
            restartComposer.useNode()
        }
        // The measure policy, locals, key hash and modifier are written to the node before its
        // child text is emitted.
        NodeUpdater.set(restartComposer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        NodeUpdater.set(restartComposer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        NodeUpdater.set(restartComposer, keyHash, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdater.reconcile(restartComposer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        NodeUpdater.set(restartComposer, materializedModifier, ComposeUiNode.SetModifier)
        AppTexts.text(0, 0, textDirty, 126, 0L, null, null, restartComposer, null, text)
        restartComposer.endNode()
    } else {
        restartComposer.skipToGroupEnd()
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        // The restart lambda receives the original text, flags and callback.
        scope.updateScope(SuggestionRowRestart(text, changed, 3, onClick))
    }
}
