package com.zenbetor.viconnect.logic.installation.model.node;

import com.zenbetor.viconnect.logic.installation.model.GatewayModel;

import java.io.Serializable;

import unnamed.TreeNode3;

/**
 * Implementations must hold only serializable state, since this interface extends Serializable.
 */
public interface ModelShortcut<T extends TreeNode3> extends Serializable {

    T resolve(GatewayModel gateway);
}
