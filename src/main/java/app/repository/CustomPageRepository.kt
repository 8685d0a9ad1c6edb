/*
 * Exposes its ApiInterface client as apiInterface and defines no requests itself.
 */
package app.repository

import app.network.ApiInterface
import app.viewmodel.BaseRepository

class CustomPageRepository(val apiInterface: ApiInterface) : BaseRepository()
