/*
 * Keeps the ShippingRepository it is built with and holds no other state.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import app.repository.ShippingRepository

class ShippingViewModel(val repository: ShippingRepository) : ViewModel()
