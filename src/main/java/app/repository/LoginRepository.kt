/*
 * Holds the ApiInterface used by the register, login and verify extension functions.
 */
package app.repository

import app.network.ApiInterface
import app.viewmodel.BaseRepository

class LoginRepository(val apiInterface: ApiInterface) : BaseRepository()
