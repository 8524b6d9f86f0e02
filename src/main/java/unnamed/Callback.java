/*
 * Listener contract that adds index-change notifications to the ChooseCircuitView callbacks it
 * extends.
 */
package unnamed;

public interface Callback extends ChooseCircuitView {
    void onIndexChanged(int index);
}
