package unnamed

import com.zenbetor.vicare.common.mvp.MvpView
import com.zenbetor.vicare.screen.dashboard.installations.list.InstallationChooserItem

/**
 * The installation chooser sheet as InstallationChooserPresenter drives it. refreshItem and
 * refreshItems rebind rows after an item was expanded or collapsed.
 */
interface InstallationChooserView : MvpView {

    fun dismiss()

    fun showInstallations(installations: List<InstallationChooserItem>)

    fun refreshItem(index: Int)

    fun refreshItems()
}
