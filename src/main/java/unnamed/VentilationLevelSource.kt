package unnamed

/**
 * Device feature of one ventilation operating level ("ventilation.operating.programs.level*").
 * The registry keys its deserializer by this type; nothing reads members of it.
 */
interface VentilationLevelSource : ValueSource5
