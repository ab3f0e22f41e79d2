/*
 * Stores and reads screen records and their attached collection entries in the default Realm
 * database. Reads open a Realm inside a callbackFlow and look up a ScreenRealm by id. They detach
 * a copy and turn each CollectionRealm into a typed session-data object, with a time offset
 * relative to the screen start. They then move the screen-end entry last and emit the list once as
 * a JSON string. Writes look the screen up again inside a Realm write transaction and append
 * collections or update its timing fields, doing nothing when no screen has that id.
 */
package com.zenratro.core.data.dao.realm

import com.zenratro.common.enums.PatchType
import com.zenratro.common.internal.logic.Logger
import com.zenratro.core.data.models.Attention
import com.zenratro.core.data.models.Crash
import com.zenratro.core.data.models.CustomDimension
import com.zenratro.core.data.models.FieldView
import com.zenratro.core.data.models.FieldViewError
import com.zenratro.core.data.models.FormMeta
import com.zenratro.core.data.models.FormView
import com.zenratro.core.data.models.FormViewError
import com.zenratro.core.data.models.Goal
import com.zenratro.core.data.models.HttpError
import com.zenratro.core.data.models.InternalHttpError
import com.zenratro.core.data.models.Performance
import com.zenratro.core.data.models.SamplingStatus
import com.zenratro.core.data.models.StartScreen
import com.zenratro.core.data.models.TouchEvent
import com.zenratro.core.data.models.api.SessionDataTypeAppMisc
import com.zenratro.core.data.models.api.SessionDataTypeBase
import com.zenratro.core.data.models.api.SessionDataTypeCrash
import com.zenratro.core.data.models.api.SessionDataTypeDimension
import com.zenratro.core.data.models.api.SessionDataTypeEndScreen
import com.zenratro.core.data.models.api.SessionDataTypeFieldView
import com.zenratro.core.data.models.api.SessionDataTypeFieldViewError
import com.zenratro.core.data.models.api.SessionDataTypeFormMeta
import com.zenratro.core.data.models.api.SessionDataTypeFormView
import com.zenratro.core.data.models.api.SessionDataTypeFormViewError
import com.zenratro.core.data.models.api.SessionDataTypeGoal
import com.zenratro.core.data.models.api.SessionDataTypeHttpError
import com.zenratro.core.data.models.api.SessionDataTypeInternalHttpError
import com.zenratro.core.data.models.api.SessionDataTypePerformance
import com.zenratro.core.data.models.api.SessionDataTypeSamplingStatus
import com.zenratro.core.data.models.api.SessionDataTypeScrollAttention
import com.zenratro.core.data.models.api.SessionDataTypeStartScreen
import com.zenratro.core.data.models.api.SessionDataTypeTouchEnd
import com.zenratro.core.data.models.api.SessionDataTypeTouchMove
import com.zenratro.core.data.models.api.SessionDataTypeTouchStart
import com.zenratro.core.data.models.realm.CollectionRealm
import com.zenratro.core.data.models.realm.ScreenRealm
import com.zenratro.core.features.FeatureAppMisc
import io.realm.Realm
import io.realm.RealmList
import io.realm.kotlin.executeTransactionAwait
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Keeps no state besides the logger and one Json instance shared by every decode and encode; each
 * method opens and closes its own default Realm instance, so calls never share one.
 */
