/*
 * Node factory contract that reports whether it is ready and whether it is selected.
 */
package unnamed;

public interface ToggleState2 extends ModifierNodeFactory {
    boolean isReady();

    boolean isSelected();
}
