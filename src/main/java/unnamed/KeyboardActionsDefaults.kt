package unnamed

import androidx.compose.foundation.text.KeyboardActions

/**
 * KeyboardActions.Default under the name the text-field composables (ChoiceComposablesKt,
 * DismissibleChip) use for the default keyboard actions.
 */
val KeyboardActions.Companion.DEFAULT: KeyboardActions
    get() = KeyboardActions.Default
