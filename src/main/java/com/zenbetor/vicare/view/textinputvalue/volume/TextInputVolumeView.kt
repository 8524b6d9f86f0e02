/*
 * A text input view for volumes that builds its presenter in the init block from the application
 * component and then hands configuration and listeners to that presenter. The component is read
 * from the application context, wrapped in providers, and the resulting scoped provider yields the
 * EventListener presenter. setConfiguration turns integer volumes into a parcelable Configuration
 * of strings. setVolume writes a nullable volume into the inherited text value.
 */
package com.zenbetor.vicare.view.textinputvalue.volume

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import unnamed.DependencyProvider15
import unnamed.EventListener
import unnamed.InputEventListener
import unnamed.InstanceFactory
import unnamed.ItemSourceProvider
import unnamed.PriceInputBinding
import unnamed.SavingsCalculatorHelpProvider
import unnamed.ScopedProvider2
import unnamed.SystemServiceProvider
import unnamed.TextInputValueView
import unnamed.ViewScopedProvider

class TextInputVolumeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    TextInputValueView(context, attrs, defStyleAttr), SavingsCalculatorHelpProvider {

    override val binding = PriceInputBinding.inflate(LayoutInflater.from(context), this)

    override lateinit var presenter: EventListener

    init {
        // In the layout editor no application component is reached, so presenter stays
        // uninitialized and calling setConfiguration or setListener there would throw for the
        // unset lateinit.
        if (!isInEditMode) {
            val applicationComponent =
                (getContext().applicationContext as ItemSourceProvider).applicationComponent()
            val viewFactory = InstanceFactory.create(this)
            val componentProvider = DependencyProvider15(applicationComponent, 19)
            val serviceProvider = ScopedProvider2.provider(SystemServiceProvider(componentProvider, 12))
            presenter = ScopedProvider2.provider(ViewScopedProvider(viewFactory, serviceProvider, 2))
                .get() as EventListener
        }

        setupView(binding)
    }

    fun setConfiguration(volumes: List<Int>) {
        // Each volume is converted to its decimal string, so [5, 10] becomes ["5", "10"].
        presenter.parcelResult(TextInputVolume.Configuration(volumes.map { it.toString() }))
    }

    fun setListener(l: InputEventListener) {
        presenter.handleEvent(l)
    }

    fun setVolume(volume: Int?) {
        // Null clears the shown text with an empty string, and 250 is shown as "250".
        setValue(volume?.toString() ?: "")
    }
}
