/*
 * Keeps the ProductDetailsRepository it is built with and holds no other state.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import app.repository.ProductDetailsRepository

class ProductDetailsViewModel(val repository: ProductDetailsRepository) : ViewModel()
