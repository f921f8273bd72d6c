package settingspage

/**
 * The settings screen's session: the object the settings view model is built with and the
 * settings list lambdas hand along. It holds nothing yet; the page reads its data from the view
 * model's state.
 */
class SettingsSession
