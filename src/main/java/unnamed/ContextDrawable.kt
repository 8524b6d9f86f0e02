package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

/**
 * The drawable for the given resource id, themed by this context; null when it cannot be loaded.
 */
fun Context.drawable(@DrawableRes id: Int): Drawable? = AppCompatResources.getDrawable(this, id)
