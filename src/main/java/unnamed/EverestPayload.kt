package unnamed

/**
 * Marks a value that is sent to the Everest backend as part of a request body.
 */
interface EverestPayload
