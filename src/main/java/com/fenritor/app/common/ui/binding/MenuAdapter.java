/*
 * Sets a menu item's icon. It loads a remote image when an icon address is present, and otherwise
 * picks a local drawable from the inner link path.
 */
package com.fenritor.app.common.ui.binding;

import android.text.TextUtils;
import android.widget.ImageView;

import com.fenritor.app.common.R;
import com.fenritor.app.common.utils.GlideUtil;
import com.fenritor.app.library.member.model.MenuModel;

public class MenuAdapter {

    /**
     * 加载菜单图标，没有图标地址时根据内链路径显示本地图标
     */
    public static void typeImg(ImageView imageView, MenuModel menuModel) {
        // TextUtils.isEmpty treats null and "" the same, so either one falls through to the path
        // check.
        if (!TextUtils.isEmpty(menuModel.getTitleCon())) {
            GlideUtil.loadUrl(imageView,menuModel.getTitleCon());
        } else if (menuModel.getInnerLinkPath() != null) {

            // "-1" maps to the more drawable and any other non-null path maps to add_menu. When
            // the address is empty and the path is null, the image is left untouched.
            switch (menuModel.getInnerLinkPath()) {

                case "-1":
                    imageView.setImageResource(R.drawable.more);
                    break;
                default:
                    imageView.setImageResource(R.drawable.add_menu);
                    break;
            }
        }
    }

}
