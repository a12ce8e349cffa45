package com.syrovia.net.res;

import com.syrovia.ui.resource.ResourceIds;

/**
 * String resource ids of the network layer.
 */
public class NetDataKeys
{
    // The same resource as ResourceIds.StringRes.DzNetData_user_agent, not a copy of its value.
    public static final int DzNetData_user_agent = ResourceIds.StringRes.DzNetData_user_agent;
}
