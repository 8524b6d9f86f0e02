package unnamed

/**
 * Device feature with a heat-up speed mode; its command template, command name and mode parsing
 * come from EnumCommandProvider.
 */
interface ManualProgramStop : ValueSource5
