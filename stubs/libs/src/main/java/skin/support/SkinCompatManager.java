// Stand-in for skin-support (not served on Maven Central): the "night" skin maps to AppCompat night mode.
package skin.support;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatDelegate;

public class SkinCompatManager {

    public static final int SKIN_LOADER_STRATEGY_NONE = -1;

    private static final String PREFS = "meta-data";
    private static final String KEY_SKIN_NAME = "skin-name";
    private static final String KEY_SKIN_STRATEGY = "skin-strategy";

    private static volatile SkinCompatManager sInstance;

    private final Context mAppContext;

    public interface SkinLoaderListener {
        void onStart();

        void onSuccess();

        void onFailed(String errMsg);
    }

    private SkinCompatManager(Context context) {
        mAppContext = context.getApplicationContext();
    }

    public static SkinCompatManager init(Context context) {
        if (sInstance == null) {
            synchronized (SkinCompatManager.class) {
                if (sInstance == null) {
                    sInstance = new SkinCompatManager(context);
                }
            }
        }
        return sInstance;
    }

    public static SkinCompatManager getInstance() {
        return sInstance;
    }

    /** Initialises and re-applies the skin saved by an earlier loadSkin. */
    public static SkinCompatManager withoutActivity(Application application) {
        init(application);
        sInstance.apply(sInstance.prefs().getString(KEY_SKIN_NAME, ""));
        return sInstance;
    }

    /**
     * Runs synchronously and never calls onFailed, while skin-support loads skins in the
     * background and reports later.
     */
    public void loadSkin(String skinName, SkinLoaderListener listener, int strategy) {
        if (listener != null) {
            listener.onStart();
        }
        if (strategy == SKIN_LOADER_STRATEGY_NONE || TextUtils.isEmpty(skinName)) {
            restoreDefaultTheme();
        } else {
            prefs().edit().putString(KEY_SKIN_NAME, skinName).putInt(KEY_SKIN_STRATEGY, strategy).apply();
            apply(skinName);
        }
        if (listener != null) {
            listener.onSuccess();
        }
    }

    public void restoreDefaultTheme() {
        prefs().edit().remove(KEY_SKIN_NAME).remove(KEY_SKIN_STRATEGY).apply();
        apply("");
    }

    private void apply(String skinName) {
        // Only the name "night" has an effect, as AppCompat night mode; skin-support would load
        // that skin's resources.
        AppCompatDelegate.setDefaultNightMode("night".equals(skinName)
                ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }

    private SharedPreferences prefs() {
        return mAppContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
