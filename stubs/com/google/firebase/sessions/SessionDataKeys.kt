// Stand-in for firebase-sessions' preference keys of the session ids.
package com.google.firebase.sessions

import androidx.datastore.preferences.core.stringPreferencesKey

internal val FIRST_SESSION_ID = stringPreferencesKey("first_session_id")
internal val CURRENT_SESSION_ID = stringPreferencesKey("session_id")
