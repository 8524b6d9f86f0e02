package unnamed

import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * Body of an autopilot feature's enable call. Each kind of enable request implements it. The API
 * declares the body as this type, so Jackson is told to write each body as its own class
 * (DEDUCTION writes no type id).
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.DEDUCTION)
interface EverestAutopilotEnableRequest
