package app.repository

import app.network.ApiInterface
import app.viewmodel.BaseRepository

/**
 * Holds the ApiInterface that the cart request functions call.
 */
class CartRepository(
  val apiInterface: ApiInterface
) : BaseRepository()
