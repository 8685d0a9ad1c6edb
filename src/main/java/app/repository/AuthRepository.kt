/*
 * Pairs an ApiInterface with BaseRepository behaviour and adds no members of its own.
 */
package app.repository

import app.viewmodel.BaseRepository
import app.network.ApiInterface

class AuthRepository(
    val apiInterface: ApiInterface
) : BaseRepository()
