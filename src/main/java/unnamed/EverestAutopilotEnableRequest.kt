package unnamed

/**
 * Body of an autopilot feature's enable call. Each kind of enable request implements it.
 */
interface EverestAutopilotEnableRequest
