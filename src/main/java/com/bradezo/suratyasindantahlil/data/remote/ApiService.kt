package com.bradezo.suratyasindantahlil.data.remote

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

/** The recitation audio host. */
interface ApiService {

    /**
     * Streams the file at [fileUrl], a full URL or one relative to the base URL. A non-2xx answer
     * throws retrofit2.HttpException.
     */
    @Streaming
    @GET
    suspend fun downloadFile(@Url fileUrl: String): ResponseBody
}
