/*
 * Stands in for the NoHttp library (com.yanzhenjie.nohttp), which Maven does not serve. Only the
 * members that the project calls are here.
 */
package com.yanzhenjie.nohttp.rest;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

/**
 * Sends requests over HttpURLConnection, each on a thread of its own, and hands the answers to
 * their listeners on the main thread.
 */
public class RequestQueue
{
    public <T> void add(final int what, final Request<T> request, final OnResponseListener<T> listener)
    {
        // Each call starts a new daemon thread, so any number of requests run at once, unlike
        // NoHttp, whose queue hands requests to a fixed number of dispatcher threads.
        Thread thread = new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                deliver(what, request, listener, send(request));
            }
        }, "NoHttp");
        thread.setDaemon(true);
        thread.start();
    }

    private static <T> Response<T> send(Request<T> request)
    {
        HttpURLConnection conn = null;
        try
        {
            StringBuilder url = new StringBuilder(request.url);
            char sep = request.url.indexOf('?') < 0 ? '?' : '&';
            for (Map.Entry<String, String> e : request.params.entrySet())
            {
                url.append(sep).append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
                sep = '&';
            }
            conn = (HttpURLConnection) new URL(url.toString()).openConnection();
            conn.setRequestMethod(request.method.name());
            conn.setConnectTimeout(request.connectTimeout);
            conn.setReadTimeout(request.readTimeout);
            if (request.userAgent != null)
            {
                conn.setRequestProperty("User-Agent", request.userAgent);
            }
            if (conn instanceof HttpsURLConnection)
            {
                if (request.sslSocketFactory != null)
                {
                    ((HttpsURLConnection) conn).setSSLSocketFactory(request.sslSocketFactory);
                }
                if (request.hostnameVerifier != null)
                {
                    ((HttpsURLConnection) conn).setHostnameVerifier(request.hostnameVerifier);
                }
            }
            if (request.jsonBody != null)
            {
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                OutputStream out = conn.getOutputStream();
                out.write(request.jsonBody.getBytes("UTF-8"));
                out.close();
            }
            int code = conn.getResponseCode();
            if (code / 100 != 2)
            {
                return new Response<T>(null, new IOException("HTTP " + code));
            }
            return new Response<T>(request.parseResponse(readAll(conn.getInputStream())), null);
        }
        catch (IOException e)
        {
            return new Response<T>(null, e);
        }
        finally
        {
            if (conn != null)
            {
                conn.disconnect();
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException
    {
        try
        {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0)
            {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
        finally
        {
            in.close();
        }
    }

    private static <T> void deliver(final int what, final Request<T> request, final OnResponseListener<T> listener, final Response<T> response)
    {
        new Handler(Looper.getMainLooper()).post(new Runnable()
        {
            @Override
            public void run()
            {
                // Checked on the main thread, where cancel() is called.
                if (request.isCanceled())
                {
                    return;
                }
                if (response.getException() == null)
                {
                    listener.onSucceed(what, response);
                }
                else
                {
                    listener.onFailed(what, response);
                }
            }
        });
    }
}
