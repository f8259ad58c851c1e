package com.prinero.lifelib.smartentry.permission;

import android.content.Context;

import java.util.List;

/**
 * Rows of the permission explanation dialog: icon, title and what the permission is used for, as
 * the common part's dialog shows them.
 */
public class PolicyAdapter extends com.fenritor.app.common.permission.PolicyAdapter {

    public PolicyAdapter(Context context, List<PermissionPolicy> list) {
        super(context, list);
    }
}
