/*
 * Keeps the FieldEditorRepository it is built with and holds no other state.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import app.repository.FieldEditorRepository

class FieldEditorViewModel(val repository: FieldEditorRepository) : ViewModel()
