/*
 * Stands in for the NoHttp library (com.yanzhenjie.nohttp), which Maven does not serve. Only the
 * members that the project calls are here.
 */
package com.yanzhenjie.nohttp;

import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;

import java.nio.charset.Charset;

/**
 * Makes requests and holds the shared queue that sends them.
 */
public class NoHttp
{
    private static final RequestQueue sQueue = new RequestQueue();

    public static Request<String> createStringRequest(String url, RequestMethod method)
    {
        return new Request<String>(url, method)
        {
            @Override
            protected String parseResponse(byte[] body)
            {
                // Always decodes as UTF-8, unlike NoHttp, which uses the charset the response's
                // Content-Type names.
                return new String(body, Charset.forName("UTF-8"));
            }
        };
    }

    public static RequestQueue getRequestQueueInstance()
    {
        return sQueue;
    }
}
