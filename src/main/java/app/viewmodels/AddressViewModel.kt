/*
 * Keeps the AddressRepository it is built with and holds no other state.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import app.repository.AddressRepository

class AddressViewModel(val repository: AddressRepository) : ViewModel()
