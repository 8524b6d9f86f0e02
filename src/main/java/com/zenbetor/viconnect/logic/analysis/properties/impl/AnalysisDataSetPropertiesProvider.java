package com.zenbetor.viconnect.logic.analysis.properties.impl;

/**
 * The properties provider of the analysis data set repository. Built by ServiceFactoryProvider3
 * kind 3 (a new one on each call); the rest of its work is not in this tree.
 */
public final class AnalysisDataSetPropertiesProvider {
}
