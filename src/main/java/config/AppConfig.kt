/*
 * Holds process-wide mutable settings, and ApiInterface.create takes baseUrl as its default, so a
 * change reaches only clients built afterward.
 */
package config

/**
 * App-wide settings. The backend base URL comes from the "app.baseUrl" system property, so a run
 * can point it at a server on this machine.
 */
object AppConfig {
    var baseUrl: String = System.getProperty("app.baseUrl", "http://localhost:8080/")
    var clientId: String = "YOUR_CLIENT_ID"
    var clientSecret: String = "YOUR_CLIENT_SECRET"
    var isDemo: Boolean = false
    var accessToken: String = ""
}
