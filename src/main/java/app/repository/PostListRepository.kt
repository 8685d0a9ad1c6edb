/*
 * Wraps an ApiInterface, exposed as apiInterface, for post list fetches.
 */
package app.repository

import app.network.ApiInterface
import app.viewmodel.BaseRepository

class PostListRepository(val apiInterface: ApiInterface) : BaseRepository()
