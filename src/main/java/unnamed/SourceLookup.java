/*
 * Looks up a ViewModelStoreHolder entry by a string key.
 */
package unnamed;

public interface SourceLookup {
    ViewModelStoreHolder lookupEntry(String string);
}
