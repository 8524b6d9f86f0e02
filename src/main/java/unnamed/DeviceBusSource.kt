package unnamed

/**
 * Device feature of a device's bus connection. The registry keys its deserializer by this type;
 * nothing reads members of it.
 */
interface DeviceBusSource : ValueSource5
