package unnamed

import androidx.compose.runtime.Composer

/**
 * Restart lambda of ChoiceComposablesKt.ContentSection (a suggestion row): re-runs it with the text and click action it was
 * composed with and the caller's original flags; the constant its caller passes as kind is kept as given.
 */
class SuggestionRowRestart(
    private val text: String,
    private val changed: Int,
    private val kind: Int,
    private val onClick: (String) -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        ContentSection(text, onClick, composer, AppUtils2.updateChangedFlags(changed or 1))
    }
}
