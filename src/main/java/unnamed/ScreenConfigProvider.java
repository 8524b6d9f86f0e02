/*
 * Supplies an IntScreenModel configuration through a single getter.
 */
package unnamed;

public interface ScreenConfigProvider {
    IntScreenModel getConfig();
}
