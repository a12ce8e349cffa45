package com.syrovia.http;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/**
 * The SSL settings that HttpUtils gives every request: the platform defaults, so certificates and
 * host names are checked as the system checks them.
 */
public class SslConfig
{
    /**
     * Read once when the class loads; a default verifier set later is not seen here.
     */
    public static final HostnameVerifier hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();

    public static SSLSocketFactory getSocketFactory()
    {
        // Read on every call, so it follows the current default factory.
        return HttpsURLConnection.getDefaultSSLSocketFactory();
    }
}
