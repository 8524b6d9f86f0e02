/*
 * Base fragment that puts the screen's title on a MaterialToolbar and offers navigation helpers
 * built on the fragment's NavController. setupToolbar finds the toolbar in the inflated view and
 * sets its title if it is empty or different. It then binds the navigation click. navigateOrPopTo
 * prefers popping back over pushing a duplicate destination.
 */
package unnamed

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.MaterialToolbar
import com.zenbetor.vicare.R

abstract class ToolbarFragment<P : PresenterView4, V : ViewBinding> : BaseFragment2<P, V>() {
    /**
     * Must be assigned before setupToolbar runs whenever a toolbar exists, or reading it throws.
     */
    lateinit var title: String
    protected var toolbar: MaterialToolbar? = null

    /**
     * Whether the screen is shown animated; ConnectionTypeFragment and LanSettingsFragment answer
     * true. Nothing in this tree reads it yet.
     */
    open fun isAnimated(): Boolean = false

    fun navigateTo(@IdRes destinationId: Int) {
        NavHostFragment.findNavController(this).navigate(destinationId)
    }

    override fun setupToolbar(binding: V, savedInstanceState: Bundle?) {
        // Stays null if the view is not created yet or has no R.id.toolbar. In that case no title
        // or click is bound.
        toolbar = view?.findViewById(R.id.toolbar)
        toolbar?.apply {
            // The title is written whenever it is empty or differs from ours, including when both
            // are empty.
            if (this.title.isNullOrEmpty() || this.title != this@ToolbarFragment.title) {
                this.title = this@ToolbarFragment.title
            }
            ToolbarBindings.bindNavigationClick(this@apply, this@ToolbarFragment)
        }
    }

    fun navigateToDirection(directions: NavDirections) =
            NavHostFragment.findNavController(this).navigate(directions)

    fun navigateOrPopTo(@IdRes destinationId: Int) {
        val controller = findNavController()
        // Example: if the current destination has action A leading to destination D, the back
        // stack is popped down to D and D is kept. popBackStack returns false when D is not on the
        // stack.
        val hasDestination =
                controller.currentDestination?.getAction(destinationId)?.destinationId?.let {
                    controller.popBackStack(
                            destinationId = it,
                            inclusive = false
                    )
                }
                        ?: false
        // If there is no matching action or the pop failed, the id is navigated to directly as an
        // action or destination.
        if (!hasDestination) {
            controller.navigate(destinationId)
        }
    }
}
