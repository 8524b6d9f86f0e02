/*
 * Season selection page of the DIY heating-curve flow, listing seasons in a RecyclerView through a
 * GroupieAdapter. The presenter is built with a ViewState restored from the saved instance state,
 * or with an empty one, so a chosen season survives recreation. onBindBinding creates the adapter,
 * wires the next button to the presenter, adds a divider and then asks the presenter to load the
 * seasons. The ListViewContract methods below are the view side the presenter receives. They fill
 * the list, refresh a row, toggle the next button, set the title, or leave for the season info
 * page when there is nothing to show.
 */
package com.zenbetor.vicare.screen.heatingcurvediy.season

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.zenbetor.vicare.R
import com.zenbetor.vicare.databinding.FragmentHeatingCurveDiySeasonBinding
import com.xwray.groupie.GroupieAdapter
import unnamed.AnalyticsProvider
import unnamed.AutoClearedValue
import unnamed.DiyBaseFragment
import unnamed.ContextProvider
import unnamed.ConnectionManagerProvider
import unnamed.DependencyProvider14
import unnamed.AppDependencyProvider
import unnamed.HeatingCurveDiyBasePageBinding
import unnamed.HeatingCurveSeasonItem
import unnamed.HeatingCurveSeasonItem2
import unnamed.HeatingCurveSeasonPresenter
import unnamed.PresenterProvider2
import unnamed.ListViewContract
import unnamed.ScopedProvider
import unnamed.bindNavigationClick
import unnamed.createDividerWithDrawable
import unnamed.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

class HeatingCurveDiySeasonFragment : DiyBaseFragment<HeatingCurveDiyBasePageBinding, HeatingCurveSeasonPresenter>(),
    ListViewContract {
    lateinit var contentBinding: FragmentHeatingCurveDiySeasonBinding
    /**
     * Reassigned on every onBindBinding, so each new view gets a fresh adapter.
     */
    private var adapter by AutoClearedValue<GroupieAdapter>(this)
    @get:StringRes
    override val titleRes: Int = R.string.common_start
    @get:DrawableRes
    override val iconRes: Int = R.drawable.ic_heating_curve_diy_season
    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val component = requireHeatingCurveDiyComponent()
        // With no saved state the fallback ViewState(null) means no season is selected yet.
        val viewState = restoreViewState<HeatingCurveDiySeasonScreen.ViewState>(savedInstanceState)
            ?: HeatingCurveDiySeasonScreen.ViewState(null)
        // The provider's result is cast; a presenter of any other type throws ClassCastException
        // here.
        presenter = DoubleCheck.provider(
            PresenterProvider2(
                DependencyProvider14(component, 9),
                AnalyticsProvider(ContextProvider(component, 9), 3),
                InstanceFactory.of(viewState),
                AppDependencyProvider(component, 9),
                ConnectionManagerProvider(component, 10),
                InstanceFactory.of(this)
            )
        ).get() as HeatingCurveSeasonPresenter
    }

    override fun setLoading(enabled: Boolean) {
        // The flag maps straight to the button: true enables next, false disables it.
        binding.nextButton.isEnabled = enabled
    }

    override fun onBindBinding(binding :HeatingCurveDiyBasePageBinding, savedInstanceState: Bundle?) {
        super.onBindBinding(binding, savedInstanceState)
        adapter = GroupieAdapter()
        binding.nextButton.apply {
            setOnClickListener {
                presenter.onNextClicked()
            }
            setText(R.string.common_next)
        }
        binding.toolbar.bindNavigationClick(this)
        contentBinding.seasons.adapter = adapter
        contentBinding.seasons.addItemDecoration(
            createDividerWithDrawable(requireContext(), R.drawable.item_divider_color_background_variant)
        )
        // Called last, after the adapter is attached, so items sent to showItems land in a list
        // that is already shown.
        requirePresenter().loadSeasons()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): HeatingCurveDiyBasePageBinding {
        return HeatingCurveDiyBasePageBinding.inflate(inflater, parent).apply {
            contentBinding = FragmentHeatingCurveDiySeasonBinding.inflate(inflater, content, true)
        }
    }

    override fun showMessage(text: String) {
        with(binding) {
            contentBinding.title.setText(text)
        }
    }


    /**
     * Each element must be a HeatingCurveSeasonItem2 or the cast throws. Every row gets method
     * references to the presenter, so selection is read from and reported to the presenter rather
     * than kept in the row. For three elements, update gets three items and diffs them against the
     * current content.
     */
    override fun showItems(items: ArrayList<*>){
        adapter.update(
            items.map {
                HeatingCurveSeasonItem(
                    it as HeatingCurveSeasonItem2,
                    requirePresenter()::isSeasonSelected,
                    requirePresenter()::onSeasonSelected
                )
            }
        )
    }

    override fun showItemCount(position:Int){
        // Rebinds only the row at this position, so it re-reads isSeasonSelected without redrawing
        // the whole list.
        adapter.notifyItemChanged(position)
    }
    override fun showEmpty() {
        // With nothing to list, the page navigates to the season info destination instead of
        // showing an empty list.
        findNavController().navigate(
            R.id.action_season_info,
            bundleOf()
        )
    }
}
