/*
 * Keeps the HomeRepository it is built with and holds no other state.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import app.repository.HomeRepository

class HomeViewModel(val repository: HomeRepository) : ViewModel()
