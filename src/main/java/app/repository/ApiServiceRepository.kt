/*
 * Pairs an ApiInterface, exposed as apiInterface, with BaseRepository behaviour.
 */
package app.repository

import app.network.ApiInterface
import app.viewmodel.BaseRepository

class ApiServiceRepository(val apiInterface: ApiInterface) : BaseRepository()
