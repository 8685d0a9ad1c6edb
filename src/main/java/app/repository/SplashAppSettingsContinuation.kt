package app.repository

suspend fun SplashAppSettingsContinuation_getAppSettings(
    `$this`: SplashRepository,
    endpoint: String,
): AppSettingsResponse {
    val params = `$this`.buildRequestMap()
    // The caller supplies only the endpoint; all request params come from buildRequestMap.
    return `$this`.apiInterface.getAppSettings(endpoint, params)
}
