/*
 * Keeps the CustomPageRepository it is built with and holds no other state.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import app.repository.CustomPageRepository

class CustomPageViewModel(val repository: CustomPageRepository) : ViewModel()
