/*
 * Keeps the PageListRepository it is built with and holds no other state.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import app.repository.PageListRepository

class PageListViewModel(val repository: PageListRepository) : ViewModel()
