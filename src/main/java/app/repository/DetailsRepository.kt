/*
 * Repository holding the API interface that the details-fetching extension functions call through.
 */
package app.repository

import app.viewmodel.BaseRepository
import app.network.ApiInterface

class DetailsRepository(val apiInterface: ApiInterface) : BaseRepository()
