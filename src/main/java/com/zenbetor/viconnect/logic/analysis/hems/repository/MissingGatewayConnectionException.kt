package com.zenbetor.viconnect.logic.analysis.hems.repository

/**
 * The selected gateway does not hold the device an analysis was requested for, so the request
 * cannot be sent over it (AnalysisRepositoryBase.loadGateway).
 */
class MissingGatewayConnectionException(val gatewaySerial: String) :
    IllegalStateException("No connection for the requested device on gateway $gatewaySerial")
