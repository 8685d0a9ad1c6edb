/*
 * Holds the ApiInterface that the blog-category and custom-page-list extensions call through.
 */
package app.repository

import app.network.ApiInterface
import app.viewmodel.BaseRepository

class CategoryRepository(val apiInterface: ApiInterface) : BaseRepository()
