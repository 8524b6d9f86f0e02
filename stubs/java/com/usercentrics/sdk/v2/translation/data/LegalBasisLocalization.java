// Stand-in for the consent SDK, which no registry serves (com.usercentrics): the translations of the
// legal bases that the consent layer shows, loaded per language. The app's code only hands it on
// (LegalBasisLocalizer); it holds nothing more here.
package com.usercentrics.sdk.v2.translation.data;

public final class LegalBasisLocalization {
}
