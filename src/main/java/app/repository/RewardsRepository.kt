/*
 * Holds the API handle, named api, used by rewards and points fetches.
 */
package app.repository

import app.network.ApiInterface
import app.viewmodel.BaseRepository

class RewardsRepository(val api: ApiInterface): BaseRepository()
