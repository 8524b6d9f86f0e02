/*
 * On fragment detach, removes its tag from the host's tags and entries, and adds the host observer
 * to its lifecycle only if the tag was tracked.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class DialogFragmentDetachCallback(
    val host: FragmentNavigatorAdapter,
) : FragmentDetachListener {
    override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
        if (host.tags.remove(f.tag)) {
            f.lifecycle.addObserver(host.observer)
        }
        host.entries.remove(f.tag)
    }
}
