package unnamed

/**
 * What ConsentManager.saveConsentUpdate answers once the vendor consents are saved. No caller
 * reads a member of it yet.
 */
class CmpGatewayUpdateResult
