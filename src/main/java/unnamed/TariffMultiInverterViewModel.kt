/*
 * Holds the display strings of a multi-inverter tariff's mixed remuneration.
 */
package unnamed

data class TariffMultiInverterViewModel(
  val mixedRemuneration: String,
  val unit: String,
  val mixedRemunerationTitle: String,
)
