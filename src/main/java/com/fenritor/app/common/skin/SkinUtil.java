/*
 * Static shortcuts to the skin-support manager: load a named skin with strategy value 1 and no
 * listener, or restore the default theme.
 */
package com.fenritor.app.common.skin;

import skin.support.SkinCompatManager;

public class SkinUtil {
    public static final void loadSkin(String skinName){
        SkinCompatManager.getInstance().loadSkin(skinName, null,  1);
    }

    public static final void loadDefaultSkin(){
        SkinCompatManager.getInstance().restoreDefaultTheme();
    }
}
