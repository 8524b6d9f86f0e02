package unnamed;

import java.util.List;

/**
 * Data class containing UI device storage content.
 */
public final class PredefinedUiDeviceStorageContent {

    /**
     * Title of the content.
     */
    public final String title;

    /**
     * Content entries.
     */
    public final List<String> content;

    /**
     * Instantiates a new Predefined ui device storage content.
     *
     * @param title   the title
     * @param content the content
     */

    public PredefinedUiDeviceStorageContent(String title, List<String> content) {

        this.title = title;

        this.content = content;

    }

    @Override
    public final boolean equals(Object other) {

        // Identity returns true before any field is read.
        if (this != other) {

            if (other instanceof PredefinedUiDeviceStorageContent) {

                PredefinedUiDeviceStorageContent that = (PredefinedUiDeviceStorageContent) other;

                // Requires a non-null title and content on this instance; the other object's
                // fields are only passed to equals.
                if (this.title.equals(that.title) && this.content.equals(that.content)) {

                    return true;

                }

            }

            return false;

        } else {

            return true;

        }

    }

    @Override
    public final int hashCode() {

        // Uses the same two fields as equals, so equal objects hash alike: 31 * title hash +
        // content hash.
        int result = this.title.hashCode() * 31;

        List contentList = this.content;

        return contentList.hashCode() + result;

    }

    @Override
    public final String toString() {

        return "PredefinedUIDeviceStorageContent(title=" + this.title + ", content=" + this.content + ")";

    }
}
