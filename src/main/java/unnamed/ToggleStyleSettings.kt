package unnamed

/**
 * The banner's toggle style settings of the consent SDK copy (GeneralStyleSettings holds it). No caller
 * reads a member, so the class carries none.
 */
class ToggleStyleSettings
