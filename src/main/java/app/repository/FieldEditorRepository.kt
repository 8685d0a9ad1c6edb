/*
 * Wraps an ApiInterface, exposed as apiInterface, for checkout field fetches.
 */
package app.repository

import app.network.ApiInterface
import app.viewmodel.BaseRepository

class FieldEditorRepository(val apiInterface: ApiInterface) : BaseRepository()
