/*
 * Callback pair announcing that an action view was expanded or collapsed.
 */
package unnamed;

@Deprecated
public interface ActionViewListener {
    void onActionViewCollapsed();

    void onActionViewExpanded();
}
