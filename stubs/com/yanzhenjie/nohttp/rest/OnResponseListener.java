/*
 * Stands in for the NoHttp library (com.yanzhenjie.nohttp), which Maven does not serve. Only the
 * members that the project calls are here.
 */
package com.yanzhenjie.nohttp.rest;

/**
 * Gets the answer of a request on the main thread; what is the number given to RequestQueue.add.
 */
public interface OnResponseListener<T>
{
    void onSucceed(int what, Response<T> response);

    void onFailed(int what, Response<T> response);
}
