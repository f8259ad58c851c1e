/*
 * Exposes the user module's data to other modules through the IUserModuleService interface,
 * registered under an ARouter route path so callers can look it up by that path. Most calls go
 * straight to the UserServiceManager singleton, which holds user, house, city, divide and page
 * state in memory and backs it with a per-user key-value store. The LiveData-returning house and
 * app-menu calls go through a UserRepository instead. That repository exists only after
 * init(Context) has run; until then those reads return null and those writes do nothing.
 */
package com.fenritor.app.pmc.user.api;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.library.member.model.CityModel;
import com.fenritor.app.library.member.model.DivideModel;
import com.fenritor.app.library.member.model.GetTelByHouseIdsModel;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.library.uc.user.model.AppMenuModel;
import com.fenritor.app.library.uc.user.model.UserInfoModel;
import com.fenritor.app.library.uc.user.model.UserModel;
import com.fenritor.app.pmc.user.core.UserServiceManager;
import com.fenritor.app.pmc.user.core.repository.UserRepository;

import java.util.List;

@Route(path = "/user/service")
public class UserServiceImpl implements IUserModuleService {
    private Context mContext;
    /**
     * Created only in init and null before it, which is why every repository call below checks it
     * first.
     */
    private UserRepository userRepository;
    @Override
    public String getUserId() {
        // The id comes from the manager's memory, or from the store on first use; it is an empty
        // string if that read throws.
        return UserServiceManager.getInstance().getUserId();
    }

    @Override
    public UserInfoModel getUser() {
        return UserServiceManager.getInstance().getUser();
    }

    @Override
    public UserModel getCurUser() {
        return UserServiceManager.getInstance().getCurUserModel();
    }

    @Override
    public String getUserName() {
        // Shares its source with getUserPhone: both read one field of the UserInfoModel that the
        // manager's getUser caches and saveUserInfo replaces.
        return UserServiceManager.getInstance().getUser().getFullname();
    }

    @Override
    public List<HouseModel> getHouses() {
        return UserServiceManager.getInstance().getHouse();
    }

    @Override
    public List<HouseModel> getHousesVerify() {
        // Unlike getHouses, this returns a copy of the cached list, and it returns null when there
        // are no houses or the list is empty.
        return UserServiceManager.getInstance().getHouseVerify();
    }

    @Override
    public DivideModel getDivide() {
        return UserServiceManager.getInstance().getDivideModel();
    }

    @Override
    public void saveDivide(DivideModel divide) {
        UserServiceManager.getInstance().saveDivideModel(divide);
    }

    @Override
    public CityModel getCity() {
        return UserServiceManager.getInstance().getCityModel();
    }

    @Override
    public void saveCity(CityModel cityModel) {
        UserServiceManager.getInstance().saveCityModel(cityModel);

    }

    @Override
    public String getUserPhone() {
        return UserServiceManager.getInstance().getUser().getMobile();
    }

    @Override
    public void saveUserInfo(UserInfoModel userInfoModel) {
        UserServiceManager.getInstance().saveUserInfo(userInfoModel);
    }

    @Override
    public HouseModel getDefaultHouse() {
        return UserServiceManager.getInstance().getDefaultHouseModel();
    }

    @Override
    public void saveDefaultHouse(HouseModel houseModel) {
        UserServiceManager.getInstance().saveDefaultHouse(houseModel);
    }

    @Override
    public void saveHoseKeep(GetTelByHouseIdsModel telByHouseIdsModel) {
        UserServiceManager.getInstance().saveHoseKeep(telByHouseIdsModel);

    }

    @Override
    public GetTelByHouseIdsModel getHoseKeep() {
        return UserServiceManager.getInstance().getHoseKeep();
    }

    /**
     * This overload is keyed by id and writes to the repository; the id-less overload further down
     * writes to the manager's store, so the two overloads persist to different places.
     */
    @Override
    public void saveHouses(String id, List<HouseModel> entities) {
        if (userRepository!= null )
        userRepository.saveHouses(id, entities);
    }

    @Override
    public LiveData<List<HouseModel>> getHouses(String id) {
        // Returns null rather than a LiveData when init has not run, so observers must check for
        // null before subscribing.
        if (userRepository == null) return null;
        return userRepository.getHouses(id);
    }

    @Override
    public void saveModule(AppMenuModel appMenuModel) {
        if( userRepository !=null )
        userRepository.saveAppModule(appMenuModel);
    }

    @Override
    public LiveData<AppMenuModel> getAppMenuModule(String menuFiled, String appId) {
        // Follows the same null-before-init contract; menuFiled and appId are passed through
        // unchanged.
        if (userRepository == null) return null;
        return userRepository.getAppMenuModule(menuFiled, appId);
    }

    @Override
    public void saveCurPageIndex(int index) {
        // The manager stores the index under a key prefixed with the current user id, so each user
        // id keeps its own page index.
        UserServiceManager.getInstance().saveCurPageIndex(index);
    }

    @Override
    public int getCurPageIndex() {
        return UserServiceManager.getInstance().getCurPageIndex();
    }

    @Override
    public void saveHouses(List<HouseModel> houseModels) {
        UserServiceManager.getInstance().saveHouse(houseModels);
    }

    @Override
    public List<DivideModel> getHistorySelectDivide() {
        return UserServiceManager.getInstance().getHistoryDivide();
    }

    @Override
    public void saveHistorySelectDivide(List<DivideModel> divides) {
        UserServiceManager.getInstance().saveHistoryDivide(divides);
    }

    @Override
    public String getToken() {
        return UserServiceManager.getInstance().getToken();
    }

    /**
     * Each call keeps the context and builds a new repository, replacing any earlier one.
     */
    @Override
    public void init(Context context) {
        this.mContext = context;
        this.userRepository = new UserRepository();
    }
}
