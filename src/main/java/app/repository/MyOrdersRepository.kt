/*
 * Supplies the ApiInterface, as api, to MyOrdersGetDetailsCoroutine and adds nothing to
 * BaseRepository.
 */
package app.repository

import app.viewmodel.BaseRepository
import app.network.ApiInterface

class MyOrdersRepository(
    val api: ApiInterface
) : BaseRepository()
