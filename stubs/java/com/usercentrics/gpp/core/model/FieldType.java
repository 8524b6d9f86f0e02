// Stand-in for the consent SDK, which no registry serves (com.usercentrics): the encoding of one
// field of a GPP section. Only the constants the app names.
package com.usercentrics.gpp.core.model;

public enum FieldType {
    INT,
    INT_ARRAY
}
