/*
 * Keeps the PostListRepository it is built with and holds no other state.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import app.repository.PostListRepository

class PostListViewModel(val repository: PostListRepository) : ViewModel()
