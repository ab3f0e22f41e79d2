/*
 * Keeps filter lists in memory for ten minutes, keyed by a hash of the filter JSON. One shared
 * instance is created on the first getInstance call. Callers build a key with generateCacheKey,
 * store with cacheFilterData and read with getCachedFilterData, which drops an entry once it is
 * found stale.
 */
package com.app.petzoneApiCall.presentation.main.apply_filter

import android.util.Log

import com.app.petzoneApiCall.business.datasource.network.productlist.Aggregation
import com.app.petzoneApiCall.business.datasource.network.productlist.FilterList
import com.app.petzoneApiCall.business.domain.util.Constants

import java.util.concurrent.TimeUnit

class FilterCacheManager {

    companion object {
        private var instance: FilterCacheManager? = null

        fun getInstance(): FilterCacheManager {
            if (instance == null) {
                instance = FilterCacheManager()
            }
            return instance!!
        }
    }

    private val cache: MutableMap<String, CacheEntry> = mutableMapOf()
    private val CACHE_EXPIRATION_TIME = TimeUnit.MINUTES.toMillis(10) // 10 minutes

    data class CacheEntry(val filterList: FilterList, val timestamp: Long)

    /**
     * The key is the decimal String.hashCode, e.g. "a" gives "97". Different JSON texts with equal
     * hashes share a key, and the same filters in another field order get a different key.
     */
    fun generateCacheKey(filtersJson: String): String {
        return filtersJson.hashCode().toString()
    }

    /**
     * Storing under an existing key replaces the entry and restarts its ten minutes.
     */
    fun cacheFilterData(cacheKey: String, filterList: FilterList) {
        val currentTime = System.currentTimeMillis()
        cache[cacheKey] = CacheEntry(filterList, currentTime)
        if (Constants.isLogEnabled == true) {
            Log.d("FilterCache", "Cache entry added. Total entries: ${cache.size}")
        }
    }

    fun getCachedFilterData(cacheKey: String): FilterList? {
        val cacheEntry = cache[cacheKey]
        return if (cacheEntry != null) {
            // The comparison is strictly greater, so an entry exactly 600000 ms old is still
            // returned. Expired entries are removed only here when read, or by the clear methods.
            if (System.currentTimeMillis() - cacheEntry.timestamp > CACHE_EXPIRATION_TIME) {
                // Cache entry expired
                cache.remove(cacheKey)
                null
            } else {
                cacheEntry.filterList
            }
        } else {
            null
        }
    }

    // Method to retrieve main categories from cache
    fun getCachedMainCategories(cacheKey: String): List<Aggregation>? {
        val filterList = getCachedFilterData(cacheKey)
        // Null when the entry is missing or expired, or when any link in the chain is null.
        return filterList?.data?.products?.aggregations
    }

    fun clearCache() {
        cache.clear()
    }

    fun clearCacheEntry(cacheKey: String) {
        cache.remove(cacheKey)
    }
}
