/*
 * Stands in for the NoHttp library (com.yanzhenjie.nohttp), which Maven does not serve. Only the
 * members that the project calls are here.
 */
package com.yanzhenjie.nohttp;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

/**
 * The transport settings of a request, as HttpUtils.setDefaults applies them.
 */
public interface IBasicRequest
{
    void setConnectTimeout(int timeoutMs);

    void setReadTimeout(int timeoutMs);

    void setUserAgent(String userAgent);

    void setSSLSocketFactory(SSLSocketFactory socketFactory);

    void setHostnameVerifier(HostnameVerifier hostnameVerifier);
}
