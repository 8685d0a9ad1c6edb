package app.id4brushes.android.network.response

import com.google.gson.JsonObject

/** The server's error reply, kept whole. */
typealias ErrorBody = JsonObject
