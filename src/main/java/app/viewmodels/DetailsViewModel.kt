/*
 * Keeps the DetailsRepository it is built with and holds no other state.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import app.repository.DetailsRepository

class DetailsViewModel(val repository: DetailsRepository) : ViewModel()
