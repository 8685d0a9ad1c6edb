/*
 * Keeps the AdditionalFieldRepository it is built with and holds no other state.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import app.repository.AdditionalFieldRepository

class AdditionalFieldViewModel(val repository: AdditionalFieldRepository) : ViewModel()
