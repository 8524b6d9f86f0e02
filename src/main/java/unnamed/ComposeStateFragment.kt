package unnamed

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.viewModelFactory
import com.zenbetor.mvi.StateViewModel
import com.zenbetor.mvi.ViewState

abstract class ComposeStateFragment<VS : ViewState, I> : ComposeFragment() {

    val logger = TaggedLogger(javaClass)

    @Composable
    override fun composeContent() {
        val factory = viewModelFactory {
            // The initializer is keyed by StateViewModel::class, which must match the type
            // requested below for the factory to find it.
            addInitializer(StateViewModel::class) { createViewModel(this) }
        }
        // viewModel() reuses the existing instance for this owner, so createViewModel runs only
        // when none exists yet.
        @Suppress("UNCHECKED_CAST")
        val viewModel = viewModel<StateViewModel<*>>(factory = factory) as StateViewModel<VS>

        // The view model implements the screen's callbacks, so it is also passed on as the action
        // callback.
        viewModel.showContentWhenResumed(viewModel as I) { state, callback ->
            renderState(state = state, callback = callback)
        }
    }

    /**
     * Used to render the current view state.
     *
     * @param state ViewState containing the current states
     * @param callback Used to process actions, so this can be populated for example in a Button.
     */
    @Composable
    abstract fun renderState(state: VS, callback: I)

    /**
     * Called to create a new instance of the ViewModel for the state.
     */
    abstract fun createViewModel(extras: CreationExtras): StateViewModel<VS>
}
