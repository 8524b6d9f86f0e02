/*
 * Abstract media entry that exposes its items, optional label, configuration, image URI, source
 * message and enabled state. Subclasses supply all six.
 */
package unnamed;

import android.net.Uri;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

public abstract class MediaItem {
    public abstract ImmutableList getItems();

    public abstract Optional getLabel();

    public abstract MiscHelpers getConfig();

    public abstract Uri getImageUri();

    public abstract SerializableMessage getSource();

    public abstract boolean isEnabled();
}
