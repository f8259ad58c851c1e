/*
 * Service subclass whose onDestroy catches and logs any Exception thrown by the parent's teardown
 * instead of letting it propagate.
 */
package com.prinero.lifelib.smartentry;

import com.prinero.lifelib.smartentry.util.LogUtils;
import com.taichuan.call.CloudCallService;

public class CloudCallService2 extends CloudCallService {

    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
        }catch ( Exception e){
            LogUtils.d("CloudCallService2",e.toString());
        }
    }

}
