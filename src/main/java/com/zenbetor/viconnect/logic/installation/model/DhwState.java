package com.zenbetor.viconnect.logic.installation.model;

/**
 * The DHW state of a DHW model (DhwModel.getDhwState). No caller reads a member of it yet.
 */
public interface DhwState {
}
