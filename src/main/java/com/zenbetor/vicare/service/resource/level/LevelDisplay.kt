package com.zenbetor.vicare.service.resource.level

/**
 * The name the detail screens (heating circuit, domestic hot water, scene setup) give the
 * LevelLocator they show; DhwDetailsFragment and VentilationDetailsFragment import LevelLocator
 * under this name.
 */
typealias LevelDisplay = LevelLocator
