/*
 * Keeps the SettingsRepository it is built with and holds no other state.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import app.repository.SettingsRepository

class SettingsViewModel(val repository: SettingsRepository) : ViewModel()
