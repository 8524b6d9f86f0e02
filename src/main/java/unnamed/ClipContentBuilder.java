/*
 * Creates a ContentInfo.Builder for the given clip and source, adding nothing else.
 */
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

public final class ClipContentBuilder {
    public static ContentInfo.Builder newContentInfoBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }
}
