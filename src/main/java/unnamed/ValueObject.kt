package unnamed

/**
 * A row of the system settings list (heating zone, pump, fuel cell ...); SettingsItemViewHolder
 * binds the row kind it is made for.
 */
interface ValueObject
