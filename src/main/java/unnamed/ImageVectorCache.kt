package unnamed

import android.content.res.Resources
import java.lang.ref.WeakReference
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Caches image vectors per theme and resource id. Weakly held entries can be collected at any
 * time, so a lookup may find a cleared reference.
 */
internal class ImageVectorCache {

    /**
     * Holder for the ImageVector and the config flags.
     */
    private data class ImageVectorEntry(val imageVector: ImageVector, val configFlags: Int)

    /**
     * Key for the cache of ImageVector instances. The base resource ID is used along with the
     * theme.
     */
    private class Key(val theme: Resources.Theme, val id: Int) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Key) return false

            // The same resource id under another theme is a separate entry.
            if (theme != other.theme) return false
            if (id != other.id) return false

            return true
        }

        override fun hashCode(): Int {
            // Built from the same fields as equals, so equal keys always hash alike.
            var result = theme.hashCode()
            result = 31 * result + id
            return result
        }

        override fun toString(): String {
            return "Key(theme=$theme, id=$id)"
        }
    }

    // Entries are held through weak references.
    private val cache = hashMapOf<Key, WeakReference<ImageVectorEntry>>()

}
