package unnamed

import android.content.res.Configuration
import android.graphics.Bitmap

/** Appends the night mode bits of the current configuration to the cache key of Android resource URIs. */
class AndroidResourceKeyer : Formatter2 {
    override fun format(data: Any, options: ImageOptions): String? {
        data as ImageUri
        // Other schemes get a null key from this formatter.
        if (data.scheme != "android.resource") return null
        val configuration = options.context.resources.configuration
        val bitmapConfigs: Array<Bitmap.Config> = coil3.util.d.a
        // Masking keeps only the night bits, so other uiMode changes leave the key unchanged. For
        // example, night mode yes gives 32, so the key ends in ":32".
        val nightMode = configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return "$data:$nightMode"
    }
}
