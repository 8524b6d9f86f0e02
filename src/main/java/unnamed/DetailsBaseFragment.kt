/*
 * Base fragment for details screens. It inflates one shared layout with a toolbar, list,
 * production info and no-data views, and attaches a DetailsItemAdapter to the list. showDetails
 * and hideContent switch between the list and the no-data view. Subclasses supply an optional
 * title resource, and setTitle can replace the title with plain text.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible

abstract class DetailsBaseFragment<V> : BindingFragment<FragmentDetailsBaseBinding>(),
    DetailsBaseView {
    override fun isSelectable(): Boolean = true

    /**
     * Tied to this fragment through AutoClearedValue and created again in each onViewCreated, so
     * it is only valid while a view exists.
     */
    private var adapter by AutoClearedValue<DetailsItemAdapter>(this)

    final override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentDetailsBaseBinding = FragmentDetailsBaseBinding.inflate(inflater, container, false)

    override fun onViewCreated(binding: FragmentDetailsBaseBinding, savedInstanceState: Bundle?) {
        val list = binding.list
        adapter = DetailsItemAdapter()

        binding.toolbar.run {
            ToolbarBindings.bindNavigationClick(this, this@DetailsBaseFragment)
            // A null resource leaves the toolbar title unchanged.
            getTitleResId()?.let { setTitle(it) }
        }

        list.adapter = adapter
        // Scrolls the list back to the top when the adapter inserts items.
        list.scrollToTopOnInsert(adapter)

        setupSharedElementTransition()
    }

    abstract fun getTitleResId(): Int?

    final override fun setTitle(title: String) {
        binding.toolbar.setTitle(title)
    }

    override fun attachListener(hero: HeroValueItem) {
        // Wraps the productionInfo root in a new view holder on each call and binds the hero item
        // to it.
        val viewHolder = EnergyItemViewHolder(binding.productionInfo.root)
        viewHolder.bindHeroItem(hero)
    }

    final override fun showDetails(details: List<BaseItem>) {
        updateVisibility(binding, showNoData = false)
        RecyclerViewLayoutUtils.runAfterLayout(binding.list) {
            // Items are set only after the list has been laid out, and the callback then scrolls
            // the outer scroll view to the top.
            adapter.setItems(details) { binding.scrollView.scrollTo(0, 0) }
        }
        // An empty list still shows the list and not the no-data view. Both guidelines move to
        // 1.0f, and each is skipped if the binding lacks it.
        if (details.isEmpty()) {
            binding.fractalSeparator?.setGuidelinePercent(1.0f)
            binding.contentSeparator?.setGuidelinePercent(1.0f)
        }
    }

    final override fun hideContent() {
        updateVisibility(binding, showNoData = true)
    }

    private fun updateVisibility(binding: FragmentDetailsBaseBinding, showNoData: Boolean) {
        binding.list.isVisible = !showNoData
        binding.productionInfo.root.isVisible = !showNoData
        binding.noData.root.isVisible = showNoData
    }
}
