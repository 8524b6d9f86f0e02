package com.zenbetor.viconnect.logic.heatingassistant.value;

/**
 * Coarse phases of a resident's day. Two constants cover being at home, split by whether it is the
 * morning.
 */
public enum PartOfDay {
    MorningAtHome,      // the resident is awake and at home
    Absent,             // the resident left home and has not yet returned
    AtHome,             // the resident is at home
    Night               // the residents are asleep
}
