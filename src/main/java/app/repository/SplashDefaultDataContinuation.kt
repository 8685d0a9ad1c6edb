package app.repository

suspend fun SplashDefaultDataContinuation_getDefaultData(
    `$this`: SplashRepository,
    endpoint: String,
): DefaultDataResponse {
    val params = `$this`.buildRequestMap()
    // There is no catch, so a failure from apiInterface propagates to the caller.
    return `$this`.apiInterface.getDefaultData(endpoint, params)
}
