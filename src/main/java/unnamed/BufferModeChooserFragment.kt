/*
 * Shows the buffer mode chooser screen. The fragment builds its presenter through a factory and
 * inflates the base chooser layout with a footer appended. It then renders the circuit items the
 * presenter sends back. inflateBinding must run before onItemsReceived, because it sets the
 * lateinit footer binding that the item rows are added to. Each row click is passed back to the
 * presenter together with its item.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.chooser.OperatingModeChooserScreen

class BufferModeChooserFragment : OperatingModeChooserFragment2<OperatingModeChooserPresenter>(),
    ItemsListener3, OperatingModeChooserView {

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)

        val factory = OperatingModeChooserFactory()
        factory.parentComponent = parentComponent
        factory.view = this
        // Restores the view state from the saved bundle when there is one; otherwise it starts
        // with a ViewState holding null.
        factory.viewState =
            savedInstanceState?.let { getSavedState(it) } ?: OperatingModeChooserScreen.ViewState(null)

        presenter = factory.build().provider.get()
    }

    override fun onItemsReceived(items: List<CircuitItem>) {
        // Clears earlier rows, so a repeated delivery replaces the list rather than appending
        // duplicates.
        includedBinding.items.removeAllViews()

        // Each row is inflated without a parent and then added to the footer's items container
        // explicitly, so it is attached exactly once.
        items.forEach { item ->
            val circuitModeBinding: ItemHeatingCircuitOperatingModeBinding =
                ItemHeatingCircuitOperatingModeBinding.inflate(
                    layoutInflater,
                    null,
                    false
                )

            circuitModeBinding.circuitHeadline.setTitle(item.headline)
            circuitModeBinding.circuitMode.setTitle(item.mode)

            circuitModeBinding.root.setOnClickListener {
                presenter.onCircuitItemClicked3(item)
            }

            includedBinding.items.addView(circuitModeBinding.root)
        }
    }

    override fun setupViews(binding: OperatingModeChooserBinding, savedInstanceState: Bundle?) {
        super.setupViews(binding, savedInstanceState)

        setTitle(getString(R.string.settings_heating_buffer_mode_title))
        setToolbarTitle(getString(R.string.settings_heating_buffer_mode_headline))
    }


    companion object {
        private const val INITIAL_INDEX: Int = 0
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: View?,
        rootContainer: ViewGroup?,
        savedInstanceState: Bundle?
    ): OperatingModeChooserBinding {
        val binding : OperatingModeChooserBinding = super.inflateBinding(inflater, container, rootContainer, savedInstanceState)

        val containerView: ViewGroup = binding.container
        val includedContent: View =
            inflater.inflate(R.layout.include_buffer_mode_chooser_footer, containerView, false)
        // The footer is inflated against the container only for its layout params. It is attached
        // by hand, below the base layout that is already in place.
        containerView.addView(includedContent)

        includedBinding = IncludeBufferModeChooserFooterBinding.bind(includedContent)
        return binding
    }
    private lateinit var includedBinding: IncludeBufferModeChooserFooterBinding
}
