/*
 * An open SettingsEntry subclass with no members of its own.
 */
package unnamed

open class SettingsEntryBase : SettingsEntry()
