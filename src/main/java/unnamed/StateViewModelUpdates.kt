package unnamed

import com.zenbetor.mvi.StateViewModel
import com.zenbetor.mvi.ViewState

/**
 * [StateViewModel.updateViewState] with the current state as the receiver, as in
 * `changeStateSynchronized<S> { copy(...) }`; the update is synchronized as updateViewState is.
 */
fun <VS : ViewState> StateViewModel<VS>.changeStateSynchronized(update: VS.() -> VS) {
    updateViewState { state -> state.update() }
}
