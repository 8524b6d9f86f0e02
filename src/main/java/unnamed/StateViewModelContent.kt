package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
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
    val viewModel = this
    val lifecycleOwner = LocalLifecycleOwner.current
    val state = remember(viewModel) { mutableStateOf(viewModel.getViewState()) }
    DisposableEffect(viewModel, lifecycleOwner) {
        viewModel.initialize()
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> if (!viewModel.started) {
                    viewModel.started = true
                    viewModel.onStart()
                }
                Lifecycle.Event.ON_STOP -> if (viewModel.started) {
                    viewModel.started = false
                    viewModel.onStop()
                }
                else -> Unit
            }
        }
        val subscription = viewModel.viewStateFlowable.subscribe { state.value = it }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            subscription.dispose()
        }
    }
    content(state.value, callback)
}
