package com.elnevik.storefrontapp.data

import com.elnevik.storefrontapp.data.store.models.StoreStatus
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import stubs.backend.StoreServer

/** The store status the backend reports is read through the app's generated Moshi adapter. */
class StoreStatusTest {
    private val server = StoreServer.start()

    @After
    fun tearDown() = server.stop()

    private fun fetchStatus(): StoreStatus? {
        val body = OkHttpClient().newCall(
            Request.Builder().url(server.baseUrl() + "apis/store/get_store_status/").build()
        ).execute().use { it.body!!.string() }
        val type = Types.newParameterizedType(Map::class.java, String::class.java, StoreStatus::class.java)
        return Moshi.Builder().build().adapter<Map<String, StoreStatus>>(type).fromJson(body)!!["data"]
    }

    @Test
    fun storeStatusFollowsTheStore() {
        assertEquals(true, fetchStatus()?.acceptingOrders)
        server.setAcceptingOrders(false)
        assertEquals(false, fetchStatus()?.acceptingOrders)
    }
}
