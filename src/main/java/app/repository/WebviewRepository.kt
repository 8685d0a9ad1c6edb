/*
 * Holds the ApiInterface that the getCustomApiData extension calls, adding no members.
 */
package app.repository

import app.network.ApiInterface
import app.viewmodel.BaseRepository

class WebviewRepository(val apiInterface: ApiInterface) : BaseRepository()
