/*
 * Installation list entry; only its selection flag can change after creation.
 */
package unnamed

data class InstallationSelectionItem(
  var isSelected: Boolean,
  val description: String,
  val id: String,
)
