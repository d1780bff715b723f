// Stand-in for Lifecycle's obfuscated addObserver (a) as the onboarding page fragments call it; hands on to the served Lifecycle.
package com.fenrotor.identifier.plantcare.app.onbording

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

/** addObserver */
fun Lifecycle.a(observer: LifecycleObserver) {
    addObserver(observer)
}
