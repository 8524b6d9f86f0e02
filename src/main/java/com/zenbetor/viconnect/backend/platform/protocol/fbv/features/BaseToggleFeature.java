package com.zenbetor.viconnect.backend.platform.protocol.fbv.features;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Base of the switchable features of the older feature classes (an "active" flag read from their
 * properties); the metadata is bound as in BaseFeature.
 */
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public abstract class BaseToggleFeature extends BaseFeature {
}
