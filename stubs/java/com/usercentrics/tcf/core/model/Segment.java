// Stand-in for the consent SDK, which no registry serves (com.usercentrics): the parts a TCF
// consent string is made of. Only the constants the app names (TcfSegmentState, TcfStringCodec).
package com.usercentrics.tcf.core.model;

public enum Segment {
    CORE,
    VENDORS_DISCLOSED,
    VENDORS_ALLOWED,
    PUBLISHER_TC
}
