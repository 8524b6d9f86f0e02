package unnamed

/**
 * Texts read from string resources, under the name the Kotlin dispatchers use for ResourceStrings.
 */
typealias ResourceTexts = ResourceStrings
