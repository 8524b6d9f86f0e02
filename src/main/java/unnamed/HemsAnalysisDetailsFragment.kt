/*
 * Shows the produced and consumed values as a subtitle with no title, using a presenter built when
 * dependencies are injected.
 */
package unnamed

import android.os.Bundle
import com.zenbetor.vicare.R
import dagger.internal.DoubleCheck

class HemsAnalysisDetailsFragment : BaseGroupieFragment<ExtendedPresenter>(), EventTracker {
    /**
     * Formats both values, which may be null, into the produced/consumed subtitle string and
     * passes it to showResult.
     */
    override fun trackEvent(produced: String?, consumed: String?) {
        showResult(
                title = null,
                subtitle = requireContext().getStringSafely(
                        R.string.hems_analysis_details_subtitle_produced_consumed,
                        produced,
                        consumed
                )
        )
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)

        val appComponent = component
        // The DoubleCheck provider is queried once right away, so each injectDependencies call
        // creates and stores one presenter.
        presenter = DoubleCheck.provider(PresenterFactory(
                ServiceProviderWrapper(ComponentServiceProvider(appComponent, 17), 5),
                dagger.internal.InstanceFactory.create(this), ComponentDependencyProvider(appComponent, 16))).get()
    }
}
