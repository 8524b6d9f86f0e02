@file:JvmName("ResourceFormatting")

package unnamed

import android.content.res.Resources

/**
 * The text of [resId] with [formatArgs] filled into its placeholders (Resources.getString with
 * arguments, as ResourceStrings.format does).
 */
fun Resources.getFormattedString(resId: Int, vararg formatArgs: Any?): String =
    ResourceStrings.format(this, resId, *formatArgs)

/** The same, in the plain-argument form the mappers call. */
@JvmName("getFormattedStringOf")
fun getFormattedString(resources: Resources, resId: Int, vararg formatArgs: Any?): String =
    resources.getFormattedString(resId, *formatArgs)
