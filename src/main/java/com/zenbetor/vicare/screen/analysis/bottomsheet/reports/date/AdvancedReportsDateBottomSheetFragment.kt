/*
 * Shows a day-month-year date picker in a bottom sheet and sends the chosen date back through the
 * parent fragment manager. The fragment is a passive view. Its presenter is built by Dagger from
 * the parcelable params stored in the arguments. The presenter drives the view through
 * setConstraints and showDate, and receives the picked date through onDatePicked. The fragment
 * must be created through newInstance so those params exist before injectDependencies reads them.
 */
package com.zenbetor.vicare.screen.analysis.bottomsheet.reports.date

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import com.zenbetor.vicare.view.HorizontalDatePicker
import com.zenbetor.vicare.view.bottomsheet.BottomSheetFragment2
import unnamed.AdvancedReportsDateBottomSheetBinding
import java.util.Date
import unnamed.getOrCreateArguments as obtainArguments

class AdvancedReportsDateBottomSheetFragment :
    BottomSheetFragment2<AdvancedReportsDateContract.Presenter, AdvancedReportsDateBottomSheetBinding>(),
    AdvancedReportsDateContract.View {

    companion object {

        private const val PARAMS = "PARAMS"
        /**
         * Bundle key under which publishDateResult stores the date; the request key itself is
         * supplied by the presenter.
         */
        private const val RESULT_KEY = "AdvancedReportsDateBottomSheetResultKey"

        @JvmStatic
        fun newInstance(
            params: AdvancedReportsDateParams,
        ): AdvancedReportsDateBottomSheetFragment {
            return AdvancedReportsDateBottomSheetFragment().apply {
                obtainArguments().putParcelable(PARAMS, params)
            }
        }
    }

    override fun onCloseRequested() {
        dismiss()
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?) =
        AdvancedReportsDateBottomSheetBinding.inflate(inflater, container, false).let(::bindRoot)

    override fun setConstraints(constraints: TimeConstraints) {
        withViewBinding {
            // Each bound is applied only when present, so a null minDate or maxDate leaves that
            // picker boundary unchanged.
            constraints.minDate?.let {
                datePicker.lowerBoundaryDate = it
            }
            constraints.maxDate?.let {
                datePicker.upperBoundaryDate = it
            }
        }
    }

    override fun publishDateResult(request: String, date: Date) {
        // The result goes to parentFragmentManager, so only listeners registered there under the
        // same request key receive it.
        parentFragmentManager.setFragmentResult(request, bundleOf(RESULT_KEY to date))
    }

    override fun injectDependencies() {
        super.injectDependencies()
        // The non-null assertion on PARAMS throws when the fragment was created without
        // newInstance, since only newInstance stores the params.
        DaggerAdvancedReportsDateBottomSheetComponent.builder()
            .applicationComponent(applicationComponent)
            .fragment(this)
            .params(obtainArguments().getParcelable(PARAMS)!!)
            .build()
            .inject(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Hands the date currently shown to the presenter before state is saved, so the presenter
        // holds that value even if it was never confirmed.
        presenter.onDatePicked(binding.datePicker.date)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        withViewBinding {
            confirmButton.setOnClickListener {
                // The picker's date is reported first so that onConfirmClicked acts on the date
                // shown now, not on an earlier value.
                presenter.onDatePicked(datePicker.date)
                presenter.onConfirmClicked()
            }
        }
    }

    override fun showDate(date: Date) {
        withViewBinding {
            // With a zero duration the fade completes at once, so the picker becomes visible
            // without a noticeable animation.
            TransitionManager.beginDelayedTransition(root, Fade().setDuration(0))
            datePicker.visibility = View.VISIBLE
            datePicker.mode = HorizontalDatePicker.Mode.DayMonthYear
            datePicker.date = date
        }
    }
}
