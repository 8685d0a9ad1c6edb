/*
 * Repository holding the API interface that the review submission extension function calls
 * through.
 */
package app.repository

import app.viewmodel.BaseRepository
import app.network.ApiInterface

class ReviewsRepository(val apiInterface: ApiInterface) : BaseRepository()
