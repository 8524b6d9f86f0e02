package unnamed

import com.zenbetor.mvi.StateViewModel
import com.zenbetor.mvi.ViewState

/**
 * VM must be both a StateViewModel of VS and a BaseScreenView.
 */
abstract class StateViewModelScreen<VM, VS, I> : BaseViewModelFragment<VM, VS, I>() where VM : StateViewModel<VS>, VM : BaseScreenView, VS : ViewState, I : BaseScreenView
