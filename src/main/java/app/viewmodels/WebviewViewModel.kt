/*
 * Keeps the WebviewRepository it is built with and holds no other state.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import app.repository.WebviewRepository

class WebviewViewModel(val repository: WebviewRepository) : ViewModel()
