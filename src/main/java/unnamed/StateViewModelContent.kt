package unnamed

import androidx.compose.runtime.Composable
import com.zenbetor.mvi.StateViewModel
import com.zenbetor.mvi.ViewState

/**
 * Shows the view model's current state and renders each new one. The view model is initialized
 * once, started while the host lifecycle is started and stopped with it; state updates are taken
 * while the content is in the composition.
 */
@Composable
fun <VS : ViewState, I> StateViewModel<VS>.showContentWhenResumed(
    callback: I,
    content: @Composable (state: VS, callback: I) -> Unit
) {
    ObserveModel(this)
    content(collectViewState(this), callback)
}
