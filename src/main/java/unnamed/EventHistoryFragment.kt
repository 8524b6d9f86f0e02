/*
 * Shows a list of news feed items in a RecyclerView under a toolbar. injectDependencies builds the
 * presenter from event, installation and settings data plus a chain of resource-based factories,
 * and the presenter then pushes items in through showNewsFeed. The adapter is created in
 * onViewCreated and kept in a delegated property, so a new one replaces it whenever the view is
 * rebuilt. createBinding checks the three required views in a fixed order and fails on the first
 * one that is missing.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.zenbetor.vicare.R
import com.xwray.groupie.GroupieAdapter
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

internal class EventHistoryFragment : BindingFragment<ViewBinding>(), NewsFeedView {

    companion object {

    }

    override val shouldRetainInstance: Boolean = true

    /**
     * Assigned in onViewCreated and read by showNewsFeed, so items can be shown only after the
     * view exists.
     */
    private var newsFeedAdapter: GroupieAdapter by AutoClearedValue(this)

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val component = appComponent
        val dataComponent = appComponent.coreComponent().dataComponent()
        val eventsDataProvider = EventsDataProvider(dataComponent, 0)
        val serviceProvider = AppManagerProvider(component, 16)
        val fragmentInstance = InstanceFactory.create(this)
        val repositoryProvider = AppRepositoryProvider(component, 8)
        val installationDataProvider = InstallationDataProvider(dataComponent, 2)
        val settingsProvider = AppSettingsProvider(component, 6)
        val settingsUseCaseFactory = SettingsUseCaseFactory(settingsProvider, 6)
        val resourcesProvider = AppResourcesProvider(component, 4)
        val resourceTextFactory = ResourceTextFactory(resourcesProvider, 3)
        val resourceIconFactory = ResourceIconFactory(resourcesProvider, 3)
        // The text and icon factories both draw on the resources provider; the item mapper
        // combines them, and the news item converter takes the mapper together with the resources
        // provider.
        val itemMapperFactory = ItemMapperFactory(resourcesProvider, resourceTextFactory, resourceIconFactory, 4)
        val newsItemConverterFactory = NewsItemConverterFactory(resourcesProvider, itemMapperFactory, 1)
        // One presenter is created per injection; this fragment reaches it as the view through
        // fragmentInstance.
        presenter = DoubleCheck.provider(
            NewsFeedPresenterFactory(
                eventsDataProvider,
                serviceProvider,
                fragmentInstance,
                repositoryProvider,
                installationDataProvider,
                settingsUseCaseFactory,
                newsItemConverterFactory
            )
        ).get() as NewsFeedPresenter
    }

    override fun onViewCreated(
        binding: ViewBinding,
        savedInstanceState: Bundle?
    ) {
        binding as FragmentEventHistoryBinding
        binding.toolbar.attachTo(this)
        // Each new view gets a new adapter, just as the RecyclerView itself is new.
        newsFeedAdapter = GroupieAdapter()
        binding.newsfeedRecyclerView.adapter = newsFeedAdapter
    }

    override fun showNewsFeed(newsItems: ArrayList<NewsFeedItem>) {
        // The cast only checks the binding type; the items go straight to the adapter.
        binding as FragmentEventHistoryBinding
        // update replaces the adapter's groups with newsItems, so each call must pass the full
        // list, not only the changes.
        newsFeedAdapter.update(newsItems)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewBinding? {
        val root = inflater.inflate(R.layout.fragment_event_history, container, false)
        // missingId is moved ahead before each lookup, so the message names the first view that is
        // absent.
        var missingId = R.id.appBar
        // The app bar is only checked for presence; the binding does not keep it.
        if (ViewBindings.findChildViewById<AppBarLayout>(root, R.id.appBar) != null) {
            missingId = R.id.newsfeedRecyclerView
            val newsfeedRecyclerView =
                ViewBindings.findChildViewById<RecyclerView>(root, R.id.newsfeedRecyclerView)
            if (newsfeedRecyclerView != null) {
                missingId = R.id.toolbar
                val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(root, R.id.toolbar)
                if (toolbar != null) {
                    // The root must be a ConstraintLayout for this cast to succeed.
                    return FragmentEventHistoryBinding(root as ConstraintLayout, newsfeedRecyclerView, toolbar)
                }
            }
        }
        // Reached when any of the three views is missing; the null return follows only if
        // throwNullPointer returns.
        CommonHelpers2.throwNullPointer("Missing required view with ID: " + root.resources.getResourceName(missingId))
        return null
    }
}
