/*
 * Declares the user module's outward contract for the logged-in user's session data: user info,
 * houses, the default house, divide and city selections, the app menu, the current page index and
 * the token. Most values come in save and get pairs, so a getter returns what the matching save
 * stored. Two methods return LiveData so that callers can observe updates instead of reading once.
 */
package com.fenritor.app.common.service.user;

import androidx.lifecycle.LiveData;

import com.fenritor.app.common.service.IBaseModuleService;
import com.fenritor.app.library.member.model.CityModel;
import com.fenritor.app.library.member.model.DivideModel;
import com.fenritor.app.library.member.model.GetTelByHouseIdsModel;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.library.uc.user.model.AppMenuModel;
import com.fenritor.app.library.uc.user.model.UserInfoModel;
import com.fenritor.app.library.uc.user.model.UserModel;

import java.util.List;

/**
 * 对外开放的接口
 */
public interface IUserModuleService extends IBaseModuleService {

    void saveUserInfo(UserInfoModel userInfo);

    UserInfoModel getUser();

    String getUserId();

    String getUserName();

    String getUserPhone();

    List<HouseModel> getHouses();

    DivideModel getDivide();

    List<HouseModel> getHousesVerify();

    void saveHouses(List<HouseModel> houses);

    /**
     * Stores a house list under a caller-chosen key, apart from the unkeyed list kept by
     * saveHouses(List).
     */
    void saveHouses(String key, List<HouseModel> houses);

    /**
     * Returns LiveData for the list stored under the given key, so observers see later saves under
     * that key.
     */
    LiveData<List<HouseModel>> getHouses(String key);

    void saveDefaultHouse(HouseModel model);

    HouseModel getDefaultHouse();

    void saveHoseKeep(GetTelByHouseIdsModel model);

    GetTelByHouseIdsModel getHoseKeep();

    List<DivideModel> getHistorySelectDivide();

    void saveDivide(DivideModel model);

    void saveHistorySelectDivide(List<DivideModel> historySelectDivide);

    void saveModule(AppMenuModel model);

    void saveCurPageIndex(int index);

    int getCurPageIndex();

    /**
     * Takes a token and an app code and returns LiveData, so the menu arrives as an observable
     * value rather than from the one stored by saveModule.
     */
    LiveData<AppMenuModel> getAppMenuModule(String token, String appCode);

    String getToken();

    CityModel getCity();

    void saveCity(CityModel city);

    UserModel getCurUser();

}
