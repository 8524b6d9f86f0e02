package unnamed

import com.zenbetor.platform.api.everest.protocol.user.EverestGender
import com.zenbetor.viconnect.logic.user.value.Salutation

/**
 * The app's salutation as the backend's gender; the reverse of UserMapper's switch. None is sent
 * as Unknown.
 */
object EverestGenderMapper {

    @JvmStatic
    fun toEverestGender(salutation: Salutation): EverestGender =
        when (salutation) {
            Salutation.Mr -> EverestGender.Male
            Salutation.Mrs -> EverestGender.Female
            Salutation.Diverse -> EverestGender.Other
            Salutation.None -> EverestGender.Unknown
        }
}
