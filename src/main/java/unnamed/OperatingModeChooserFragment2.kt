package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.zenbetor.vicare.R

abstract class OperatingModeChooserFragment2<P : OperatingModeView> : BindingFragment4<P, OperatingModeChooserBinding>(),
        SettingsView10 {

    /**
     * Created once per fragment instance, so the same adapter and its selected item are reattached
     * whenever setupViews runs again.
     */
    private val adapter by lazy {
        SelectionListAdapter<OperatingModeOption> { presenter.setOperatingMode(it.operatingMode) }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): OperatingModeChooserBinding {
        // The view is not attached to the container here; the caller adds it.
        return OperatingModeChooserBinding.bind(inflater.inflate(R.layout.fragment_settings_operating_mode_chooser, container, false))
    }

    final override fun isSelectable(): Boolean = true

    /**
     * BindingFragment4 hands the bound views to onBindBinding; the choosers set up their views in
     * setupViews, which the screens below extend.
     */
    final override fun onBindBinding(binding: OperatingModeChooserBinding, savedInstanceState: Bundle?) {
        setupViews(binding, savedInstanceState)
    }

    open fun setupViews(binding: OperatingModeChooserBinding, savedInstanceState: Bundle?) {
        binding.toolbar.bindNavigationClick(this)
        with(binding.recyclerView) {
            // The qualified reference is needed because inside with(recyclerView) a bare adapter
            // would be the RecyclerView's own property.
            adapter = this@OperatingModeChooserFragment2.adapter
            addItemDecoration(createDividerWithDrawable(requireContext(), R.drawable.item_divider_color_background))
        }
    }

    /**
     * The help button stays in its layout state until this is called.
     * A tap asks the presenter for its help: close() (DhwOperatingModePresenter hands the modes'
     * legend to updateItems).
     */
    fun setupHelpButton() {
        binding.run {
            helpButton.isVisible = true
            helpButton.setOnClickListener { presenter.close() }
        }
    }

    final override fun setTitle(title: String?) {
        binding.toolbar.setTitle(title)
    }

    fun setToolbarTitle(title: String) {
        binding.headline.setTitle(title)
    }

    final override fun showMessage(htmlMessage: String) {
        binding.description.run {
            isVisible = true
            setHtmlText(htmlMessage)
        }
    }

    final override fun setItems(items: ArrayList<OperatingModeOption>) {
        // Items reach the adapter only after the list has been laid out.
        binding.recyclerView.runAfterLayout { adapter.setItems(items) }
    }

    final override fun setAdapter(value: OperatingModeOption?) {
        adapter.selectedItem = value
    }
}
