// Stand-in for the uni-app mini-program SDK (not served on Maven Central): registry of native modules by name.
package io.dcloud.feature.uniapp;

import com.taobao.weex.common.WXException;

import io.dcloud.feature.uniapp.common.UniModule;

import java.util.HashMap;
import java.util.Map;

public class UniSDKEngine {
    private static final Map<String, Class<?>> sModules = new HashMap<>();

    public static synchronized boolean registerModule(String moduleName, Class<?> moduleClass) throws WXException {
        if (moduleName == null || moduleName.isEmpty() || moduleClass == null) {
            throw new WXException("module name and class are required");
        }
        if (!UniModule.class.isAssignableFrom(moduleClass)) {
            throw new WXException(moduleClass.getName() + " is not a UniModule");
        }
        sModules.put(moduleName, moduleClass);
        return true;
    }
}
