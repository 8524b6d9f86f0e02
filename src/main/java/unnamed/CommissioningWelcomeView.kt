package unnamed

import com.zenbetor.vicare.common.mvp.MvpView

/**
 * View of the commissioning welcome screen (CommissioningWelcomeFragment). The screen only starts the
 * flow from its button; no member is called through this type.
 */
interface CommissioningWelcomeView : MvpView
