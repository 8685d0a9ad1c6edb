package app.repository

suspend fun HomeUserProfileContinuation_getUserProfile(
    `$this`: HomeRepository,
    endpoint: String,
    userId: String,
): UserProfileResponse {
    // userId is used only here, where it is passed to buildRequestMap.
    val params = `$this`.buildRequestMap(userId)
    return `$this`.apiInterface.getUserProfile(endpoint, params)
}
