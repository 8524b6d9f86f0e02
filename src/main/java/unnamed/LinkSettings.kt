package unnamed

/**
 * The banner's link settings of the consent SDK copy (GeneralStyleSettings holds it). No caller
 * reads a member, so the class carries none.
 */
class LinkSettings
