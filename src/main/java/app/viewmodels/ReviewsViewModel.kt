/*
 * Keeps the ReviewsRepository it is built with and holds no other state.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import app.repository.ReviewsRepository

class ReviewsViewModel(val repository: ReviewsRepository) : ViewModel()
