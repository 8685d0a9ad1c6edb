/*
 * Exposes its ApiInterface client as apiInterface and adds no requests of its own.
 */
package app.repository

import app.network.ApiInterface
import app.viewmodel.BaseRepository

class SettingsRepository(val apiInterface: ApiInterface) : BaseRepository()
