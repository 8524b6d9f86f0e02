/*
 * Price entry field that inflates its own layout, reads an initialization case from XML attributes
 * and builds its presenter from the application component. Configuration, listener and current
 * text all go to that presenter. The presenter is created only outside edit mode, so
 * setConfiguration, setListener and refresh need a running app. setPrice normalizes a BigDecimal
 * to two to four decimals before showing it.
 */
package com.zenbetor.vicare.view.textinputvalue.price

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.PriceErrorLocator
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.PriceErrorLocatorFactory
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import unnamed.ItemSourceProvider
import unnamed.ConfigurableSource
import unnamed.DataListener
import unnamed.DecimalValueListener
import dagger.internal.DoubleCheck
import unnamed.InstanceFactory
import unnamed.PresenterProvider
import unnamed.PriceInputBinding
import unnamed.ServiceProvider
import unnamed.SwitchingProvider
import unnamed.TextInputValueView
import unnamed.formatStringWithLocale

class TextInputPriceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TextInputValueView(context, attrs, defStyleAttr), ConfigurableSource {

    /**
     * Declared before the init block, so the binding already exists when setupView runs there.
     */
    private val binding = PriceInputBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Assigned only in init outside edit mode; in the layout editor any read throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: DataListener

    // TextInputValueView (Java) declares the two as abstract getters, which Kotlin properties cannot
    // override.
    override fun getBinding(): PriceInputBinding = binding

    override fun getPresenter(): DataListener = presenter
    private lateinit var initialType: PriceErrorLocator.Type

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.TextInputPriceView)
        try {
            // The attribute holds an ordinal and defaults to Tariffs; a value outside the entries
            // range throws.
            initialType = PriceErrorLocator.Type.entries[
                attributes.getInt(R.styleable.TextInputPriceView_initializationCase, PriceErrorLocator.Type.Tariffs.ordinal)
            ]
        } finally {
            // In finally so the TypedArray is returned even when the lookup throws.
            attributes.recycle()
        }

        if (!isInEditMode) {
            // Wire the presenter's dependencies by hand from the application component
            val appComponent = (context.applicationContext as ItemSourceProvider).source
            val viewInstance = InstanceFactory.of(this)
            val serviceProvider = ServiceProvider(appComponent, 18)
            val typeInstance = InstanceFactory.of(initialType)
            // DoubleCheck caches the first instance, so the error locator, built for initialType,
            // is created once.
            val errorLocatorProvider = DoubleCheck.provider(PriceErrorLocatorFactory(serviceProvider, typeInstance))
            val dependencyProvider = DoubleCheck.provider(SwitchingProvider(serviceProvider, 8))
            // The presenter receives this view, the error locator and the other dependency
            // provider.
            presenter = DoubleCheck.provider(
                PresenterProvider(viewInstance, errorLocatorProvider, dependencyProvider, 1)
            ).get()
        }

        setupView(binding)
    }

    fun setConfiguration(configuration: TextInputPrice.Configuration) {
        // Needs the presenter, so calling this in edit mode throws.
        presenter.applyConfiguration(configuration)
    }

    fun setListener(listener: DecimalValueListener) {
        presenter.onData(listener)
    }

    /**
     * Hands the field's current text to the presenter again, as an edit does, so a listener set
     * after the text reports the value now shown (TariffWorkingPriceEditFragment calls it right
     * after setListener).
     */
    fun refresh() {
        presenter.onMessage(binding.editText.text.toString())
    }

    fun setPrice(price: BigDecimal?) {
        // 1.50000 becomes 1.5, then 1.50; 0.123456 becomes 0.1235; null clears the field with an
        // empty string.
        setValue(price?.removeZeros()?.withMinimalPrecision()?.toPlainString() ?: "")
    }

    /**
     * Zero of any scale becomes plain ZERO, which the next step widens to 0.00.
     */
    private fun BigDecimal.removeZeros() = if (signum() == 0) BigDecimal.ZERO else stripTrailingZeros()

    /**
     * Keeps two to four decimals: 1E+3 from stripping 1000 has scale -3 and becomes 1000.00.
     */
    private fun BigDecimal.withMinimalPrecision() = when {
        scale() > 4 -> setScale(4, RoundingMode.HALF_EVEN)
        scale() < 2 -> setScale(2, RoundingMode.HALF_EVEN)
        else -> this
    }

    override fun setValueUnitAsPrefix(unit: String) {
        // The trailing space separates the unit from the typed number, so "EUR" shows as "EUR
        // 12.50".
        binding.textInputLayout.prefixText = String.formatStringWithLocale(Locale.getDefault(), "%s ", unit)
    }
}
