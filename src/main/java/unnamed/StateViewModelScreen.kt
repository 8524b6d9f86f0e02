package unnamed

import com.zenbetor.mvi.ViewState

/**
 * A view-model screen of state VS whose content calls back into I.
 */
abstract class StateViewModelScreen<VS : ViewState, I> : BaseViewModelFragment<VS, I>()
