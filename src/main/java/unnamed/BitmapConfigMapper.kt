package unnamed

import android.graphics.Bitmap
import android.os.Build
import androidx.compose.ui.graphics.ImageBitmapConfig

/**
 * Maps the int value of a Compose [ImageBitmapConfig] to the platform [Bitmap.Config], as Compose
 * itself does when it allocates an image bitmap (its own mapping is internal to ui-graphics).
 */
object BitmapConfigMapper {

    /**
     * F16 and Gpu exist on the platform from API 26 on; below that, and for any unknown value,
     * ARGB_8888 is used.
     */
    @JvmStatic
    fun toBitmapConfig(config: Int): Bitmap.Config = when {
        config == ImageBitmapConfig.Argb8888.value -> Bitmap.Config.ARGB_8888
        config == ImageBitmapConfig.Alpha8.value -> Bitmap.Config.ALPHA_8
        config == ImageBitmapConfig.Rgb565.value -> Bitmap.Config.RGB_565
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && config == ImageBitmapConfig.F16.value ->
            Bitmap.Config.RGBA_F16
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && config == ImageBitmapConfig.Gpu.value ->
            Bitmap.Config.HARDWARE
        else -> Bitmap.Config.ARGB_8888
    }
}
