package cn.calrorix.hh.base.net

/**
 * The state of a request as the view models publish it.
 */
sealed class State<out T> {
    data class Loading(val loading: Boolean) : State<Nothing>()
    data class Success<out T>(val data: T) : State<T>()
    data class Error(val throwable: Throwable) : State<Nothing>()
}
