/*
 * A view callback contract that adds index, name, cancel and selection events to ProgressView4.
 */
package unnamed;

public interface ZoneEventListener extends ProgressView4 {
    void onIndexSet(int i);

    void onNameChanged(String str);

    void onCancel();

    void onSelect(int i);
}
