/*
 * Wraps HeatingCurveDiyManager.activeGatewayCircuitsWithHeatingCurve as a function value bound to
 * the given manager.
 */
package com.zenbetor.viconnect.logic.heatingcurve

import com.zenbetor.viconnect.logic.installation.model.GatewayModel

/**
 * Each invoke forwards the gateway to the bound member reference on receiver.
 */
internal class ActiveGatewayCircuitsWithHeatingCurveFunction(receiver: HeatingCurveDiyManager) : (GatewayModel) -> Any by receiver::activeGatewayCircuitsWithHeatingCurve
