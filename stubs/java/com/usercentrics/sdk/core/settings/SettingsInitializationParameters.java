// Stand-in for the consent SDK, which no registry serves (com.usercentrics): what the SDK's
// settings loading starts from. The app only passes it through (SettingsInitializer,
// SettingsLoader, UsercentricsController take it as a parameter) and reads no member of it.
package com.usercentrics.sdk.core.settings;

public final class SettingsInitializationParameters {
}
