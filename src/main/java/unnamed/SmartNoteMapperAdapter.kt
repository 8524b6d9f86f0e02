package unnamed

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote

object SmartNoteMapperAdapter : SmartNoteMapper {
    /**
     * Every backend note becomes this type, whatever it contains.
     */
    override fun create(backendSmartNote: BackendSmartNote): SmartNote {
        return DynamicEnergySavingTipSmartNote(backendSmartNote)
    }
}
