package unnamed

/**
 * LambdaDispatcher4 case 2 (built by nobody) casts its argument to it and stores it in the
 * backend cache under the id the case captures; no member is read.
 */
class GeofenceData
