package unnamed

import com.zenbetor.viconnect.logic.installation.value.ActiveHemsType

/**
 * Gateway feature with the energy management system type that is active.
 */
interface HemsConfigurationSource : FeatureNamed {
    val activeHemsType: ActiveHemsType
}
