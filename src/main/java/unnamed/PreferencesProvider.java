package unnamed;

/**
 * Hands out the preference store a manager keeps its settings in. AnalysisReportsPresenter reads
 * and writes its chart type and picked report categories through get(), as a
 * SharedPrefsConfiguration. AssistantArgs implements it with the signed-in account's own store
 * (a reading, see AssistantArgs).
 * QrCodeScanPresenter3's `PreferencesProvider preferences = updateManager.preferences` with
 * getConfiguration() is not this interface: it is FirmwareUpdateManager2's configurationProvider
 * (CrashSettingsContinuation.firmwareStateStorage()), another meaning; getConfiguration() does not
 * belong here.
 */
public interface PreferencesProvider {
    PreferenceStore2 get();
}
