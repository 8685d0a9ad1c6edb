package app.repository

suspend fun CartRewardsContinuation_getRewardsAndPoints(
    `$this`: CartRepository,
    endpoint: String,
): UserRewardsPointsResponse {
    val params = `$this`.buildRequestMap()
    // A failed request is not caught here; it throws to whoever called this.
    return `$this`.apiInterface.getRewardsAndPoints(endpoint, params)
}
