/*
 * Keeps the ProductListRepository it is built with and holds no other state.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import app.repository.ProductListRepository

class ProductListViewModel(val repository: ProductListRepository) : ViewModel()
