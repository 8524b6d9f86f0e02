/*
 * Read-only description of a selectable option: key, label, description, icon, visibility and
 * selection state.
 */
package unnamed;

public interface OptionItem {
    String getDescription();

    boolean isHidden();

    String getIconUrl();

    Boolean getSelectedState();

    String getKey();

    String getLabel();
}
