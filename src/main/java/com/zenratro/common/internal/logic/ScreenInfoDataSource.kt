/*
 * Keeps an in-memory registry of ScreenInfo keyed by screen id, filled with put, extended with
 * addChild and pruned with clear. Lookups by id read the map directly, while getWithChildren and
 * getChildrenToUpdate search the values by each ScreenInfo's own id.
 */
package com.zenratro.common.internal.logic

import androidx.lifecycle.Lifecycle
import com.zenratro.common.internal.models.ScreenInfo

internal object ScreenInfoDataSource {
    private val screenInfos: MutableMap<Long, ScreenInfo> = mutableMapOf()

    fun put(screenId: Long, screenInfo: ScreenInfo) {
        screenInfos[screenId] = screenInfo
    }

    fun addChild(parentScreenId: Long, child: ScreenInfo) {
        val pa = screenInfos[parentScreenId]
        // Nothing happens if the parent id is not registered.
        pa?.children?.add(child)
    }

    fun get(): Map<Long, ScreenInfo> {
        // Returns the backing map itself, so later put and clear calls show through to the caller.
        return screenInfos
    }

    fun getWithChildren(screenId: Long): List<ScreenInfo> {
        val root = screenInfos.values.firstOrNull { it.id == screenId } ?: return emptyList()
        return listOf(root) + root.children
    }

    fun getChildrenToUpdate(screenId: Long): List<Long> {
        val root = screenInfos.values.firstOrNull { it.id == screenId } ?: return emptyList()
        // For example, children [A, B, C] where B has a parent fragment: C is dropped as the last
        // child, B is filtered out, and [A.id] is returned.
        return root.children.dropLast(1).filter { !it.hasParentFragment }.map { it.id }
    }

    fun updateLifecycleEvent(screenId: Long, lifecycleEvent: Lifecycle.Event) {
        val sc = screenInfos[screenId]
        sc?.lifecycleEvent = lifecycleEvent
    }

    fun get(screenId: Long): ScreenInfo? {
        return screenInfos[screenId]
    }

    fun get(screenName: String): ScreenInfo {
        // The last screen with a matching name wins
        var result: ScreenInfo? = null
        screenInfos.values.forEach {
            if (it.name == screenName) {
                result = it
            }
        }
        // An unknown name yields a fresh default ScreenInfo rather than null.
        return result ?: ScreenInfo()
    }

    fun clear(screenId: Long) {
        screenInfos.remove(screenId)
    }
}
