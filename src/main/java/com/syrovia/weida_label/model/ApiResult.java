package com.syrovia.weida_label.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.syrovia.common.ActivityTracker;
import com.syrovia.http.HttpUtils;
import com.syrovia.ui.resource.ResourceIds;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.Map;

/**
 * The status part of a cloud answer, and the way the cloud calls are made. The server answers
 * every call with a JSON object {statusCode, message, data}; statusCode 0 means success.
 */
public class ApiResult extends Base
{
    // The server's status code; LoginManager lists the codes it acts on.
    public int statusCode;
    // The server's explanation, shown by Listener.onFailed.
    public String message;

    // The status of a call that got no readable answer (no connection, timeout, not JSON).
    public static final int StatusNoAnswer = 90;

    /**
     * Sends body with POST to url; the answer is parsed as clazz and handed to listener. Returns
     * null when the request could not be made.
     */
    public static <T> Request<String> request(String url, Object body, Class<T> clazz, Listener<T> listener)
    {
        // With POST the body is sent as JSON, never as query parameters.
        return request(url, body, RequestMethod.POST, clazz, listener);
    }

    /**
     * Sends params (a model or a Map) with method to url; the answer is parsed as clazz and handed
     * to listener. Returns null when the request could not be made.
     */
    public static <T> Request<String> request(String url, Object params, RequestMethod method, final Class<T> clazz, final Listener<T> listener)
    {
        // The answer is read as text so its status can be checked before data is converted to
        // clazz.
        final Request<String> request = NoHttp.createStringRequest(url, method);
        // The second argument is whether the url uses https.
        HttpUtils.setDefaults(request, url.startsWith("https:"));
        if (method == RequestMethod.GET)
        {
            // A model's fields or a Map's entries become query parameters; nulls are left out.
            Object fields = JSON.toJSON(params);
            // A model or a Map converts to a JSONObject, which is a Map. Anything else, such as
            // null or a plain string, sends no parameters.
            if (fields instanceof Map)
            {
                for (Map.Entry<?, ?> e : ((Map<?, ?>) fields).entrySet())
                {
                    if (e.getValue() != null)
                    {
                        // Values are sent as text; for example, a boolean field set to true is
                        // sent as "true".
                        request.add(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
                    }
                }
            }
        }
        else
        {
            // Every method other than GET sends the whole params object as a JSON body.
            request.setDefineRequestBodyForJson(JSON.toJSONString(params));
        }
        // This is set before the request is queued, so the listener has it before any answer.
        listener.mRequest = request;
        // Every request uses what 0. Answers are routed by this anonymous listener, not by what.
        NoHttp.getRequestQueueInstance().add(0, request, new OnResponseListener<String>()
        {
            @Override
            public void onSucceed(int what, Response<String> response)
            {
                JSONObject answer = null;
                try
                {
                    // Both a null result and a parse exception lead to StatusNoAnswer below.
                    answer = JSON.parseObject(response.get());
                }
                catch (RuntimeException e)
                {
                    // Not JSON: handled as no answer below.
                }
                ApiResult result = new ApiResult();
                // getIntValue gives 0 when statusCode is missing, so a JSON object without it
                // counts as success.
                result.statusCode = answer == null ? StatusNoAnswer : answer.getIntValue("statusCode");
                result.message = answer == null ? null : answer.getString("message");
                if (result.statusCode == 0)
                {
                    // An answer without data passes null to onSucceed.
                    listener.onSucceed(answer.getObject("data", clazz));
                }
                else
                {
                    listener.onFailed(result);
                }
            }

            @Override
            public void onFailed(int what, Response<String> response)
            {
                ApiResult result = new ApiResult();
                // message stays null, so the default onFailed shows the unknown-error text.
                result.statusCode = StatusNoAnswer;
                listener.onFailed(result);
            }
        });
        return request;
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
            // When the server gave no text, the generic unknown-error string is shown instead.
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
