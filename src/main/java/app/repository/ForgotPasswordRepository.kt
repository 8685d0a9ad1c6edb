/*
 * Wraps an ApiInterface, exposed as apiInterface, for forgot-password requests.
 */
package app.repository

import app.network.ApiInterface
import app.viewmodel.BaseRepository

class ForgotPasswordRepository(val apiInterface: ApiInterface) : BaseRepository()
