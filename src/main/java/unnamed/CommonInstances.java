/*
 * Creates one shared DeeplinkAndMetadataUtils instance when the class is first initialized.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class CommonInstances<T> {
    public static final DeeplinkAndMetadataUtils sharedInstance;

    static {
        new LinkedHashSet<>();
        sharedInstance = new DeeplinkAndMetadataUtils();
    }
}
