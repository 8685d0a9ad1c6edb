/*
 * Keeps the WishListRepository it is built with and holds no other state.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import app.repository.WishListRepository

class WishListViewModel(val repository: WishListRepository) : ViewModel()
