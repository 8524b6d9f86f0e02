/*
 * Shows a bottom sheet listing level legend entries taken from a parcelable Configuration in its
 * arguments. newInstance stores the configuration, injectDependencies reads it back and builds the
 * presenter from it and this fragment, and createContentView inflates the layout and attaches the
 * binding. The LevelsView methods draw into that binding, so showLevels and onLevelSelected need
 * the view to exist, and onLevelSelected needs showLevels to have run first.
 */
package com.zenbetor.vicare.screen.levels

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.legend.LegendFragment
import com.zenbetor.vicare.view.levellegend.LevelLegendView
import kotlinx.parcelize.Parcelize
import unnamed.ItemSourceProvider
import unnamed.BaseViewBindingSheet
import unnamed.InstanceFactory
import com.zenbetor.vicare.screen.levels.LevelsPresenter
import unnamed.LevelsView
import unnamed.ScopedProvider2
import unnamed.ScrollLayoutBinding

internal class LevelsBottomSheetFragment :
    BaseViewBindingSheet<LevelsPresenter, ScrollLayoutBinding>(),
    LevelsView {

    /**
     * Everything the sheet needs to render; Parcelable so it can travel in the fragment's argument
     * bundle, with subtitle allowed to be null.
     */
    @Parcelize
    data class Configuration(
        val levelsItems: List<LevelLegendView.LevelItem>,
        @StringRes val title: Int,
        val tracking: LegendFragment.Tracking,
        @StringRes val subtitle: Int?
    ) : Parcelable

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)

        (requireContext().applicationContext as ItemSourceProvider).source
        hostController().navigation().reset()

        // Fails with IllegalArgumentException if no configuration was stored, and with
        // ClassCastException if the stored parcelable is of another type.
        val configuration = requireNotNull(
            requireArguments().getParcelable<Parcelable>("configuration")
        ) as Configuration
        presenter = ScopedProvider2.scopedOf(
            LevelsPresenterFactory(InstanceFactory.of(this), InstanceFactory.of(configuration))
        ).get() as LevelsPresenter
    }

    override fun createContentView(layoutInflater: LayoutInflater, parent: ViewGroup?): View {
        val rootView = layoutInflater.inflate(
            R.layout.fragment_levels_bottom_sheet,
            parent,
            false
        )
        return attachBinding(ScrollLayoutBinding.bind(rootView))
    }

    override fun showTitle(@StringRes stringResId: Int) {
        withBinding {
            setTitle(getString(stringResId))
        }
    }

    override fun showLevels(levels: List<LevelLegendView.LevelItem>) {
        with(requireBinding()) {
            // Clearing first makes a repeated call replace the shown levels rather than append to
            // them.
            levelsDescription.removeAllViews()

            // One child view per item, in list order, so a child's index equals the item's
            // position in the list.
            levels.forEach { levelItem ->
                val view = LevelLegendView(requireContext()).apply {
                    setLevelItem(levelItem)
                }

                levelsDescription.addView(view)
            }
        }
    }

    override fun onLevelSelected(levelPosition: Int) {
        with(requireBinding()) {
            // levelPosition is an index into the list last passed to showLevels; outside that
            // range getChildAt returns null.
            levelsDescription.getChildAt(levelPosition)
                .findViewById<LevelLegendView>(R.id.levelLegendView)
                .setSelected(true)
        }
    }

    companion object {
        const val ZERO_VALUE = 0

        /**
         * A sheet showing the given levels; the configuration goes under "configuration", the key
         * injectDependencies reads.
         */
        fun newInstance(configuration: Configuration): LevelsBottomSheetFragment =
            LevelsBottomSheetFragment().apply {
                getArgumentsOrCreate().putParcelable("configuration", configuration)
            }
    }
}
