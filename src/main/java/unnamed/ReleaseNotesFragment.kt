/*
 * Screen listing release notes with a version line and a cancel button. inflateBinding builds the
 * binding by hand, injectDependencies creates the presenter, and bindView wires the list, the
 * title and the cancel button. The presenter later pushes its results back through onItemsLoaded
 * and onMessage, which read the binding through requireBinding. A translation passed in the
 * arguments is forwarded to the presenter once the view is bound.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.HtmlTextView
import com.zenbetor.viconnect.logic.translation.impl.ItemTranslation
import dagger.internal.DoubleCheck
import unnamed.ComposeUtils.Companion.getAppName
import unnamed.PresenterFactory as IndexedFactory

class ReleaseNotesFragment : BaseFragment(), ItemsListener {

    /**
     * Reported through isMaintenanceScreen, so this screen always counts as a maintenance screen.
     */
    val maintenanceScreen = true

    val disposables3 = io.reactivex.disposables.CompositeDisposable()

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onItemsLoaded(list: ArrayList<*>) {
        (requireBinding() as ReleaseNotesBinding).contentRecyclerView.adapter = ReleaseNotesAdapter(list)
    }

    override fun onMessage(s: String) {
        (requireBinding() as ReleaseNotesBinding).version.text =
            TextFormatter.formatSafely(
                "%1s %2s",
                getString(R.string.common_version),
                s
            )
    }

    override fun isMaintenanceScreen(): Boolean = maintenanceScreen

    override fun injectDependencies(bundle: Bundle?) {
        super.injectDependencies(bundle)
        val component = requireAppComponent()
        val owner = InstanceFactory.of(this)
        val componentProvider = ComponentProvider7(component, 13)
        val componentLookup = ComponentLookup(component, 8)
        // presenter3 is assigned here, so injection must run before bindView's cancel button can
        // call performExit. The provider is built and read at once, so every injection creates a
        // new presenter.
        presenter3 = DoubleCheck.provider(IndexedFactory(owner, componentProvider, componentLookup, 2)).get()
    }

    override fun bindView(view: ScreenBinding, bundle: Bundle?) {
        val binding = requireBinding() as ReleaseNotesBinding

        binding.contentRecyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
        }

        binding.buttonCancel.setOnClickListener { presenter3.performExit() }

        binding.title.text =
            getStringSafely(R.string.alerts_release_notes_title_brand_any, resources.getAppName())

        // as? gives null both when the argument is missing and when it is not an ItemTranslation,
        // and in either case nothing is shown.
        val translation = arguments?.getSerializable("KEY_TRANSLATION") as? ItemTranslation
        if (translation != null) {
            requirePresenter().showTranslation(translation)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, view: View?, viewGroup: ViewGroup?, bundle: Bundle?): ScreenBinding? {
        // Inflated without attaching to the parent, which is left to the fragment machinery.
        val root = inflater.inflate(R.layout.fragment_release_notes_result, viewGroup, false)
        // id of the view that is looked up next, reported when it is missing
        var missingId = R.id.buttonCancel
        // Views are looked up in this order: buttonCancel, contentRecyclerView, title, version.
        // The first one that is missing is the ID put in the error.
        val buttonCancel = ViewBindings.findChildViewById(root, R.id.buttonCancel) as Button?
        if (buttonCancel != null) {
            missingId = R.id.contentRecyclerView
            val contentRecyclerView = ViewBindings.findChildViewById(root, R.id.contentRecyclerView) as RecyclerView?
            if (contentRecyclerView != null) {
                // The layout's root must be a CoordinatorLayout, or this cast throws.
                val layout = root as CoordinatorLayout
                missingId = R.id.title
                val title = ViewBindings.findChildViewById(root, R.id.title) as HtmlTextView?
                if (title != null) {
                    missingId = R.id.version
                    val version = ViewBindings.findChildViewById(root, R.id.version) as TextView?
                    if (version != null) {
                        return ReleaseNotesBinding(layout, buttonCancel, contentRecyclerView, title, version)
                    }
                }
            }
        }
        CommonHelpers2.throwNullPointer("Missing required view with ID: " + root.resources.getResourceName(missingId))
        // Reached only after throwNullPointer; if it returns, the caller gets no binding.
        return null
    }

    override fun unbindView(view: ScreenBinding) {
        // clear disposes what was added but keeps the container usable if the view is bound again.
        disposables3.clear()
    }
}
