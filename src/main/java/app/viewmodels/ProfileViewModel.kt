/*
 * Keeps the ProfileRepository it is built with and holds no other state.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import app.repository.ProfileRepository

class ProfileViewModel(val repository: ProfileRepository) : ViewModel()
