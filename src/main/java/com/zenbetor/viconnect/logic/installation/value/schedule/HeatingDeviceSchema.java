/*
 * Names the schedule schemas and picks one for a heat generator section from two facts: whether
 * its device roles include HEAT_PUMP and whether its platform is E3.
 */
package com.zenbetor.viconnect.logic.installation.value.schedule;

import androidx.annotation.NonNull;

import com.zenbetor.viconnect.logic.installation.value.GatewayGroup;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole;

import com.zenbetor.viconnect.logic.installation.model.HeatGeneratorSection;

public enum HeatingDeviceSchema {

    Legacy,
    Legacy_HeatPump,
    E3,
    E3_MBK
    ;

    @NonNull
    public static HeatingDeviceSchema getDefault(){
        return Legacy;
    }


    @NonNull
    public static HeatingDeviceSchema detect(@NonNull HeatGeneratorSection section){
        final GatewayGroup.Platform platform = section.getPlatform();

        // The heat pump role is checked first: on E3 it gives E3_MBK, on any other platform
        // Legacy_HeatPump; without it, E3 gives E3 and everything else Legacy.
        if (section.getDeviceRoles().contains(DeviceRole.HEAT_PUMP))
            return platform == GatewayGroup.Platform.E3 ? E3_MBK : Legacy_HeatPump;
        else
            return platform == GatewayGroup.Platform.E3 ? E3 : Legacy;
    }
}
