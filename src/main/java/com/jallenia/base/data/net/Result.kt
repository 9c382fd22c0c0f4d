package com.jallenia.base.data.net

/** The outcome of a server call made through [execute]. */
sealed class Result<out T> {
    /** The server answered code 200; [data] is its payload. */
    data class Success<out T>(val data: T) : Result<T>()

    /** The server answered another code; [errorMsg] is its msg. */
    data class Failure(val errorMsg: String) : Result<Nothing>()

    /** The call threw (no connection, unreadable answer...). */
    data class Error(val throwable: Throwable) : Result<Nothing>()

    /**
     * execute never returns Loading, so a when over its result can treat this branch as
     * unreachable.
     */
    object Loading : Result<Nothing>()
}
