/*
 * Holds the API handle, named api, used by payments profile fetches.
 */
package app.repository

import app.network.ApiInterface
import app.viewmodel.BaseRepository

class PaymentsRepository(val api: ApiInterface) : BaseRepository()
