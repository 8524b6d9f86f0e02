package unnamed

import androidx.fragment.app.Fragment

/**
 * FragmentTransitionKt.setupSharedElementTransition in the top-level forms the Kotlin screens
 * import: setupSharedElementTransition() on the fragment, or setupSharedElementTransition(fragment).
 */
@JvmName("setupSharedElementTransitionOf")
fun Fragment.setupSharedElementTransition() = FragmentTransitionKt.setupSharedElementTransition(this)

fun setupSharedElementTransition(fragment: Fragment) = FragmentTransitionKt.setupSharedElementTransition(fragment)
