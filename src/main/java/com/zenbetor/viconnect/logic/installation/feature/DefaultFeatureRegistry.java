/*
 * Concrete FeatureRegistry that declares nothing beyond its parent.
 */
package com.zenbetor.viconnect.logic.installation.feature;

public final class DefaultFeatureRegistry extends FeatureRegistry {}
