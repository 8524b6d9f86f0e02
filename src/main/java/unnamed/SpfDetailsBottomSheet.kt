/*
 * Bottom sheet that lists analysis items in a RecyclerView backed by a GroupieAdapter. The
 * presenter is built in injectDependencies from the feature component, and onQuantitiesChanged
 * hands each list it receives to the adapter.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.zenbetor.vicare.R
import com.xwray.groupie.GroupieAdapter
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

class SpfDetailsBottomSheet : BaseViewBindingSheet<DataHolder3, ListScreenBinding>(), EventStream {
    private var adapter: GroupieAdapter by AutoClearedValue(this)

    override fun onQuantitiesChanged(list: List<AnalysisItem>) {
        // The update is deferred through runAfterLayout until the list has been laid out, and it
        // replaces the adapter's contents with the given list.
        runAfterLayout(requireBinding().list) { adapter.update(list) }
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val component = requireFeatureComponent()
        presenter = DoubleCheck.provider(
            SpfDetailsPresenterFactory(
                FeatureComponentGetter(component, 7),
                InstanceFactory.create(this),
                FeatureComponentFactory(component, 8),
            )
        ).get() as DataHolder3
    }

    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup?): View? {
        val root = inflater.inflate(R.layout.fragment_spf_bottom_sheet_details, parent, false)
        // Throws NullPointerException naming R.id.list when the layout lacks that view.
        val list = ViewBindings.findChildViewById(root, R.id.list) as RecyclerView?
        if (list != null) {
            return attachBinding(ListScreenBinding(root as ConstraintLayout, list))
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.list))
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        // The adapter is created before super.onViewCreated and attached to the list after it.
        // onQuantitiesChanged reads this property, so it must be set before any list arrives.
        adapter = GroupieAdapter()
        super.onViewCreated(view, bundle)
        requireBinding().list.adapter = adapter
    }

    companion object
}
