/*
 * Turns one ScriptValue into a ComparisonContext.
 */
package unnamed;

public interface ValueConverter {

    ComparisonContext convert(ScriptValue value);
}
