package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat

/**
 * Reads a Parcelable of type T stored under key, or null when the key is absent or holds another
 * type; the type-safe read on every API level (BundleCompat).
 */
inline fun <reified T : Parcelable> Bundle.getParcelableCompat(key: String): T? =
    BundleCompat.getParcelable(this, key, T::class.java)
