/*
 * Stands in for the NoHttp library (com.yanzhenjie.nohttp), which Maven does not serve. Only the
 * members that the project calls are here.
 */
package com.yanzhenjie.nohttp.rest;

/**
 * The answer to one request: the parsed body, or the exception when no answer came.
 */
public class Response<T>
{
    private final T result;
    private final Exception exception;

    Response(T result, Exception exception)
    {
        this.result = result;
        this.exception = exception;
    }

    public T get()
    {
        return result;
    }

    public Exception getException()
    {
        return exception;
    }
}
