package com.syrovia.weida_label.model;

import android.text.TextUtils;

import com.syrovia.common.ActivityTracker;
import com.syrovia.ui.resource.ResourceIds;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

/**
 * The status part of a cloud answer, and the way the cloud calls are made.
 */
public class ApiResult extends Base
{
    // The server's status code; LoginManager lists the codes it acts on.
    public int statusCode;
    // The server's explanation, shown by Listener.onFailed.
    public String message;

    /**
     * Sends body with POST to url; the answer is parsed as clazz and handed to listener. Returns
     * null when the request could not be made.
     */
    public static <T> Request<String> request(String url, Object body, Class<T> clazz, Listener<T> listener)
    {
        return request(url, body, RequestMethod.POST, clazz, listener);
    }

    /**
     * Sends params (a model or a Map) with method to url; the answer is parsed as clazz and handed
     * to listener. Returns null when the request could not be made.
     */
    public static <T> Request<String> request(String url, Object params, RequestMethod method, Class<T> clazz, Listener<T> listener)
    {
        // TODO(cloud) build the request, apply HttpUtils.setDefaults, set listener.mRequest and send it
        return null;
    }

    /**
     * The answer of one request, delivered on the main thread. The defaults do nothing on success
     * and show the server's message on failure; callers override and call super where they want that.
     */
    public static class Listener<T>
    {
        // The request this listener belongs to, set before any answer is delivered.
        protected Request<String> mRequest;

        public void onSucceed(T data)
        {
        }

        public void onFailed(ApiResult result)
        {
            if (result != null && !TextUtils.isEmpty(result.message))
            {
                ActivityTracker.showToast(result.message);
            }
            else
            {
                ActivityTracker.showToast(ResourceIds.StringRes.DzCommon_unknownError);
            }
        }
    }
}
