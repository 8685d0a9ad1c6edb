/*
 * Holds the ApiInterface that the home request functions call.
 */
package app.repository

import app.network.ApiInterface
import app.viewmodel.BaseRepository

class HomeRepository(
  val apiInterface: ApiInterface
) : BaseRepository()
