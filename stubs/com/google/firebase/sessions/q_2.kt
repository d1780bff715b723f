// Stand-in for firebase-sessions' SessionDataStoreConfigs under its obfuscated name (a = the session data store's name).
package com.google.firebase.sessions

internal object q_2 {
  const val a = "firebase_session_data"
}
