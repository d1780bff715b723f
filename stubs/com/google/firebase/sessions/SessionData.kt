// Stand-in for firebase-sessions' SessionData (the first and current session ids).
package com.google.firebase.sessions

internal data class SessionData(val firstSessionId: String?, val currentSessionId: String?)
