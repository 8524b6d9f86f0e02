package unnamed

import com.zenbetor.vicare.common.mvp.MvpView

/**
 * The demo selection screen: shows one tile per demo installation that can be opened.
 */
interface DemoSelectionView : MvpView {

    fun showDemoItems(items: List<DemoSelectionItem>)
}
