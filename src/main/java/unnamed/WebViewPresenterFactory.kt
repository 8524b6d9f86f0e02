package unnamed

import com.zenbetor.vicare.screen.commissioning.impl.WebViewData
import dagger.internal.Factory

/**
 * Builds WebViewActivity's presenter from the activity (its view) and the page it was started
 * with, both handed in as instances. Kind 0 is the only kind.
 */
class WebViewPresenterFactory(
    private val viewProvider: InstanceFactory<*>,
    private val webViewDataProvider: InstanceFactory<*>,
    private val kind: Int
) : Factory<DataSourceHolder> {

    override fun get(): DataSourceHolder =
        DataSourceHolder(viewProvider.instance as WebViewView, webViewDataProvider.instance as WebViewData)
}
