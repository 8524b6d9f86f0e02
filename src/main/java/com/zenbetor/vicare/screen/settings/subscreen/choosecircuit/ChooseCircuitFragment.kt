/*
 * Shows a single-choice list of circuits with a message and a confirm button, acting as the view
 * half of a presenter pair. The presenter pushes in circuits, the selection, the message and the
 * button state through the view methods. User taps go back through presenter.onCircuitSelected and
 * presenter.onConfirmClicked. The binding is inflated and checked view by view, and onBind then
 * creates the adapter that the other methods use, so those methods rely on binding having happened
 * first.
 */
package com.zenbetor.vicare.screen.settings.subscreen.choosecircuit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.HtmlTextView

import unnamed.AutoClearedValue
import unnamed.ErrorReporter
import unnamed.BaseFragment2
import unnamed.ChooseCircuitBinding
import unnamed.ChooseCircuitPresenter
import unnamed.ChooseCircuitView
import unnamed.createDividerWithDrawable
import unnamed.FragmentUtils
import unnamed.RecyclerViewLayoutUtils
import unnamed.ScreenBinding
import unnamed.SingleSelectionAdapter
import unnamed.ToolbarBindings

abstract class ChooseCircuitFragment :
    BaseFragment2<ChooseCircuitPresenter, ChooseCircuitBinding>(), ChooseCircuitView {
    override fun isSelectable() = true

    /**
     * Assigned only in onBind, so selectCircuit and showCircuits depend on onBind having run. The
     * AutoClearedValue delegate ties the stored adapter to this fragment.
     */
    var adapter: SingleSelectionAdapter<ChooseCircuitScreen.Circuit> by AutoClearedValue(this)

    final override fun selectCircuit(circuit: ChooseCircuitScreen.Circuit) {
        adapter.setSelectedItem(circuit)
    }

    /**
     * Progress calls are accepted and ignored, since this screen shows no progress indicator.
     */
    override fun showProgress() {}

    final override fun showCircuits(circuits: ArrayList<ChooseCircuitScreen.Circuit>) {
        // Items are replaced inside RecyclerViewLayoutUtils.runAfterLayout rather than set directly on the
        // recycler view.
        RecyclerViewLayoutUtils.runAfterLayout(binding.recyclerView) { adapter.setItems(circuits) }
    }

    final override fun setButtonText(textRes: Int) {
        binding.button.setText(textRes)
    }

    /**
     * The circuit name is inserted into the assign-message string, and the result is rendered as
     * HTML by the message view.
     */
    final override fun showAssignMessage(name: String) {
        val currentBinding = binding
        val text = FragmentUtils.formatString(this, R.string.screen_settings_assignCircuitToActor_message_decolored, name)
        currentBinding.message.setHtmlText(text)
    }

    final override fun setButtonEnabled(enabled: Boolean) {
        binding.button.isEnabled = enabled
    }

    /**
     * Inflates without attaching to the parent, then looks up each required view in a fixed order.
     * The first missing view is reported through a NullPointerException that names its resource.
     */
    final override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        group: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ChooseCircuitBinding? {
        val root = inflater.inflate(R.layout.fragment_settings_choose_actor_circuit, group, false)
        // Tracks the view being looked up so a missing one can be reported by name
        var id = R.id.appBar
        // The app bar is only checked for presence and is not stored in the binding.
        if (ViewBindings.findChildViewById(root, R.id.appBar) as AppBarLayout? != null) {
            id = R.id.button
            val button = ViewBindings.findChildViewById(root, R.id.button) as Button?
            if (button != null) {
                id = R.id.message
                val message = ViewBindings.findChildViewById(root, R.id.message) as HtmlTextView?
                if (message != null) {
                    id = R.id.recyclerView
                    val recyclerView = ViewBindings.findChildViewById(root, R.id.recyclerView) as RecyclerView?
                    if (recyclerView != null) {
                        id = R.id.toolbar
                        val toolbar = ViewBindings.findChildViewById(root, R.id.toolbar) as MaterialToolbar?
                        if (toolbar != null) {
                            // The layout root must be a LinearLayout, otherwise this cast throws.
                            return ChooseCircuitBinding(button, root as LinearLayout, recyclerView, toolbar, message)
                        }
                    }
                }
            }
        }
        // Here id names the first lookup that returned null. For example, it is R.id.message when
        // the button exists but the message view does not.
        throw ErrorReporter.newNullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        return null
    }

    override fun ChooseCircuitBinding.onBind(savedInstanceState: Bundle?) {
        // The presenter callback is passed as a method reference, so a tap on a row reaches
        // onCircuitSelected.
        adapter = SingleSelectionAdapter(presenter::onCircuitSelected)
        ToolbarBindings.bind(toolbar, this@ChooseCircuitFragment)
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(
            createDividerWithDrawable(requireContext(), R.drawable.item_divider_color_background_variant)
        )
        // Confirm clicks are forwarded to the presenter, while setButtonEnabled controls whether
        // the button can be clicked.
        button.setOnClickListener { presenter.onConfirmClicked() }
    }

    override fun hideProgress() {}
}
