package unnamed

/**
 * One help-center search session: HelpCenterFragment creates a new one for each
 * HelpCenterViewModel, which keeps it for its whole life. The search suggestions and history
 * themselves live in the installation's SearchController; nothing reads from the session yet.
 */
class SearchSession
