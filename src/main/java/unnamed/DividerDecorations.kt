/*
 * Each function forwards its context and drawable resource unchanged to the matching
 * DividerItemDecorationsKt builder; only the two-argument createVariantDivider builds its
 * DrawableDivider directly.
 */
package unnamed

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * The divider helpers of DividerItemDecorationsKt in the top-level form the Kotlin screens import:
 * createDivider(context), context.createDivider(), createDividerWithDrawable(context, res), context.createDividerWithDrawable(res) and
 * createVariantDivider(context) (or with another drawable: createVariantDivider(context, res)).
 */
fun createDivider(context: Context): DividerItemDecorationsKt.DrawableDivider =
    DividerItemDecorationsKt.createDivider(context)

/**
 * JvmName keeps this extension apart from the top-level createDivider(Context) on the JVM, where
 * both would otherwise be static methods with the same signature.
 */
@JvmName("createDividerFor")
fun Context.createDivider(): DividerItemDecorationsKt.DrawableDivider =
    DividerItemDecorationsKt.createDivider(this)

fun createDividerWithDrawable(context: Context, drawableRes: Int): DividerItemDecoration =
    DividerItemDecorationsKt.createDividerWithDrawable(context, drawableRes)

/**
 * Renamed for the same clash with the top-level createDividerWithDrawable(Context, Int).
 */
@JvmName("createDividerWithDrawableFor")
fun Context.createDividerWithDrawable(drawableRes: Int): DividerItemDecoration =
    DividerItemDecorationsKt.createDividerWithDrawable(this, drawableRes)

fun createVariantDivider(context: Context): DividerItemDecorationsKt.DrawableDivider =
    DividerItemDecorationsKt.createVariantDivider(context)

/**
 * requireNotNull throws IllegalArgumentException if ContextCompat.getDrawable returns null for
 * drawableRes.
 */
fun createVariantDivider(context: Context, drawableRes: Int): DividerItemDecorationsKt.DrawableDivider =
    DividerItemDecorationsKt.DrawableDivider(requireNotNull(ContextCompat.getDrawable(context, drawableRes)))
