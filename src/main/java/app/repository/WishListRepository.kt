/*
 * Exposes its ApiInterface client as apiInterface and declares no calls itself.
 */
package app.repository

import app.network.ApiInterface
import app.viewmodel.BaseRepository

class WishListRepository(val apiInterface: ApiInterface) : BaseRepository()
