/*
 * Fragment that builds its presenter through Dagger providers during dependency injection. When a
 * preference changes, it shows a subtitle string formatted from the changed key and value.
 */
package unnamed

import android.os.Bundle
import com.zenbetor.vicare.R
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck
import unnamed.ResourceStrings as StringResources

class PresenterFragment3 : BaseGroupieFragment<PresenterContract>(), PreferenceChangeListener {
    /**
     * The base injection runs first. The presenter is then built from the activity component, this
     * fragment and an activity service provider. Creation goes through a DoubleCheck provider,
     * which caches the instance on its first get.
     */
    override fun injectDependencies(bundle: Bundle?) {
        super.injectDependencies(bundle)
        val component = getActivityComponent()
        val componentProvider = ActivityComponentProvider(component, 0)
        val indexedProvider = IndexedProvider(componentProvider, 5)
        val fragmentProvider = InstanceFactory.create(this)
        val serviceProvider = ActivityServiceProvider(component, 1)
        presenter = DoubleCheck.provider(
            AnalysisDetailsPresenterProvider(indexedProvider, fragmentProvider, serviceProvider)
        ).get() as PresenterContract
    }

    /**
     * Key and value may be null and are passed to the string resource's format arguments
     * unchanged; the first showResult argument is null.
     */
    override fun onPreferenceChanged(key: String?, value: String?) {
        val context = requireContext()
        showResult(
            null,
            StringResources.format(
                context,
                R.string.hems_analysis_details_subtitle_consumed_produced,
                key,
                value
            )
        )
    }
}
