package unnamed

import com.zenbetor.viconnect.logic.installation.model.GatewayModel

/**
 * The gateway model the presenter holds (its gatewayModel field), or null while none is held.
 * Subclasses read it as `model` and, when they override setGatewayModel without calling super,
 * store the new model through it.
 */
var GatewayModelPresenter<*>.model: GatewayModel?
    get() = gatewayModel
    set(value) {
        gatewayModel = value
    }
