/*
 * Applies shared settings to a NoHttp request: 30-second connect and read timeouts, the user agent
 * from resources when it is not empty, and, unless disabled, the SslConfig socket factory and
 * hostname verifier.
 */
package com.syrovia.http;

import android.text.TextUtils;

import com.syrovia.net.res.NetDataKeys;
import com.syrovia.view.ResourcesHolder;
import com.yanzhenjie.nohttp.IBasicRequest;

/*
 * 公共 http 请求工具类
 * 提供公共参数设置
 */
public class HttpUtils {

    public static void setDefaults(IBasicRequest request) {
        setDefaults(request, true);
    }

    public static void setDefaults(IBasicRequest request, boolean enableSSl) {
        // Both timeouts are in milliseconds, so 30000 is 30 seconds.
        request.setConnectTimeout(30000);
        request.setReadTimeout(30000);
        String ua = ResourcesHolder.getString(NetDataKeys.DzNetData_user_agent);
        if (!TextUtils.isEmpty(ua)) {
            request.setUserAgent(ua);
        }
        // Passing false skips setting the SslConfig socket factory and hostname verifier.
        if (enableSSl) {
            request.setSSLSocketFactory(SslConfig.getSocketFactory());
            request.setHostnameVerifier(SslConfig.hostnameVerifier);
        }
    }


}