internal class ScreenDaoImpl(
  private val logger: Logger,
) : ScreenDao {
  /**
   * Decoding skips keys in stored data that the target model does not declare instead of failing;
   * malformed JSON still makes decodeFromString throw.
   */
  private val json = Json { ignoreUnknownKeys = true }

  /**
   * Same pipeline as getCollections, but keeps only entries whose type string is in patchTypes; an
   * empty patchTypes list yields an empty JSON array when the screen exists.
   */
  override fun filterCollections(screenId: Long, patchTypes: List<String>): Flow<String> =
    callbackFlow {
      // The Realm stays open until awaitClose returns, that is until the collector cancels or the
      // channel closes; use then closes it.
      Realm.getDefaultInstance().use { realm ->
        val screen = realm.where(ScreenRealm::class.java).equalTo("id", screenId).findFirst()
        // When no screen matches, nothing is emitted and the flow stays open without a value until
        // it is cancelled.
        if (screen != null) {
          // The detached copy lets the collections list and startTime be read as plain objects,
          // independent of the Realm instance.
          val copiedScreen = realm.copyFromRealm(screen)
          // A collection with an unknown type or unparsable data makes serializeSessionData throw
          // here, which fails the flow instead of emitting a partial list.
          val sessionData = copiedScreen.collections.orEmpty()
            .filter { it.type in patchTypes }
            .map { serializeSessionData(it, copiedScreen.startTime) }
            .toMutableList()
          // Must run after mapping and before encoding so the emitted JSON ends with the
          // screen-end entry.
          putEndScreenLast(sessionData)
          // The whole list goes out as one JSON array string, the only value this flow produces.
          trySend(json.encodeToString(sessionData))
        }
        // Keeps the producer suspended so the flow ends only when the collector stops.
        awaitClose { channel.close() }
      }
    }

  /**
   * Emits every collection of the screen, serialized in stored order except that the first
   * screen-end entry is moved last.
   */
  override fun getCollections(screenId: Long): Flow<String> =
    callbackFlow {
      Realm.getDefaultInstance().use { realm ->
        val screen = realm.where(ScreenRealm::class.java).equalTo("id", screenId).findFirst()
        if (screen != null) {
          val copiedScreen = realm.copyFromRealm(screen)
          val sessionData = copiedScreen.collections.orEmpty()
            .map { serializeSessionData(it, copiedScreen.startTime) }
            .toMutableList()
          putEndScreenLast(sessionData)
          trySend(json.encodeToString(sessionData))
        }
        awaitClose { channel.close() }
      }
    }

  /**
   * Unlike the collection reads, this also sends a value when no screen has the id, namely null,
   * so collectors receive one value either way.
   */
  override fun getScreenStartTime(id: Long): Flow<Long?> =
    callbackFlow {
      Realm.getDefaultInstance().use {
        logger.log("\uD83D\uDCBE ScreenDao::getScreen -> screenId:  $id")
        val screen = it.where(ScreenRealm::class.java).equalTo("id", id).findFirst()
        trySend(screen?.let { screen -> it.copyFromRealm(screen).startTime })
        awaitClose { channel.close() }
      }
    }

  /**
   * Suspends until the write transaction finishes; nothing is written when no screen has the id or
   * its list is null.
   */
  override suspend fun addCollectionToScreen(id: Long, collection: CollectionRealm) {
    Realm.getDefaultInstance().use {
      it.executeTransactionAwait { realm ->
        val screen = realm.where(ScreenRealm::class.java).equalTo("id", id).findFirst()
        screen?.collections?.add(collection)
      }
    }
  }

  /**
   * Only screen.id is used: the passed object may be unmanaged, so the managed screen is fetched
   * again inside the transaction before its list is changed.
   */
  override suspend fun addCollectionsToScreen(screen: ScreenRealm, collections: RealmList<CollectionRealm>) {
    Realm.getDefaultInstance().use {
      it.executeTransactionAwait { realm ->
        val managedScreen = realm.where(ScreenRealm::class.java).equalTo("id", screen.id).findFirst()
        managedScreen?.collections?.addAll(collections)
      }
    }
  }

  /**
   * Blocking variant: executeTransaction runs on the calling thread and commits before returning;
   * the companion helper receives this instance only for its logger.
   */
  override fun addCollectionsToScreen(id: Long, collections: RealmList<CollectionRealm>) {
    Realm.getDefaultInstance().use {
      it.executeTransaction { realm -> addCollectionsInRealm(id, collections, this, realm) }
    }
  }

  /**
   * All screens are updated in one transaction, so the appends commit together or not at all if
   * the block throws.
   */
  override fun addCollectionsToScreens(screenIds: List<Long>, realmCollections: Map<Long, List<CollectionRealm>>) {
    Realm.getDefaultInstance().use {
      it.executeTransaction { realm -> addCollectionsToScreensInRealm(screenIds, realmCollections, this, realm) }
    }
  }

  /**
   * Deletes only when both id and name match; a mismatch or missing screen leaves the database
   * unchanged.
   */
  override suspend fun removeScreen(screenId: Long, screenName: String) {
    logger.log("\uD83D\uDCBE ScreenDao::removeScreen -> screenId: $screenId | screenName: $screenName")
    Realm.getDefaultInstance().use {
      it.executeTransactionAwait { realm ->
        realm.where(ScreenRealm::class.java)
          .equalTo("id", screenId)
          .equalTo("name", screenName)
          .findFirst()
          ?.deleteFromRealm()
      }
    }
  }

  /**
   * Sets end and total time and appends the closing collection in one transaction, so the three
   * changes are committed together; an unknown id writes nothing.
   */
  override suspend fun updateScreen(
    id: Long,
    endTime: Long,
    totalTime: Long,
    collection: CollectionRealm,
  ) {
    Realm.getDefaultInstance().use {
      it.executeTransactionAwait { realm ->
        val screen = realm.where(ScreenRealm::class.java).equalTo("id", id).findFirst()
        if (screen != null) {
          screen.endTime = endTime
          screen.totalTime = totalTime
          screen.collections?.add(collection)
        }
      }
    }
  }

  // Moves the screen-end entry to the end of the list.
  private fun putEndScreenLast(sessionData: MutableList<SessionDataTypeBase>) {
    // Example: types [start, end, touch] give index 1; appending makes [start, end, touch, end]
    // and removing index 1 leaves [start, touch, end]. Only the first screen-end entry moves, and
    // a missing one (index -1) becomes null and leaves the list unchanged.
    val index = sessionData.indexOfFirst { it.t == PatchType.SCREEN_END.value }.takeIf { it != -1 }
    if (index != null) {
      // Appending before removing keeps index pointing at the original element, since the copy
      // goes after it.
      sessionData.add(sessionData[index])
      sessionData.removeAt(index)
    }
  }

  /**
   * Builds one typed session-data object per stored entry: decodes the JSON in collection.data
   * with the serializer for its type and pairs it with the computed offset and the same type
   * string.
   */
  private fun serializeSessionData(collection: CollectionRealm, screenStartTime: Long): SessionDataTypeBase {
    // An offset of exactly 1000 is kept as-is; others become relative to the screen start, never negative.
    val timeOffset = when {
      // Example with a screen start of 5000: offset 5300 gives 300, offset 4800 gives -200 and is
      // clamped to 0, and offset 1000 stays 1000 whatever the start.
      collection.timeOffset == 1000L -> collection.timeOffset
      collection.timeOffset - screenStartTime < 0L -> 0L
      else -> collection.timeOffset - screenStartTime
    }
    // Any type not listed below reaches the else branch and throws AssertionError, so each stored
    // type needs a case here.
    return when (collection.type) {
      PatchType.APP_MISC.value -> SessionDataTypeAppMisc(
        json.decodeFromString(FeatureAppMisc.serializer(), collection.data), timeOffset, PatchType.APP_MISC.value,
      )
      // Touch entries hold one event in data, which is wrapped into a single-element list.
      PatchType.TOUCH_BEGIN.value -> SessionDataTypeTouchStart(
        listOf(json.decodeFromString(TouchEvent.serializer(), collection.data)), timeOffset, PatchType.TOUCH_BEGIN.value,
      )
      PatchType.TOUCH_MOVE.value -> SessionDataTypeTouchMove(
        listOf(json.decodeFromString(TouchEvent.serializer(), collection.data)), timeOffset, PatchType.TOUCH_MOVE.value,
      )
      PatchType.TOUCH_END.value -> SessionDataTypeTouchEnd(
        listOf(json.decodeFromString(TouchEvent.serializer(), collection.data)), timeOffset, PatchType.TOUCH_END.value,
      )
      // Screen-end entries carry no payload; stored data is ignored and an empty string is sent.
      PatchType.SCREEN_END.value -> SessionDataTypeEndScreen("", timeOffset, PatchType.SCREEN_END.value)
      PatchType.SCREEN_START.value -> SessionDataTypeStartScreen(
        json.decodeFromString(StartScreen.serializer(), collection.data), timeOffset, PatchType.SCREEN_START.value,
      )
      PatchType.GOAL.value -> SessionDataTypeGoal(
        json.decodeFromString(Goal.serializer(), collection.data), timeOffset, PatchType.GOAL.value,
      )
      PatchType.DIMENSION.value -> SessionDataTypeDimension(
        json.decodeFromString(CustomDimension.serializer(), collection.data), timeOffset, PatchType.DIMENSION.value,
      )
      PatchType.PERFORMANCE.value -> SessionDataTypePerformance(
        json.decodeFromString(Performance.serializer(), collection.data), timeOffset, PatchType.PERFORMANCE.value,
      )
      PatchType.FORM_META.value -> SessionDataTypeFormMeta(
        json.decodeFromString(FormMeta.serializer(), collection.data), timeOffset, PatchType.FORM_META.value,
      )
      PatchType.FORM_VIEW.value -> SessionDataTypeFormView(
        json.decodeFromString(FormView.serializer(), collection.data), timeOffset, PatchType.FORM_VIEW.value,
      )
      PatchType.FIELD_VIEW.value -> SessionDataTypeFieldView(
        json.decodeFromString(FieldView.serializer(), collection.data), timeOffset, PatchType.FIELD_VIEW.value,
      )
      PatchType.FORM_VIEW_ERROR.value -> SessionDataTypeFormViewError(
        json.decodeFromString(FormViewError.serializer(), collection.data), timeOffset, PatchType.FORM_VIEW_ERROR.value,
      )
      PatchType.FIELD_VIEW_ERROR.value -> SessionDataTypeFieldViewError(
        json.decodeFromString(FieldViewError.serializer(), collection.data), timeOffset, PatchType.FIELD_VIEW_ERROR.value,
      )
      PatchType.SAMPLING_STATUS.value -> SessionDataTypeSamplingStatus(
        json.decodeFromString(SamplingStatus.serializer(), collection.data), timeOffset, PatchType.SAMPLING_STATUS.value,
      )
      // Scroll-attention data is a JSON array, decoded as a list of Attention.
      PatchType.SCROLL_ATTENTION.value -> SessionDataTypeScrollAttention(
        json.decodeFromString(ListSerializer(Attention.serializer()), collection.data),
        timeOffset,
        PatchType.SCROLL_ATTENTION.value,
      )
      PatchType.CRASH.value -> SessionDataTypeCrash(
        json.decodeFromString(Crash.serializer(), collection.data), timeOffset, PatchType.CRASH.value,
      )
      PatchType.HTTP_ERROR.value -> SessionDataTypeHttpError(
        json.decodeFromString(HttpError.serializer(), collection.data), timeOffset, PatchType.HTTP_ERROR.value,
      )
      PatchType.INTERNAL_HTTP_ERROR.value -> SessionDataTypeInternalHttpError(
        json.decodeFromString(InternalHttpError.serializer(), collection.data),
        timeOffset,
        PatchType.INTERNAL_HTTP_ERROR.value,
      )
      else -> throw AssertionError()
    }
  }

  /**
   * Helpers called from inside the write transactions above; they must run within one because they
   * modify managed lists.
   */
  internal companion object {
    /**
     * Screen ids missing from the map, and map entries for ids not in the list, add nothing.
     */
    private fun addCollectionsToScreensInRealm(
      screenIdList: List<Long>,
      realmCollections: Map<Long, List<CollectionRealm>>,
      screenDaoImpl: ScreenDaoImpl,
      realm: Realm,
    ) {
      screenIdList.forEach { screenId ->
        val collections = realmCollections[screenId]
        val realmList = RealmList<CollectionRealm>()
        // Entries with empty data are logged but dropped; only non-empty ones are added.
        collections?.forEach { collection ->
          screenDaoImpl.logger.log("\uD83D\uDCBE screenId $screenId collection type ${collection.type}  data ${collection.data} offset ${collection.timeOffset}")
          if (collection.data.isNotEmpty()) {
            realmList.add(collection)
          }
        }
        // If no screen has this id, the filtered entries are only logged, with a null screen name,
        // and not stored.
        val screen = realm.where(ScreenRealm::class.java).equalTo("id", screenId).findFirst()

        realmList.forEach {
          screenDaoImpl.logger.log("\uD83D\uDCBE ScreenDao::addCollectionsToScreen ${screen?.name} collection id: ${it.id} type: ${it.type} data: ${it.data} offset: ${it.timeOffset}")
        }
        // Appends after the screen's existing collections, which are kept.
        screen?.collections?.addAll(realmList)
      }
    }

    /**
     * Unlike the multi-screen helper, this adds every passed collection, including ones with empty
     * data.
     */
    private fun addCollectionsInRealm(
      id: Long,
      collections: RealmList<CollectionRealm>,
      screenDaoImpl: ScreenDaoImpl,
      realm: Realm,
    ) {
      val screen = realm.where(ScreenRealm::class.java).equalTo("id", id).findFirst()
      collections.forEach {
        screenDaoImpl.logger.log("\uD83D\uDCBE ScreenDao::addCollectionsToScreen ${screen?.name} collection id: ${it.id} type: ${it.type} data: ${it.data} offset: ${it.timeOffset}")
      }
      screen?.collections?.addAll(collections)
    }
  }
}
