/*
 * Stands in for the NoHttp library (com.yanzhenjie.nohttp), which Maven does not serve. Only the
 * members that the project calls are here.
 */
package com.yanzhenjie.nohttp;

/**
 * The HTTP methods the project sends.
 */
public enum RequestMethod
{
    GET, POST
}
