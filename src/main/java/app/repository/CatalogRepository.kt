/*
 * Exposes an ApiInterface as api on a BaseRepository subclass with no further members.
 */
package app.repository

import app.viewmodel.BaseRepository
import app.network.ApiInterface

class CatalogRepository(
    val api:ApiInterface
):BaseRepository()
