/*
 * A second BaseRepository subclass exposing an ApiInterface as api, with no members.
 */
package app.repository

import app.network.ApiInterface
import app.viewmodel.BaseRepository

class ApiBackedRepositoryTwo(val api: ApiInterface) : BaseRepository()
