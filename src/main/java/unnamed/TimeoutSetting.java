/*
 * Final subclass of TimeoutConfig.Entry that adds no members of its own.
 */
package unnamed;

public final class TimeoutSetting extends TimeoutConfig.Entry {
}
