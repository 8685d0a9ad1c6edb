package app.repository

suspend fun SplashDashboardContinuation_getAsyncDashboard(
    `$this`: SplashRepository,
    endpoint: String,
): DashboardResponse {
    val params = `$this`.buildRequestMap()
    // buildRequestMap is called again on every invocation; nothing is cached here.
    return `$this`.apiInterface.getAsyncDashboard(endpoint, params)
}
