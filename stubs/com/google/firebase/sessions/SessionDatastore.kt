// Stand-in for firebase-sessions' SessionDatastore (the flow of the stored session ids).
package com.google.firebase.sessions

import kotlinx.coroutines.flow.Flow

internal interface SessionDatastore {
  val firebaseSessionDataFlow: Flow<SessionData>
}
