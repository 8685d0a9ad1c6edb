/*
 * Fetches rewards and points at the given path, sending headers built without a user id.
 */
package app.repository

class RewardsPointsFetch(private val repository: RewardsRepository, private val path: String) {
    suspend fun fetch() = repository.api.getRewardsAndPoints(path, headers = repository.buildHeaders())
}
