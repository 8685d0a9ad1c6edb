package app.repository

suspend fun LoginAuthCookiesContinuation_getUserAuthCookies(
    `$this`: LoginRepository,
    endpoint: String,
    userId: String,
): UserAuthCookiesResponse {
    // userId is passed to buildRequestMap and is used nowhere else here.
    val params = `$this`.buildRequestMap(userId)
    return `$this`.apiInterface.getUserAuthCookies(endpoint, params)
}
