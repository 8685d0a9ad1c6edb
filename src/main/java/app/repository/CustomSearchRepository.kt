/*
 * Supplies the ApiInterface that CustomSearchFetchCoroutine calls through and adds nothing to
 * BaseRepository.
 */
package app.repository

import app.viewmodel.BaseRepository
import app.network.ApiInterface

class CustomSearchRepository(
    val apiInterface: ApiInterface
) : BaseRepository()
