/*
 * A fragment that lists eco gestures under a header image, with a horizontal row of filter tags.
 * During injection it restores a saved ViewState, or builds one from the fragment arguments, and
 * creates the presenter. The presenter then drives the screen through showItems, showIndex,
 * showDevices and showFilters. showDevices creates one tag per filter item and records it in
 * tagsByFilter, which showFilters reads to check the selected tag, so tags must be shown before a
 * selection is applied. Tag clicks go back to presenter.onFilterSelected.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.roomsettings.ecogestures.EcoGesturesScreen.ViewState
import com.zenbetor.vicare.screen.roomsettings.ecogestures.model.EcoGesturesFilters
import com.zenbetor.vicare.screen.roomsettings.ecogestures.model.EcoGesturesTopic
import com.zenbetor.vicare.view.ComponentFilterTag
import dagger.internal.DoubleCheck

class EcoGesturesListFragment : BindingFragment4<EcoGesturesPresenter, EcoGesturesListBinding>(), EcoGesturesFilterView {

    companion object {
        /**
         * This constant is used both as the index of the first tag, which gets no start margin,
         * and as the y argument when scrolling the filter row.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * isSelectable returns this value.
     */
    val singleSelection: Boolean = true
    /**
     * The adapter is created on first access and shared by showItems and onBindBinding.
     */
    val adapterLazy = lazy { DefaultAdapter() }
    /**
     * The insertion order matches the order in which tags were added. Because the map is keyed by
     * filter, a repeated filter keeps only its last tag in the map.
     */
    val tagsByFilter = LinkedHashMap<EcoGesturesFilters, ComponentFilterTag>()

    override fun injectDependencies(bundle: Bundle?) {
        super.injectDependencies(bundle)

        // A saved state takes priority. Otherwise the filter starts as ALL and the topic comes
        // from the "EcoGestureTopic" argument, falling back to ElectricityConsumption. An unknown
        // topic name makes valueOf throw IllegalArgumentException.
        val state = bundle?.let { getSavedState(it) as ViewState? } ?: ViewState(
            selectedFilter = EcoGesturesFilters.ALL,
            topic = arguments?.getString("EcoGestureTopic")?.let { EcoGesturesTopic.valueOf(it) }
                ?: EcoGesturesTopic.ElectricityConsumption
        )

        val component = appComponent
        component.initializer().start()
        val fragmentInstance = InstanceFactory.of(this)
        val stateInstance = InstanceFactory.of(state)
        val componentProvider = ComponentProvider7(component, 4)

        // The provider is read once here, so the presenter exists once injection returns.
        presenter = DoubleCheck.provider(
            EcoGesturesPresenterProvider(fragmentInstance, stateInstance, componentProvider, 0)
        ).get()
    }

    override fun showItems(items: ArrayList<*>) {
        // Each item is mapped by its type. For an unsupported type, the return exits showItems
        // itself, so nothing is submitted.
        adapterLazy.value.submitItems(items = items.map {
            when (it) {
                is GestureGroupHeaderItem -> GestureGroupHeaderListItem(it)
                is EcoGesturesItem -> EcoGesturesListItem(it)
                else -> {
                    ErrorReporter.throwIllegalState("Unsupported item")
                    return
                }
            }
        })
    }

    override fun showIndex(resourceId: Int) {
        // The presenter supplies a drawable resource id for the header image.
        binding.headerImage.setImageResource(resourceId)
    }

    override fun isSelectable(): Boolean = singleSelection

    override fun onBindBinding(binding: EcoGesturesListBinding, savedInstanceState: Bundle?) {
        binding.ecoGesturesRecyclerView.apply {
            isNestedScrollingEnabled = false
            adapter = this@EcoGesturesListFragment.adapterLazy.value
        }

        // Navigation clicks on the toolbar are bound to this fragment.
        binding.toolbar.bindNavigationClick(this)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): EcoGesturesListBinding = EcoGesturesListBinding.inflate(inflater, container, false)

    override fun showDevices(devices: List<EcoGesturesFilterItem>) = with(binding) {
        // The map is cleared so that showFilters only considers tags created by this call.
        tagsByFilter.clear()
        devices.forEachIndexed { index, filterItem ->
            val tag = ComponentFilterTag(requireContext())
            filterItem.apply {
                tag.apply {
                    filterTitle = resources.getString(title)
                    setTag(filter)
                    setOnClickListener { presenter.onFilterSelected(filterItem) }
                }
            }
            val tagLayoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                // The first tag sits flush at the start, and every later tag is offset by
                // R.dimen.margin.
                marginStart = if (index == DEFAULT_INDEX) 0 else resources.getDimensionPixelOffset(R.dimen.margin)
            }
            tag.layoutParams = tagLayoutParams

            filtersContainer.addView(tag)
            tagsByFilter[filterItem.filter] = tag
        }
    }

    override fun showFilters(filters: EcoGesturesFilters) = with(binding) {
        // Exactly the tags whose filter equals the given one are checked, and all others are
        // unchecked. The row scrolls horizontally to the left edge of the selected tag; if no tag
        // matches, nothing is checked and the row does not scroll.
        for ((filter, tag) in tagsByFilter) {
            val isSelected = filter == filters
            tag.checked = isSelected
            if (isSelected) filtersLayout.smoothScrollTo(tag.left, DEFAULT_INDEX)
        }
    }
}
