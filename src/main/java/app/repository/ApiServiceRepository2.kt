/*
 * Holds an ApiInterface as a public property on a BaseRepository subclass.
 */
package app.repository

import app.network.ApiInterface
import app.viewmodel.BaseRepository

class ApiServiceRepository2(
  val apiInterface: ApiInterface
) : BaseRepository()
