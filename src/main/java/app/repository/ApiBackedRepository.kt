/*
 * Wraps an ApiInterface in a BaseRepository subclass that adds no members.
 */
package app.repository

import app.network.ApiInterface
import app.viewmodel.BaseRepository

class ApiBackedRepository(val api: ApiInterface) : BaseRepository()
