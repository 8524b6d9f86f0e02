// Stand-in for the consent SDK, which no registry serves (com.usercentrics): where the logo of the
// first layer's header sits. Only the constants the app names.
package com.usercentrics.sdk;

public enum SectionAlignment {
    START,
    CENTER,
    END
}
