/*
 * Keeps the CustomSearchRepository it is built with and holds no other state.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import app.repository.CustomSearchRepository

class CustomSearchViewModel(val repository: CustomSearchRepository) : ViewModel()
