/*
 * Keeps the MenuRepository it is built with and holds no other state.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import app.repository.MenuRepository

class MenuViewModel(val repository: MenuRepository) : ViewModel()
