package unnamed

/**
 * The serial-number editing screen's component (EnterSerialNumberFragment), written out by hand (no
 * annotation processing). create() builds the screen's SerialNumberEditPresenter from the activity's
 * screen component, the device id the screen was opened with, the repository that saves the serial
 * number and the screen's view, as ServiceFactory17's default case does.
 */
class DaggerEnterSerialNumberComponent private constructor() {

    class Factory {
        fun create(
            rootComponent: LegacyScreenContract,
            deviceIdArg: String,
            dao: InstallationRepository,
            ver: ConnectionView2,
        ): EnterSerialNumberPresenter = SerialNumberEditPresenter(
            deviceIdArg,
            rootComponent.navigationManager,
            dao,
            rootComponent.installationModelManager,
            rootComponent.connectionManager,
            ver,
        )
    }

    companion object {
        @JvmStatic
        fun factory(): Factory = Factory()
    }
}
