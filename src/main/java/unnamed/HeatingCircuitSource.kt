package unnamed

/**
 * Device feature of one heating circuit ("heating.circuits.{}"). The registry keys its
 * deserializer by this type; nothing reads members of it.
 */
interface HeatingCircuitSource : ValueSource5
