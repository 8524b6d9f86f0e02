/*
 * Single-method lookup from a string value to a LookupEntry.
 */
package unnamed;

public interface StringLookup2 {

    LookupEntry lookup(final String value);
}
