/*
 * Keeps the ProductCategoryRepository it is built with and holds no other state.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import app.repository.ProductCategoryRepository

class ProductCategoryViewModel(val repository: ProductCategoryRepository) : ViewModel()
