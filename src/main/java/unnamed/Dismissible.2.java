/*
 * Declares a screen view contract extended with a single dismiss operation.
 */
package unnamed;

public interface Dismissible extends BaseScreenView2 {
    void dismiss();
}
