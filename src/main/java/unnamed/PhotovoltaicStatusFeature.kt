package unnamed

import com.zenbetor.viconnect.logic.installation.model.PhotovoltaicModel

/**
 * Device feature with the status of the photovoltaic plant.
 */
interface PhotovoltaicStatusFeature : ValueSource5 {
    val status: PhotovoltaicModel.Status?
}
