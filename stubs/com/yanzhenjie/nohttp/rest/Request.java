/*
 * Stands in for the NoHttp library (com.yanzhenjie.nohttp), which Maven does not serve. Only the
 * members that the project calls are here.
 */
package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.IBasicRequest;
import com.yanzhenjie.nohttp.RequestMethod;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

/**
 * One request and the handle to cancel it. The settings are kept in fields for the code that
 * sends the request; T is the type of the response body.
 */
public class Request<T> implements IBasicRequest
{
    protected final String url;
    protected final RequestMethod method;
    protected int connectTimeout;
    protected int readTimeout;
    protected String userAgent;
    protected SSLSocketFactory sslSocketFactory;
    protected HostnameVerifier hostnameVerifier;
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

    /**
     * A canceled request delivers no response to its listener.
     */
    public void cancel()
    {
        canceled = true;
    }
}
