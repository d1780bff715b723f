package com.google.firebase.sessions

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal class SessionDatastoreImpl(
  private val context: Context,
  private val backgroundDispatcher: CoroutineContext
) : SessionDatastore {

  companion object {

    /**
     * A corrupt preferences file is replaced with empty preferences, so it reads as having no
     * saved session rather than failing every read.
     */
    private val Context.dataStore: DataStore<Preferences> by
      preferencesDataStore(
        name = q_2.a,
        corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() }
      )
  }

  /**
   * If reading fails, the flow emits one SessionData with both ids null and then completes instead
   * of throwing to collectors.
   */
  override val firebaseSessionDataFlow = context.dataStore.data
    .catch { emit(emptyPreferences()) }
    .map { sessionData ->
      SessionData(
        firstSessionId = sessionData[FIRST_SESSION_ID],
        currentSessionId = sessionData[CURRENT_SESSION_ID],
      )
    }

  /**
   * Reference to the most recently collected [SessionData] object.
   *
   * Note, this may be `null`
   */
  private val latestSessionData = AtomicReference<SessionData>()


  init {
    /**
     * At object creation time launch a coroutine on the background dispatcher to collect from the
     * flow and cache the latest session data in memory.
     */
    CoroutineScope(backgroundDispatcher).launch {
      // The cached value stays null until the first emission, and collection lasts as long as the
      // scope's coroutine runs.
      firebaseSessionDataFlow.collect { latestSessionData.set(it) }
    }
  }
}
