// Stand-in for the consent SDK, which no registry serves (com.usercentrics): the layer of the TCF
// consent screen a decision was taken on (the app reports the matching FIRST_LAYER / SECOND_LAYER
// analytics event). Only the constants the app names.
package com.usercentrics.sdk.services.tcf;

public enum TCFDecisionUILayer {
    FIRST_LAYER,
    SECOND_LAYER
}
