/*
 * Holds apiInterface for DefaultErrorViewModel, and its own body adds no requests.
 */
package app.repository

import app.network.ApiInterface
import app.viewmodel.BaseRepository

class DefaultErrorRepository(val apiInterface: ApiInterface) : BaseRepository()
