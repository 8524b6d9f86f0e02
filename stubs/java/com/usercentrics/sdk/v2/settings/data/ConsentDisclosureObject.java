// Stand-in for the consent SDK, which no registry serves (com.usercentrics): a service's device
// storage disclosure, carried by LegacyService and LegacyBasicService as deviceStorage. Nothing the
// app compiles reads a member of it, so it holds none.
package com.usercentrics.sdk.v2.settings.data;

public final class ConsentDisclosureObject {
}
