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
 * The view model's current state for a composable that renders it itself (the settings tabs):
 * it starts from getViewState() and each new state recomposes the caller while it is in the
 * composition. It only collects; ObserveModel starts and stops the view model.
 */
@Composable
fun <VS : ViewState> collectViewState(viewModel: StateViewModel<VS>): VS {
    val state = remember(viewModel) { mutableStateOf(viewModel.getViewState()) }
    DisposableEffect(viewModel) {
        val subscription = viewModel.viewStateFlowable.subscribe { state.value = it }
        onDispose { subscription.dispose() }
    }
    return state.value
}

/**
 * Runs the view model while the caller is in the composition (after
 * StateViewModelKt.ObserveModel): it is initialized and started when first composed, initialized
 * and started again on each ON_START and stopped on ON_STOP of the host lifecycle, and stopped
 * when it leaves the composition.
 */
@Composable
fun ObserveModel(viewModel: StateViewModel<*>) {
    val lifecycleOwner = LocalLifecycleOwner.current
    remember(viewModel) { startModel(viewModel) }
    DisposableEffect(viewModel, lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> startModel(viewModel)
                Lifecycle.Event.ON_STOP -> if (viewModel.started) {
                    viewModel.started = false
                    viewModel.onStop()
                }
                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { ModelLifecycleDisposable(lifecycleOwner, observer, viewModel).dispose() }
    }
}

/** Initializes the view model and starts it unless it is already started. */
private fun startModel(viewModel: StateViewModel<*>) {
    viewModel.initialize()
    if (!viewModel.started) {
        viewModel.started = true
        viewModel.onStart()
    }
}
