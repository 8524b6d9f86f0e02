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
  override val dismissRes: String by lazy { resources.getString(R.string.common_remove) }
  override val detailsRes: Int = R.string.common_details

  override fun bindData(note: SmartNote<*>) {
    super.bindData(note)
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
  override val subtitle: String
    get() = content.subtitle ?: content.body

  override val title: String
    get() = content.title

  override fun createPrimaryClickListener(t: Tracker) = null

  override fun createSecondaryClickListener(t: Tracker) = View.OnClickListener { openDetails() }

  /**
   * Unchecked cast: throws ClassCastException if the note carries another content type.
   */
  internal val content: SmartNoteWithTranslationsContent
    get() = smartNoteDetails.content as SmartNoteWithTranslationsContent
}
