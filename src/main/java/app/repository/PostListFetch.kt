/*
 * Fetches posts at the given path, passing the params map alongside headers built without a user
 * id.
 */
package app.repository

import java.util.HashMap

class PostListFetch(private val repository: PostListRepository, private val path: String,private val params: HashMap<String, Any>) {
    suspend fun fetch() = repository.apiInterface.fetchPosts(path, headers = repository.buildHeaders(), params)
}
