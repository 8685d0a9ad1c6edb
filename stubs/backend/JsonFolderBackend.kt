// Stand-in for the store's backend, which can't be had here: answers each request path with the
// JSON file of that path from a folder (/app-settings with app-settings.json), and 404 where there
// is none.
package backend

import java.io.File
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class JsonFolderBackend(private val folder: File) : Dispatcher() {

    override fun dispatch(request: RecordedRequest): MockResponse {
        val file = File(folder, request.requestUrl!!.encodedPath.trim('/') + ".json")
        return if (file.isFile) {
            MockResponse().setHeader("Content-Type", "application/json").setBody(file.readText())
        } else {
            MockResponse().setResponseCode(404)
        }
    }

    companion object {
        /** Starts a server on this machine that answers from the folder. */
        fun start(folder: File): MockWebServer = MockWebServer().apply {
            dispatcher = JsonFolderBackend(folder)
            start()
        }
    }
}
