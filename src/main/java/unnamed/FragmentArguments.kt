package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * The fragment's arguments; when none are set, a new empty Bundle is stored as the arguments
 * first, so later writes to it persist.
 */
fun Fragment.getOrCreateArguments(): Bundle =
    arguments ?: Bundle().also { arguments = it }

/**
 * Property form of [getOrCreateArguments].
 */
val Fragment.orCreateArguments: Bundle
    @JvmName("orCreateArguments")
    get() = getOrCreateArguments()
