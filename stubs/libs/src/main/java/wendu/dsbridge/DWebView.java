// Stand-in for DSBridge (not served on Maven Central): WebView with the DSBridge 3 JS call protocol.
package wendu.dsbridge;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Handles only calls from JS to Java; DSBridge's DWebView also calls JS handlers from Java through
 * callHandler.
 */
public class DWebView extends WebView {

    private static final String BRIDGE_NAME = "_dsbridge";
    private static final String LOG_TAG = "dsBridge";

    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        WebSettings settings = getSettings();
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setUserAgentString(settings.getUserAgentString() + " _dsbridge");
        super.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String call(String methodName, String argStr) {
                return DWebView.this.call(methodName, argStr);
            }
        }, BRIDGE_NAME);
        // Registers fewer built-ins than DSBridge, where "_dsb" also offers returnValue to carry
        // callHandler results back to Java; here such names find no method and JS gets code -1.
        addJavascriptObject(new InnerJavascriptInterface(), "_dsb");
    }

    /** Makes the object's @JavascriptInterface methods callable from JS as "namespace.method". */
    public void addJavascriptObject(Object object, String namespace) {
        if (namespace == null) {
            namespace = "";
        }
        if (object != null) {
            javaScriptNamespaceInterfaces.put(namespace, object);
        }
    }

    public void removeJavascriptObject(String namespace) {
        javaScriptNamespaceInterfaces.remove(namespace == null ? "" : namespace);
    }

    private String call(String methodName, String argStr) {
        JSONObject ret = new JSONObject();
        try {
            ret.put("code", -1);
        } catch (JSONException ignored) {
        }
        String[] nameStr = parseNamespace(methodName.trim());
        Object jsb = javaScriptNamespaceInterfaces.get(nameStr[0]);
        if (jsb == null) {
            Log.d(LOG_TAG, "Js bridge called, but no JavascriptInterface object for " + methodName);
            return ret.toString();
        }
        Object arg = null;
        String callback = null;
        try {
            JSONObject args = new JSONObject(argStr);
            if (args.has("_dscbstub")) {
                callback = args.getString("_dscbstub");
            }
            if (args.has("data")) {
                arg = args.get("data");
            }
        } catch (JSONException e) {
            Log.d(LOG_TAG, "The argument of \"" + methodName + "\" must be a JSON object string!");
            return ret.toString();
        }
        Class<?> cls = jsb.getClass();
        Method method = null;
        boolean async = false;
        try {
            method = cls.getMethod(nameStr[1], Object.class, CompletionHandler.class);
            async = true;
        } catch (Exception e) {
            try {
                method = cls.getMethod(nameStr[1], Object.class);
            } catch (Exception ignored) {
            }
        }
        if (method == null || method.getAnnotation(JavascriptInterface.class) == null) {
            Log.d(LOG_TAG, "Not find method \"" + methodName + "\" implementation, or it lacks @JavascriptInterface");
            return ret.toString();
        }
        method.setAccessible(true);
        try {
            if (async) {
                final String cb = callback;
                method.invoke(jsb, arg, new CompletionHandler<Object>() {
                    @Override
                    public void complete(Object retValue) {
                        answer(retValue, true);
                    }

                    @Override
                    public void complete() {
                        answer(null, true);
                    }

                    @Override
                    public void setProgressData(Object value) {
                        answer(value, false);
                    }

                    private void answer(Object retValue, boolean complete) {
                        if (cb == null) {
                            return;
                        }
                        try {
                            JSONObject result = new JSONObject();
                            result.put("code", 0);
                            result.put("data", retValue);
                            String script = String.format("%s(%s.data);", cb, result.toString());
                            if (complete) {
                                script += "delete window." + cb;
                            }
                            evaluateOnMain(script);
                        } catch (Exception e) {
                            Log.d(LOG_TAG, "Callback for " + cb + " failed: " + e);
                        }
                    }
                });
            } else {
                Object retData = method.invoke(jsb, arg);
                ret.put("code", 0);
                ret.put("data", retData);
            }
        } catch (Exception e) {
            Log.d(LOG_TAG, "Call failed: method \"" + methodName + "\": " + e);
        }
        return ret.toString();
    }

    private void evaluateOnMain(final String script) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascript(script, null);
        } else {
            mainHandler.post(() -> evaluateJavascript(script, null));
        }
    }

    private static String[] parseNamespace(String method) {
        int pos = method.lastIndexOf('.');
        String namespace = "";
        if (pos != -1) {
            namespace = method.substring(0, pos);
            method = method.substring(pos + 1);
        }
        return new String[]{namespace, method};
    }

    /** The bridge's own JS-callable methods (namespace "_dsb"). */
    private class InnerJavascriptInterface {

        @JavascriptInterface
        public boolean hasNativeMethod(Object args) throws JSONException {
            JSONObject jsonObject = (JSONObject) args;
            String[] nameStr = parseNamespace(jsonObject.getString("name").trim());
            String type = jsonObject.getString("type").trim();
            Object jsb = javaScriptNamespaceInterfaces.get(nameStr[0]);
            if (jsb == null) {
                return false;
            }
            boolean async;
            Method method;
            try {
                method = jsb.getClass().getMethod(nameStr[1], Object.class, CompletionHandler.class);
                async = true;
            } catch (Exception e) {
                try {
                    method = jsb.getClass().getMethod(nameStr[1], Object.class);
                    async = false;
                } catch (Exception ex) {
                    return false;
                }
            }
            if (method.getAnnotation(JavascriptInterface.class) == null) {
                return false;
            }
            return "all".equals(type) || (async && "asyn".equals(type)) || (!async && "syn".equals(type));
        }

        @JavascriptInterface
        public void closePage(Object object) {
            mainHandler.post(() -> {
                Context context = getContext();
                if (context instanceof Activity) {
                    ((Activity) context).onBackPressed();
                }
            });
        }

        @JavascriptInterface
        public void dsinit(Object jsonObject) {
        }
    }
}
