/*
 * Serializable handle that yields a value of type T when resolved against an InstallationModel.
 */
package com.zenbetor.viconnect.logic.installation.model.node;

import com.zenbetor.viconnect.logic.installation.model.InstallationModel;

import java.io.Serializable;

public interface ModelShortcut<T> extends Serializable {

    T resolve(InstallationModel installation);
}
