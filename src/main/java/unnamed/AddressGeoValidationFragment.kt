/*
 * Shows a RecyclerView of geo validation items under a toolbar. injectDependencies gets the
 * AddressCommissioningView component from the activity, builds the presenter from it and takes
 * title from its viewId. onCreate creates the GroupieAdapter that setupToolbar attaches to the
 * list, so onCreate must run first. createBinding checks the inflated layout for its required
 * views, and showItems casts the stored binding, so that binding must already exist.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.zenbetor.vicare.R
import com.xwray.groupie.GroupieAdapter
import dagger.internal.InstanceFactory
import dagger.internal.Preconditions
import javax.inject.Provider
import dagger.internal.DoubleCheck
import androidx.viewbinding.ViewBindings

public final class AddressGeoValidationFragment : ToolbarFragment<ContentView, ViewBinding>(), AddressGeoValidationView {

    override val backEnabled: Boolean = true

    private var adapter: GroupieAdapter by AutoClearedValue(this)

    override fun showItems(items: List<GeoValidationItem>) {
        (binding as FragmentCommissioningAddressGeoValidationBinding).recyclerView.runAfterLayout {
            adapter.update(items)
        }
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val addressCommissioningView = findActivityComponent(AddressCommissioningView::class.java)
        val fragmentProvider = InstanceFactory.create(this)
        val valueProvider = ComponentValueProvider(addressCommissioningView, 5)
        val serviceProvider = ComponentServiceProvider(addressCommissioningView, 2)
        val serviceBackedProvider = ServiceBackedProvider(serviceProvider, 4)
        // DoubleCheck wraps the provider, but get is called at once, so the presenter is built a
        // single time here and the wrapper is not kept.
        presenter = DoubleCheck.provider(
            PresenterProvider(fragmentProvider, valueProvider, serviceBackedProvider, 2)
        ).get()
        val viewId = addressCommissioningView.viewId
        // Dagger's check throws if the component gave a null viewId, so title is never set to
        // null.
        Preconditions.checkNotNullFromComponent(viewId)
        title = viewId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = GroupieAdapter()
    }

    override fun setupToolbar(binding: ViewBinding, savedInstanceState: Bundle?) {
        binding as FragmentCommissioningAddressGeoValidationBinding
        super.setupToolbar(binding, savedInstanceState)
        binding.toolbar.apply {
            bindNavigationClick(this@AddressGeoValidationFragment)
            setTitle(R.string.commissioning_userprofile_addressDetection_viewTitle)
        }
        (this.binding as FragmentCommissioningAddressGeoValidationBinding).recyclerView.adapter = adapter
    }

    override fun createBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ViewBinding? {
        val root = inflater.inflate(R.layout.fragment_commissioning_address_geo_validation, null, false)
        // Holds the id of the first required view that could not be found.
        var missingId = R.id.appBar
        // Each lookup first moves missingId to the view about to be checked; for example, if
        // appBar and recyclerView are found but toolbar is not, missingId ends as R.id.toolbar.
        // appBar is only checked for presence and is not passed to the binding.
        if (ViewBindings.findChildViewById<AppBarLayout>(root, R.id.appBar) != null) {
            missingId = R.id.recyclerView
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(root, R.id.recyclerView)
            if (recyclerView != null) {
                missingId = R.id.toolbar
                val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(root, R.id.toolbar)
                if (toolbar != null) {
                    return FragmentCommissioningAddressGeoValidationBinding(root as ConstraintLayout, recyclerView, toolbar)
                }
            }
        }
        // The message names missingId's resource, and the null return is reached only if that call
        // returns normally.
        Errors.throwNullPointer("Missing required view with ID: " + root.resources.getResourceName(missingId))
        return null
    }

    public companion object
}
