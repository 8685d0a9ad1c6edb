/*
 * Keeps the CategoryRepository it is built with and holds no other state.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import app.repository.CategoryRepository

class CategoryViewModel(val repository: CategoryRepository) : ViewModel()
