/*
 * Looks up a ResolvedEntry for the given string.
 */
package unnamed;

public interface StringResolver {
    ResolvedEntry resolve(String str);
}
