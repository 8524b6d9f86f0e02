package com.zenbetor.viconnect.logic.installation.model;

/**
 * The DHW priority state of a DHW model (DhwModel.getPriorityState). No caller reads a member of it yet.
 */
public interface PriorityState {
}
