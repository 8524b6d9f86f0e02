package unnamed

import android.content.Context
import android.util.TypedValue

/**
 * A new, empty TypedValue for resolving a theme attribute of [context] into (the caller then calls
 * `context.theme.resolveAttribute(attr, typedValue, true)`).
 */
@Suppress("UNUSED_PARAMETER")
fun createTypedValue(context: Context): TypedValue = TypedValue()
