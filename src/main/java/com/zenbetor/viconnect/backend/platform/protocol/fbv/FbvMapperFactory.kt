package com.zenbetor.viconnect.backend.platform.protocol.fbv

import com.zenbetor.platform.json.JsonMapperFactory
import unnamed.EverestJsonConfig

/**
 * Mapper factory for feature JSON: the base settings plus [EverestFeatureDeserializer] for
 * features, as [EverestJsonConfig] sets them up.
 */
class FbvMapperFactory : JsonMapperFactory(EverestJsonConfig.INSTANCE)
