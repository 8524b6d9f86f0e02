/*
 * Abstract DrawAction base, flagged deprecated for Kotlin callers, that adds no members.
 */
package unnamed;

@kotlin.Deprecated(message = "")
public abstract class DeprecatedBaseHolder implements DrawAction {}
