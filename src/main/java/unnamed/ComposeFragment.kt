/*
 * Gives fragments a ComposeView as their view and fills it with the composable that each subclass
 * supplies in composeContent.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

/**
 * Base class for fragments that draw their UI using Jetpack Compose.
 */
abstract class ComposeFragment : Fragment() {

    /**
     * Subclasses put their UI here, and it is set as the content again each time the fragment
     * creates its view.
     */
    @Composable
    abstract fun composeContent()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val fragmentView = ComposeView(requireContext())
        // The composition is released when the fragment's view lifecycle is destroyed, not when
        // the view is detached, so it follows view recreation, for example on the back stack.
        fragmentView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        fragmentView.setContent {
            composeContent()
        }
        return fragmentView
    }
}
