/*
 * Event parameter carrying a String value under a String key.
 */
package unnamed

data class StringParameter(val key: String, val value: String) : EventParameter<String>(key, value)
