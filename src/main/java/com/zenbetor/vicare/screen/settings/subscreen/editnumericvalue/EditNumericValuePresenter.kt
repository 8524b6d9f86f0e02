/*
 * Base presenter for a dialog that edits a tariff price. setVisible fills the view with labels and
 * the presenter's negotiated price, and onValueChanged parses the typed text and hands it to the
 * subclass's applyValue. Both methods update the shared viewState, and saveState returns it so
 * that it can be handed back through the constructor. setVisible records the first value shown as
 * initialValue, which onValueChanged later compares against. Constraint failures from applyValue
 * arrive as the nested exceptions and are turned into messages on the view.
 */
package com.zenbetor.vicare.screen.settings.subscreen.editnumericvalue

import android.os.Parcelable

import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.device.heating.tariff.FareSource
import com.zenbetor.vicare.screen.settings.subscreen.device.heating.tariff.FareType
import com.zenbetor.vicare.util.formatter.value.number.FloatFormatter
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager

import java.math.BigDecimal

import unnamed.BasePresenter
import unnamed.NavigationManager
import unnamed.DialogView
import unnamed.NumericValuePresenter
import unnamed.PriceFormatter
import unnamed.TariffPricePresenter
import unnamed.getStringSafely

/**
 * Subclasses must also implement TariffPricePresenter, because setVisible casts this to it and the
 * cast throws ClassCastException otherwise.
 */
abstract class EditNumericValuePresenter<V: DialogView>(
    val navigator: NavigationManager,
    val contextHolder: PriceFormatter,
    installationModelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    view: V,
    var viewState: EditNumericValueScreen.ViewState
) : BasePresenter<V>(installationModelManager, connectionManager, view),
    NumericValuePresenter {
    /**
     * Example: " 12.5 " is trimmed to "12.5", stored as currentTextValue and passed to applyValue
     * as 12.5. If initialValue is also "12.5" the view is closed, otherwise showLoading runs; text
     * like "abc" makes toBigDecimal throw NumberFormatException.
     */
    override fun onValueChanged(currentTextValue: String) {
        val view = weekView
        // Surrounding spaces are not part of the number.
        val currentTextValue = currentTextValue.trim()
        try {
            // The state is updated before parsing, so text that fails to parse is still kept and
            // saved.
            viewState = viewState.copy(currentTextValue = currentTextValue.trim())
            applyValue(currentTextValue.toBigDecimal())
            view.finish()
            // The match is textual, so "1250" does not equal an initialValue of "1250.0".
            when (currentTextValue) {
                viewState.initialValue -> view.close()
                else -> view.showLoading()
            }
        } catch (ex: NumberFormatException) {
            val message = contextHolder.context.getString(R.string.common_invalid_number)
            view.showMessage(message)
            view.close()
        } catch (maxEx: MaxValueConstraintExceededException) {
            val constraint = FloatFormatter.formatValue(maxEx.constraint)
            val message = contextHolder.context.getStringSafely(R.string.common_invalid_maximum_number, constraint)
            view.showMessage(message)
            view.close()
        } catch (ex: ConstraintExceededException) {
            val message = contextHolder.context.getString(R.string.common_invalid_number)
            view.showMessage(message)
            view.close()
        }
    }

    override fun saveState(): Parcelable = viewState

    override fun goBack() {
        weekView.action()
    }

    /**
     * Receives the parsed value; any ConstraintExceededException subtype thrown here is turned
     * into a message by onValueChanged.
     */
    abstract fun applyValue(value: BigDecimal)

    override fun setVisible(isVisible: Boolean) {
        super.setVisible(isVisible)
        // Labels and the initial value come from the tariff presenter's fare data
        val presenter = this as TariffPricePresenter
        weekView.apply {
            val source = presenter.source
            // The when has no else branch, so it covers every FareSource case that setVisible
            // handles.
            val priceInLabel = when (source) {
                FareSource.Electricity -> contextHolder.context.getStringSafely(R.string.shg_set_price_in, PriceFormatter.ENERGY_PRICE_UNIT)
                FareSource.Fossil -> contextHolder.context.getString(R.string.shg_set_tariff_price_currency)
            }

            showError(priceInLabel)
            showWarning(contextHolder.context.getString(R.string.common_save))
            // Float.toString renders 1250f as "1250.0", and that text becomes the field value and
            // the numeric value in the state.
            viewState = viewState.copy(currentTextValue = presenter.negotiatedPriceInCents.toString(), currentNumericValue = presenter.negotiatedPriceInCents)
            // initialValue is filled only while empty, so later visibility changes keep the first
            // value as the baseline.
            if (viewState.initialValue.isEmpty()) {
                viewState = viewState.copy(initialValue = viewState.currentTextValue)
            }

            close()
            setValue(viewState.currentTextValue)
            showSubtitle(PriceFormatter.currencyCode)
            when (source) {
                FareSource.Fossil -> {
                    this.setTitle(contextHolder.context.getString(R.string.settings_heating_shg_second_energy_source))
                    val currencyCode = PriceFormatter.currencyCode
                    this.showHint(contextHolder.context.getStringSafely(R.string.settings_heating_shg_second_energy_source_fossil_tip, currencyCode, currencyCode))
                }
                FareSource.Electricity -> {
                    val title = when (presenter.selectedFare) {
                        FareType.Low -> {
                            contextHolder.context.getString(R.string.settings_heating_shg_low_fare)
                        }

                        FareType.Normal -> {
                            contextHolder.context.getString(R.string.settings_heating_shg_normal_fare)
                        }
                    }
                    this.setTitle(title)
                    this.hideProgress()
                }
            }

            if (!isVisible) this.setValue(viewState.currentTextValue)
        }
    }

    /**
     * Open so that the min and max variants share one catch; each variant carries its limit as a
     * Float.
     */
    open class ConstraintExceededException : Exception()
    class MinValueConstraintExceededException(val constraint: Float) : ConstraintExceededException()
    class MaxValueConstraintExceededException(val constraint: Float) : ConstraintExceededException()
}
