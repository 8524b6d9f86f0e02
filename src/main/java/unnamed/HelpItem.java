/*
 * Describes a help entry with a required title. The description and icon resources default to
 * null.
 */
package unnamed;

public interface HelpItem {
    default Integer getDescriptionRes() {
        return null;
    }

    String getTitle();

    default Integer getIconRes() {
        return null;
    }
}
