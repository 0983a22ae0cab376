package com.elnevik.storefrontapp.data.remote.moshi

import com.elnevik.storefrontapp.data.store.models.StoreMode
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.koin.core.component.KoinComponent

/**
 * Moshi Adapter that is responsible for converting the response with "Mode" int value
 * into [StoreMode] enum.
 */
class MoshiStoreModeAdapter : KoinComponent {
    /**
     * Serialises the enum back to the same int that fromJson reads.
     */
    @ToJson
    fun toJson(data: StoreMode) = data.value

    /**
     * A null input stays null, while an unrecognised int falls back to FLAT.
     */
    @FromJson
    fun fromJson(json: Int?) = json?.let {
        StoreMode.values().find { it.value == json } ?: StoreMode.FLAT
    }
}
