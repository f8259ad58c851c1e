/*
 * Holds the environment prefix in a static field that lives only as long as the process; it is
 * "release-" until changeEnv sets another value.
 */
package com.fenritor.app.common.utils;

/**
 * 当前环境(test-、uat-、release-)，登录页切换后保存在SP "ChangeEnv"，启动时由CommonApplication恢复
 */
public class PicEvUtils {
    private static String curEnvironment = "release-";

    public static void changeEnv(String env) {
        // A null argument leaves the current prefix unchanged.
        if (env != null) {
            curEnvironment = env;
        }
    }

    public static String getCurEnvironment() {
        return curEnvironment;
    }
}
