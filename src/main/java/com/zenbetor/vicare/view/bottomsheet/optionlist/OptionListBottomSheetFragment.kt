/*
 * Shows a bottom sheet of options and hands the chosen one back to whoever listens on its request
 * key. newInstance stores a Configuration in the arguments. injectDependencies reads that
 * Configuration back and builds the presenter from it and from this fragment. onOptionSelected
 * publishes the picked HelpItem as a fragment result and then closes the sheet.
 */
package com.zenbetor.vicare.view.bottomsheet.optionlist

import android.os.Bundle
import android.os.Parcelable
import com.zenbetor.vicare.screen.legend.LegendFragment
import kotlinx.parcelize.Parcelize
import unnamed.HelpItem
import unnamed.InstanceFactory
import unnamed.OptionListView as OptionSelectionListener
import unnamed.OptionsBottomSheetFragment
import unnamed.ScopedProvider2
import androidx.core.os.bundleOf
import unnamed.FragmentUtils.setFragmentResult
import unnamed.getOrCreateArguments
import com.zenbetor.vicare.view.bottomsheet.optionlist.OptionListPresenterProvider as OptionListPresenterFactory

/**
 * Bottom sheet that shows a list of options.
 */
class OptionListBottomSheetFragment() :
    OptionsBottomSheetFragment<HelpItem, OptionListPresenter>(), OptionSelectionListener {

    companion object {

        @JvmStatic
        fun newInstance(configuration: Configuration): OptionListBottomSheetFragment {
            // The configuration travels in the arguments bundle, so it is still there when the
            // system recreates the fragment; the key must match the one read in
            // injectDependencies.
            return OptionListBottomSheetFragment().also {
                it.getOrCreateArguments().putParcelable("tariffs_active_options_args", configuration)
            }
        }
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        // Throws IllegalArgumentException when the fragment was not built through newInstance and
        // the arguments hold no configuration.
        val configuration = requireNotNull(
            getOrCreateArguments().getParcelable<Configuration>(
                "tariffs_active_options_args"
            )
        )
        appComponent
        // The presenter factory receives the configuration together with this fragment, passed as
        // the OptionSelectionListener.
        presenter = ScopedProvider2.ensureScoped(
            OptionListPresenterFactory(
                InstanceFactory.of(configuration),
                InstanceFactory.of(this)
            )
        ).get() as OptionListPresenter
    }

    /**
     * Callback when option got selected.
     *
     * @param item selected option.
     */
    override fun onOptionSelected(item: HelpItem) {
        // Listeners registered for "tariffs_active_options_request_key" find the item under
        // "tariffs_active_options_result_key"; the result is set before dismiss closes the sheet.
        setFragmentResult(
            bundleOf(
                "tariffs_active_options_result_key" to item
            ),
            this,
            "tariffs_active_options_request_key"
        )

        dismiss()
    }

    @Parcelize
    data class Configuration(
        val title: String,
        val items: List<Parcelable>,
        val tracking: LegendFragment.Tracking,
    ) : Parcelable
}
