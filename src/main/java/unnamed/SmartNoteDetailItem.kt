package unnamed

import android.content.res.Resources
import android.view.View
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteWithTranslationsContent

class SmartNoteDetailItem(
  navigation: NavigationManager,
  store: SmartNoteStore,
  labelProvider: DeviceLabelProvider,
  resources: Resources,
  manager: InstallationModelManager
) :
  SmartNoteItemBase(navigation, store, labelProvider, resources, manager) {

  /**
   * Set only for LpcActiveSmartNote or LppActiveSmartNote; for any other note, reading content
   * throws because this was never initialized.
   */
  internal lateinit var smartNoteDetails: BackendSmartNote
  val dismissRes: String by lazy { resources.getString(R.string.common_remove) }
  val detailsRes: Int = R.string.common_details

  override fun bind(note: SmartNote<*>) {
    super.bind(note)
    if (note is LpcActiveSmartNote) {
      smartNoteDetails = note.backendSmartNote
    }
    if (note is LppActiveSmartNote) {
      smartNoteDetails = note.smartNote
    }
  }

  /**
   * Falls back to body when there is no subtitle.
   */
  override fun getMessage(): String = content.subtitle ?: content.body

  override fun getTitle(): String = content.title

  fun createPrimaryClickListener(t: Tracker) = null

  fun createSecondaryClickListener(t: Tracker) = View.OnClickListener { openDetails() }

  /**
   * Unchecked cast: throws ClassCastException if the note carries another content type.
   */
  internal val content: SmartNoteWithTranslationsContent
    get() = smartNoteDetails.content as SmartNoteWithTranslationsContent
}
