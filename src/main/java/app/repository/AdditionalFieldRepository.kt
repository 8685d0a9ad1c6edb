/*
 * Holds the ApiInterface client as api for AdditionalFieldViewModel and adds no calls.
 */
package app.repository

import app.network.ApiInterface
import app.viewmodel.BaseRepository

class AdditionalFieldRepository(val api: ApiInterface) : BaseRepository()
