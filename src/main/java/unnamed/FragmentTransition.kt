package unnamed

import androidx.transition.Fade

/**
 * The enter and exit transition of child fragments that replace each other in one container
 * (FragmentUtils' replaceFragment): a plain fade in and out.
 */
class FragmentTransition : Fade()
