/*
 * Keeps the CartRepository it is built with and holds no other state.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import app.repository.CartRepository

class CartViewModel(val repository: CartRepository) : ViewModel()
