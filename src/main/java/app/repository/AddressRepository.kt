/*
 * Wraps an ApiInterface, exposed as apiInterface, for address profile fetches, extending
 * BaseRepository.
 */
package app.repository

import app.network.ApiInterface
import app.viewmodel.BaseRepository

class AddressRepository(val apiInterface: ApiInterface) : BaseRepository()
