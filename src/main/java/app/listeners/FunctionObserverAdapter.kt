/*
 * Adapts a one-argument function to a LiveData Observer, passing every new value to it. type only
 * records which constructor built the adapter. Equality and the hash follow the wrapped function,
 * so two adapters around the same function count as the same observer.
 */
package app.listeners

import androidx.lifecycle.Observer
import com.ironsource.sdk.controller.A_2
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverAdapter private constructor(val type: Int, val function: Function1<Any?, Any?>) : Observer<Any?>, FunctionAdapter {

    constructor(function: Function1<Any?, Any?>) : this(0, function)

    constructor(function: A_2) : this(1, function) // Handling A_2 for type 1

    // A LanguageAdObserver takes a LoadResult?; the LiveData hands it the same value as Any?.
    @Suppress("UNCHECKED_CAST")
    constructor(function: LanguageAdObserver) : this(2, function as Function1<Any?, Any?>)

    override fun onChanged(newValue: Any?) {
        function.invoke(newValue)
    }

    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter can compare equal, not just this class.
        return other is Observer<*> && other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = function.hashCode()
}
