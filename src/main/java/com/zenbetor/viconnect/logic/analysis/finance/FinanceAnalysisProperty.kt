/*
 * Enumerates the finance analysis values, each tied to a fixed property name, and reads each one's
 * value and unit out of analysis data. Values come straight from the data object, and units come
 * from its units mapping. Whenever the data, summary or mapping is missing, a value lookup gives
 * null and a unit lookup falls back to Unit.Empty.
 */
package com.zenbetor.viconnect.logic.analysis.finance

import com.zenbetor.viconnect.logic.analysis.data.AnalysisData
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet
import com.zenbetor.viconnect.logic.analysis.data.AnalysisProperty
import com.zenbetor.viconnect.logic.installation.value.Unit

/**
 * Property of the finance analysis, identified by its property name.
 */
enum class FinanceAnalysisProperty(override val propertyName: String): AnalysisProperty {
  PvBenefitMonetary("dl.fa.pv.benefit.monetary"),
  CostWithoutPvMonetary("dl.fa.cost.without.pv.monetary"),
  SavingsMonetary("dl.fa.savings.monetary"),
  SavingsKwh("dl.fa.savings.kwh"),
  EarningsMonetary("dl.fa.earnings.monetary"),
  EarningsKwh("dl.fa.earnings.kwh"),
  ConsumptionTotalMonetary("dl.fa.consumption.total.monetary"),
  ConsumptionTotalKwh("dl.fa.consumption.total.kwh"),
  CostsTotalMonetary("dl.fa.costs.total.monetary"),
  TariffBasePrice("dl.fa.tariff.base.price"),
  TariffDiscount("dl.fa.tariff.discount"),
  IndividualPrice("dl.fa.individual.price"),
  GridConsumptionHouseholdKwh("dl.fa.grid.consumption.household.kwh"),
  TariffPrice("dl.fa.tariff.price"),
  EstimatedSavings("dl.fa.estimated.savings"),
  ReferencePrice("dl.fa.reference.price"),
  ;

  /**
   * A null data object yields null without any lookup, so callers must handle a missing value as
   * well as a missing record.
   */
  override fun getValueForData(data: AnalysisData?): Float? = data?.getValue(this)

  /**
   * The unit is taken from the set's summary mapping rather than any single entry, so every entry
   * in a set shares the summary's unit for this property.
   */
  override fun getUnitForSet(set: AnalysisDataSet): Unit = set.summary?.unitsMapping?.getUnit(this) ?: Unit.Empty

  override fun getUnitForData(data: AnalysisData?): Unit = data?.unitsMapping?.getUnit(this) ?: Unit.Empty
}
