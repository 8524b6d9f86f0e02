/*
 * Holds the selectable UI languages and the currently selected one.
 */
package unnamed

data class PredefinedUILanguageSettings(
    val available: List<PredefinedUILanguage>,
    val selected: PredefinedUILanguage,
)
