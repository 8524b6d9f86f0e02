package unnamed

import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType

/**
 * Builds the parameters of the dialog that confirms deleting a tariff; the texts depend on the
 * tariff type. TariffSummaryPresenter5 shows the result through showDeleteConfirmation when the
 * Delete option is picked (Household when the state holds no type).
 */
interface DeleteDialogFactory {
    fun create(type: TariffType): AlertDialogFragmentParams
}
