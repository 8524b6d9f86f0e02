package unnamed

/**
 * View of the manual S2 Wi-Fi connect step (WiFiSetupConnectS2ManuallyFragment): the network name
 * suffix to pick, and the three ways on (searching, error, help).
 */
interface ConnectS2View {

    fun showSsidSuffix(suffix: String)

    fun showSearching()

    fun showError()

    fun showHelp()
}
