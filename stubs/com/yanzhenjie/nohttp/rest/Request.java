/*
 * Stands in for the NoHttp library (com.yanzhenjie.nohttp), which Maven does not serve. Only the
 * members that the project calls are here.
 */
package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.IBasicRequest;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

/**
 * One request and the handle to cancel it. The settings are kept in fields for RequestQueue,
 * which sends the request; T is the type of the response body, made by parseResponse.
 */
public abstract class Request<T> implements IBasicRequest
{
    protected final String url;
    protected final RequestMethod method;
    protected int connectTimeout;
    protected int readTimeout;
    protected String userAgent;
    protected SSLSocketFactory sslSocketFactory;
    protected HostnameVerifier hostnameVerifier;
    // Sent in the query string; the project adds parameters to GET requests only.
    protected final Map<String, String> params = new LinkedHashMap<String, String>();
    // The JSON body of a POST, or null.
    protected String jsonBody;
    // Read by the sending thread, set by the main thread.
    protected volatile boolean canceled;

    public Request(String url, RequestMethod method)
    {
        this.url = url;
        this.method = method;
    }

    @Override
    public void setConnectTimeout(int timeoutMs)
    {
        connectTimeout = timeoutMs;
    }

    @Override
    public void setReadTimeout(int timeoutMs)
    {
        readTimeout = timeoutMs;
    }

    @Override
    public void setUserAgent(String userAgent)
    {
        this.userAgent = userAgent;
    }

    @Override
    public void setSSLSocketFactory(SSLSocketFactory socketFactory)
    {
        sslSocketFactory = socketFactory;
    }

    @Override
    public void setHostnameVerifier(HostnameVerifier hostnameVerifier)
    {
        this.hostnameVerifier = hostnameVerifier;
    }

    public void add(String key, String value)
    {
        params.put(key, value);
    }

    public void setDefineRequestBodyForJson(String jsonBody)
    {
        this.jsonBody = jsonBody;
    }

    /**
     * A canceled request delivers no response to its listener.
     */
    public void cancel()
    {
        canceled = true;
    }

    public boolean isCanceled()
    {
        return canceled;
    }

    // The body of a successful answer as T.
    protected abstract T parseResponse(byte[] body);
}
