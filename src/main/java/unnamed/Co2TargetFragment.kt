/*
 * Lets the user choose a CO2 target, in parts per million, for one room and save it.
 * injectDependencies builds the presenter from a saved state, or from the room id in the
 * arguments. It also hands the presenter this fragment as its view. onViewCreated routes picker
 * changes, help clicks and save clicks to that presenter. The presenter then fills the picker and
 * opens the legend through the three view overrides at the end. The listeners read presenter only
 * when they fire, so injectDependencies must have set it by then.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.co2.Co2TargetScreen
import com.zenbetor.vicare.view.HeadlineView
import com.zenbetor.vicare.view.NumberUnitPicker
import com.zenbetor.vicare.view.levellegend.LevelLegendView
import com.zenbetor.viconnect.logic.installation.model.RoomId
import com.zenbetor.viconnect.logic.installation.value.Unit
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

class Co2TargetFragment : BaseFragment2<Co2TargetScreen.ViewState, Co2TargetBinding>(), TargetView {

    companion object {
        const val initialValue = 0
    }
    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        // The application context must implement ItemSourceProvider; otherwise this cast throws
        // ClassCastException.
        val startValues = requireContext().applicationContext.let { context ->
            (context as ItemSourceProvider).source
        }
        val injector = appComponent.graph().injector()

        // A saved state takes precedence. Only on first creation is a state built from the
        // "room_id" argument, with its second field null. A missing or wrongly typed argument
        // makes the cast throw.
        val state = getSavedState(savedInstanceState) ?: getOrCreateArguments().let {
            Co2TargetScreen.ViewState(
                it.getSerializable("room_id") as RoomId,
                null
            )
        }
        // The presenter is created once from providers for its dependencies, this view and the initial state
        presenter = DoubleCheck.provider(
            PresenterFactory(
                InjectorProvider(injector, 0),
                PortUseCaseProvider(startValues, 1),
                InstanceFactory.create(this),
                PortRepositoryProvider(startValues, 1),
                PortResourceProvider(startValues, 3),
                InstanceFactory.create(state),
                1
            )
        ).get() as Co2TargetPresenter
    }

    override fun isSelectable() = true

    override fun onViewCreated(binding: Co2TargetBinding, savedInstanceState: Bundle?) {
        val viewBinding = getBinding()
        // The picker shows values in parts per million, and every value change goes straight to
        // the presenter.
        viewBinding.targetPicker.apply {
            setUnit(Unit.PartsPerMillion)
            setOnValueChangedListener {
                presenter.onChangedCo2Value(it)
            }
        }

        viewBinding.toolbar.bindNavigationClick(this)
        viewBinding.helpButton.setOnClickListener {
            presenter.onClickLevelLegend()
        }
        viewBinding.saveButton.setOnClickListener {
            presenter.onClickSave()
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): Co2TargetBinding {
        // The view is inflated without attaching to container, which only supplies layout
        // parameters.
        val root = inflater.inflate(R.layout.fragment_co2_target, container, false)
        // Each required child is looked up in turn; the first missing one is reported by its id
        var id = R.id.appBar
        if (ViewBindings.findChildViewById<AppBarLayout>(root, R.id.appBar) != null) {
            id = R.id.co2TargetHeader
            if (ViewBindings.findChildViewById<HeadlineView>(root, R.id.co2TargetHeader) != null) {
                id = R.id.co2TargetPicker
                val targetPicker = ViewBindings.findChildViewById<NumberUnitPicker>(root, R.id.co2TargetPicker)
                if (targetPicker != null) {
                    id = R.id.helpButton
                    val helpButton = ViewBindings.findChildViewById<ImageView>(root, R.id.helpButton)
                    if (helpButton != null) {
                        id = R.id.save
                        val saveButton = ViewBindings.findChildViewById<Button>(root, R.id.save)
                        if (saveButton != null) {
                            id = R.id.toolbar
                            val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(root, R.id.toolbar)
                            if (toolbar != null) {
                                // The binding is built only when all six lookups succeed. The app
                                // bar and header are checked but not kept. The root must be a
                                // ConstraintLayout or the cast throws.
                                return Co2TargetBinding(saveButton, helpButton, root as ConstraintLayout, toolbar, targetPicker)
                            }
                        }
                    }
                }
            }
        }
        // id holds the last id tried. For example, if the help button is absent, id is
        // R.id.helpButton and its resource name appears in the message.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }

    override fun setCo2Value(value: Int) {
        getBinding().targetPicker.setCurrentValue(value)
    }

    /**
     * Replaces the list of values the picker offers; setCo2Value above only moves the current
     * selection.
     */
    override fun setTargetValues(targetValues: List<Int>) {
        getBinding().targetPicker.setValues(targetValues)
    }

    override fun showLevelLegend(levels: List<LevelLegendView.LevelItem>) {
        // The legend sheet is shown under this fixed tag, and the levels reach it through a
        // factory rather than as a direct argument.
        showDialogIfAbsentWithDefaults(
            "LevelsBottomSheefFragment",
            factory = LegendFragmentFactory(levels, 0),
        )
    }
}
