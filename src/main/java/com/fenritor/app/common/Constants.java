package com.fenritor.app.common;

import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.library.uc.user.model.UserInfoModel;

import java.util.List;

/**
 * Values the web screens hand to the JS bridge: the user's houses and info, set when a web screen
 * opens.
 */
public class Constants {
    public static List<HouseModel> houses;
    public static UserInfoModel userInfoModel;
}
