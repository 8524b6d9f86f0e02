package com.zenbetor.viconnect.logic.systemconsolidator;

/**
 * The device whose analysis data stands for the whole system: the system consolidator when the
 * gateway has one (SYSTEM), otherwise the primary heating device (THERMAL).
 */
public final class SystemConsolidatorSource {
    public final String id;
    public final ConsolidatorOrigin origin;

    public SystemConsolidatorSource(String id, ConsolidatorOrigin origin) {
        this.id = id;
        this.origin = origin;
    }

    public final String getId() {
        return this.id;
    }

    public final ConsolidatorOrigin getOrigin() {
        return this.origin;
    }

    public enum ConsolidatorOrigin {
        SYSTEM,
        THERMAL
    }
}
