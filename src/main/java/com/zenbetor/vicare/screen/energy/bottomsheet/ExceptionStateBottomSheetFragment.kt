/*
 * Shows a bottom sheet with a status line and a list of states, built from two Parcelable argument
 * sets that are read from the fragment arguments. injectDependencies runs first. It reads both
 * argument sets and builds the presenter from them together with this fragment. createContentView
 * inflates the layout and attaches the binding, and onViewCreated then wires the list adapter and
 * sets the title. showEntry and showList are the view side of ListPresenterView. They use the
 * binding and the shared adapter, so they only work once the content view exists.
 */
package com.zenbetor.vicare.screen.energy.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.zenbetor.vicare.R
import unnamed.AnalysisItem
import unnamed.BaseViewBindingSheet
import androidx.core.content.ContextCompat
import unnamed.CommonHelpers2
import com.xwray.groupie.GroupieAdapter
import unnamed.DividerItem2
import unnamed.DividerListItem2
import unnamed.ErrorReporter
import unnamed.ExceptionStateBottomSheetBinding
import unnamed.ExceptionStateItem
import unnamed.ExceptionStateItemAdapterItem
import unnamed.ExceptionStateSectionItem
import unnamed.ExceptionStateSectionListItem
import unnamed.InstanceFactory
import unnamed.lazyOf
import unnamed.ListPresenterView
import unnamed.NodeUtils
import unnamed.ProviderFactory13
import unnamed.ScopedProvider2
import unnamed.ViewCallback

class ExceptionStateBottomSheetFragment : BaseViewBindingSheet<ViewCallback, ExceptionStateBottomSheetBinding>(), ListPresenterView {

    /**
     * One adapter serves the whole fragment: onViewCreated attaches it to the RecyclerView, and
     * showList replaces its contents.
     */
    private val adapter by lazyOf(::GroupieAdapter)

    override fun showEntry(iconRes: Int?, text: String?) {
        with(requireBinding()) {
            // Tints the icon with the text's own color state list, so the icon follows the text
            // color in every state.
            status.setCompoundDrawableTintList(status.textColors)
            // A resource id of 0 counts as no icon. For example, iconRes = 0 gives leftDrawable =
            // null, and the call below then clears any icon shown earlier.
            val leftDrawable = iconRes?.takeIf { it != 0 }
                ?.let { ContextCompat.getDrawable(root.context, it) }
                ?.apply {
                    // setCompoundDrawables draws nothing for a drawable without bounds, so the
                    // icon is given a square size here.
                    val iconSize = resources.getDimensionPixelSize(R.dimen.margin_2x)
                    setBounds(0, 0, iconSize, iconSize)
                }
            status.setCompoundDrawables(leftDrawable, null, null, null)
            status.text = text
            // Only null hides the row. An empty string keeps the row visible with no text.
            status.isGone = text == null
        }
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        // If the params are missing, the error is reported and the method returns early, so the
        // presenter is never assigned.
        val params = requireArguments().getParcelable<ExceptionStateBottomSheetParams>(ARG_PARAMS) ?: run {
            ErrorReporter.report("Missing ExceptionState params")
            return
        }
        val trackingParams = requireArguments().getParcelable<ExceptionStateBottomSheetTrackingParams>(ARG_TRACKING_PARAMS) ?: run {
            ErrorReporter.report("Missing ExceptionState tracking params")
            return
        }
        // The presenter is built from this view and both parameter sets
        presenter = ScopedProvider2.scopedOf(
            ProviderFactory13(
                InstanceFactory.of(this),
                InstanceFactory.of(params),
                InstanceFactory.of(trackingParams),
                1
            )
        ).get() as ViewCallback
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(R.layout.fragment_exception_state_bottom_sheet, container, false)
        val root = view as LinearLayout
        // Records which lookup is being tried, so the exception names the first required view that
        // is missing.
        var missingId = R.id.exceptionStates
        val exceptionStates = ViewBindings.findChildViewById(view, R.id.exceptionStates) as RecyclerView?
        if (exceptionStates != null) {
            missingId = R.id.status
            val status = ViewBindings.findChildViewById(view, R.id.status) as AppCompatTextView?
            if (status != null) {
                return attachBinding(ExceptionStateBottomSheetBinding(root, exceptionStates, status))
            }
        }
        // Reached when either exceptionStates or status is absent from the inflated layout.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(requireBinding()) {
            // requireBinding succeeds here because createContentView has already attached the
            // binding.
            super.onViewCreated(view, savedInstanceState)
            exceptionStates.adapter = adapter
            setTitle(getString(R.string.common_states))
            showResult(R.attr.textAppearanceBody2, getString(R.string.common_states_overview))
        }
    }

    override fun showList(items: List<AnalysisItem>) {
        adapter.update(items.map {
            // Each item type maps to its own adapter row.
            when (it) {
                is ExceptionStateItem -> ExceptionStateItemAdapterItem(it)
                is ExceptionStateSectionItem -> ExceptionStateSectionListItem(it)
                is DividerItem2 -> DividerListItem2(it)
                else -> {
                    // This return leaves showList itself, not just the map lambda. One unsupported
                    // item therefore reports the error and drops the whole update, and the adapter
                    // keeps its previous items.
                    ErrorReporter.report(IllegalStateException("Unsupported item type: " + it))
                    return
                }
            }
        })
    }

    companion object {
        /**
         * These keys must match the ones used to put the params into this fragment's arguments.
         */
        private const val ARG_PARAMS = "PARAMS"
        private const val ARG_TRACKING_PARAMS = "TRACKING_PARAMS"
    }
}
