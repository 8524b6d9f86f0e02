/*
 * Shows device energy consumption in a list-based base fragment whose presenter is built by hand
 * from the screen component and an optional timestamp argument. Injection runs before the view
 * exists. Once the view is created, the container's bottom padding is set. Each time the fragment
 * becomes visible again, a screen view is reported to analytics.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import java.time.Instant
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

class DeviceConsumptionFragment : BaseGroupieFragment<DeviceConsumptionScreenEntry>(), ClosableScreen {

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val component = screenComponent()
        // The argument may be absent, so it is wrapped with a nullable factory.
        val timestamp = requireArguments().getSerializable(KEY_TIMESTAMP) as Instant?
        val screenEntryFactory = ScreenEntryFactory(
            ComponentProvider7(component, 17),
            InstanceFactory.create(this),
            ComponentDependencyProvider(component, 15),
            InstanceFactory.createNullable(timestamp),
            4
        )
        // DoubleCheck memoizes the factory, but get() is called once here, so each injection
        // builds one presenter.
        presenter = DoubleCheck.provider(screenEntryFactory).get()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            AnalyticsTracker.trackScreen(
                "analysis_e_consum_device",
                DeviceConsumptionFragment::class.java.simpleName
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = requireBinding() as ConsumptionBinding
        val bottomPadding = resources.getDimensionPixelSize(R.dimen.hems_row_min_height)
        with(binding.container) {
            updatePadding(
                top = paddingTop,
                bottom = bottomPadding
            )
        }
    }

    private companion object {
        const val KEY_TIMESTAMP = "Timestamp"
    }
}
