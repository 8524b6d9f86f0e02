/*
 * Keeps a loading flag on a delegating Compose node; reload sets that flag to false on the given
 * instance as its first step.
 */
package unnamed

import androidx.compose.ui.node.DelegatingNode as BaseTask2
import java.util.ArrayList

class ProgressFragment : BaseTask2(), ViewModifierNode {

	var loading: Boolean = false

	fun showContent() {
		throw NullPointerException()
	}

	companion object {

		@JvmStatic
		suspend fun reload(
            fragment: ProgressFragment,
		) {
			fragment.loading = false
			ArrayList<Any?>()
			throw NullPointerException()
		}
	}
}
