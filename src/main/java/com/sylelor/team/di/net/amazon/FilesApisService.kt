package com.sylelor.team.di.net.amazon

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Raw file transfer to and from full (e.g. presigned) URLs; no converter is needed.
 */
interface FilesApisService {
    @PUT
    fun uploadFile(@Url url: String, @Body body: RequestBody): Call<Void?>

    @Streaming
    @GET
    fun downloadFile(@Url url: String): Call<ResponseBody>
}
