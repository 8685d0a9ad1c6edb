/*
 * Holds the ApiInterface client that MenuViewModel reaches through repository.apiInterface.
 */
package app.repository

import app.network.ApiInterface
import app.viewmodel.BaseRepository

class MenuRepository(val apiInterface: ApiInterface) : BaseRepository()
