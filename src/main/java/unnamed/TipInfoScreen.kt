/*
 * Fragment for a smart-note tip screen: injectDependencies builds its TipDisplay presenter from
 * the host component's providers, and bindContent fills the note from the TipType passed in the
 * arguments.
 */
package unnamed

import android.os.Bundle
import android.text.Html
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.warning.infoscreen.TipType
import dagger.internal.DoubleCheck

class TipInfoScreen : BaseSmartNoteDetailsFragment<TipDisplay>() {
    override fun isSelectable() = true

    override fun injectDependencies(bundle: Bundle?) {
        super.injectDependencies(bundle)
        val component = host
        val screenModule = InstanceFactory.of(this)
        val resourcesProvider = ComponentResourcesProvider(component, 14)
        val navigatorProvider = NavigationManagerProvider(component, 14)
        val repositoryProvider = ComponentRepositoryProvider(component, 13)
        val managerProvider = ComponentManagerProvider(component, 13)
        val serviceProvider = ComponentServiceProvider(component, 13)
        val trackerProvider = ComponentTrackerProvider(component, 14)
        // DoubleCheck wraps the factory and get is called at once, so the presenter is created
        // here during injection.
        presenter = DoubleCheck.provider(
            ScreenPresenterFactory(
                screenModule,
                resourcesProvider,
                navigatorProvider,
                repositoryProvider,
                managerProvider,
                serviceProvider,
                trackerProvider,
                1
            )
        ).get() as TipDisplay
    }

    override fun bindContent(binding: SmartNoteBinding) {
        // Without a TipType under "arg_type" the method returns before anything is shown,
        // including the list adapter.
        val type = arguments?.getSerializable("arg_type") as? TipType ?: return
        showMessage(Html.fromHtml(type.message, 0))
        showIcon(R.drawable.ic_notifications_info)
        showTitle(Html.fromHtml(type.title, 0))

        // The action button is shown only when the tip has button text; its click runs
        // UiActionInvoker with this fragment and the tip.
        if (type.button.isNotEmpty()) {
            showDialog(
                Html.fromHtml(type.button, 0),
                true, false,
                null,
                { UiActionInvoker(6, this, type).invoke() }
            )
        }

        setListAdapter(this)
    }


    companion object {
        const val REQUEST_ID = 0

    }
}
