/*
 * Supplies the ApiInterface that every Profile call object uses and adds nothing to
 * BaseRepository.
 */
package app.repository

import app.viewmodel.BaseRepository
import app.network.ApiInterface

class ProfileRepository(
    val apiInterface: ApiInterface
) : BaseRepository()
