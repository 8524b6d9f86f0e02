package unnamed

/**
 * The configuration ScheduleHelper's Modifier.configElement hands to a ConfigElement. Nothing in this
 * tree builds or reads one.
 */
interface ElementConfig
