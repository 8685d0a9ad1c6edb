package app.repository

suspend fun LoginUserProfileContinuation_getUserProfile(
    `$this`: LoginRepository,
    endpoint: String,
    userId: String,
): UserProfileResponse {
    val params = `$this`.buildRequestMap(userId)
    // This matches the Home profile call but goes through LoginRepository's apiInterface.
    return `$this`.apiInterface.getUserProfile(endpoint, params)
}
