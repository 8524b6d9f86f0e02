/*
 * Five device kinds, used as the type field of TypedMaterialName.
 */
package com.zenbetor.viconnect.logic.materials.model;

public enum MaterialDeviceType {
    Heating,
    Battery,
    Ventilation,
    WaterSoftener,
    Gateway,
}
