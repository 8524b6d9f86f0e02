package com.zenbetor.viconnect.backend.platform.protocol.fbv.features;

import lombok.EqualsAndHashCode;
import lombok.ToString;
import unnamed.FeatureNamed;

/**
 * Base of the gateway status features of the older feature classes (firmware, remote
 * diagnostics); the metadata, with the gateway id, is bound as in BaseFeature.
 */
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public abstract class BaseStatusFeature extends BaseFeature implements FeatureNamed {
}
