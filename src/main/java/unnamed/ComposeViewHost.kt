/*
 * Ties a view-interop node to its view's InsetsHolder. Attaching fetches and attaches the holder,
 * swaps in the binding that transform builds from it, and stores the holder. Detaching lowers the
 * holder's reference count and clears the view's listeners when the count reaches zero.
 */
package unnamed

import android.view.View

internal class ComposeViewHost(binding: ComposeHostBinding) : ViewInteropNode(binding) {
    /**
     * Must be set before onAttach runs, because onAttach calls it.
     */
    lateinit var transform: (InsetsHolder) -> ComposeHostBinding

    var boundHost: InsetsHolder? = null

    override fun onAttach() {
        val view = requireView()
        val host = InsetsHolder.get(view)
        host.attach(view)
        val newContent = transform(host)
        if (newContent != hostBinding) {
            hostBinding = newContent
            invalidateContent()
        }
        boundHost = host

        super.onAttach()
    }

    override fun onDetach() {
        val view = requireView()
        val host = boundHost
        // the last node using the holder removes its listeners from the view
        if (host != null && --host.refCount == 0) {
            ViewCompatBridge.impl.setOnApplyWindowInsetsListener(view, null)
            ViewCompatBridge.setWindowInsetsAnimationCallback(view, null)
            view.removeOnAttachStateChangeListener(host.listener)
        }

        super.onDetach()
    }
}
