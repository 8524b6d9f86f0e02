package unnamed

import android.os.Bundle
import android.os.Parcelable

/**
 * The parcelable stored under [key] in these fragment arguments; throws when the arguments or the
 * value are missing.
 */
fun <T : Parcelable> Bundle?.requireArgument(key: String): T =
    requireNotNull(this?.getParcelable<T>(key)) { "Missing argument $key" }
