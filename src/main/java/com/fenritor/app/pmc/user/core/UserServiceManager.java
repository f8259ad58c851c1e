/*
 * Caches the logged-in user's data in one process-wide instance and persists each item through
 * SPUtils, mostly as Gson JSON. Every getter follows the same pattern: return the in-memory field
 * if set, otherwise read the store once, parse it and cache the result. Most store keys begin with
 * getUserId(), so each user id gets its own entries. This means the user id must be saved before
 * other per-user saves if they are to land under that user. The history divide key also includes
 * the selected city's id, which links history lookups to getCityModel.
 */
package com.fenritor.app.pmc.user.core;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.fenritor.app.base.BasicApplication;
import com.fenritor.app.base.util.JsonUtil;
import com.fenritor.app.base.util.SPUtils;
import com.fenritor.app.library.member.model.CityModel;
import com.fenritor.app.library.member.model.DivideModel;
import com.fenritor.app.library.member.model.GetTelByHouseIdsModel;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.library.uc.user.model.UserInfoModel;
import com.fenritor.app.library.uc.user.model.UserModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * 用户管理
 */
public class UserServiceManager {

    /**
     * Created lazily by getInstance; this single instance holds all the cached fields below.
     */
    private static UserServiceManager instance;
    private String token;
    private String account;
    private String pwd;
    private String userId;
    private String currentCommunityId;
    private UserModel currentUserModel;
    private List<HouseModel> houseModels;
    private HouseModel mHouseModel;
    private GetTelByHouseIdsModel telByHouseIdsModel;
    private DivideModel divideModel;
    private UserInfoModel userInfoModel;
    private CityModel cityModel;
    /**
     * Takes the application context when the singleton is constructed; the store calls use it
     * throughout.
     */
    private Context mContext = BasicApplication.getInstance();

    private Gson gson = new Gson();

    private UserServiceManager() {
    }

    /**
     * The unsynchronized null test avoids locking once the instance exists. The second test inside
     * the lock stops two threads that both saw null from each building an instance.
     */
    public static UserServiceManager getInstance() {
        if (instance == null) {
            synchronized (UserServiceManager.class) {
                if (instance == null)
                    instance = new UserServiceManager();
            }
        }
        return instance;
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * Resets only these in-memory caches and removes nothing from the store, so later getters
     * reload values under whatever user id is then current. mHouseModel, telByHouseIdsModel,
     * currentCommunityId and pageIndex keep their values.
     */
    public void clear() {
        userId = null;
        token = null;
        account = null;
        pwd = null;
        currentUserModel = null;
        houseModels = null;
        divideModel = null;
        cityModel = null;
        userInfoModel = null;
    }

    public void saveUserModel(UserModel userModel) {
        this.currentUserModel = userModel;
        // The key uses the model's own user id, while getCurUserModel reads with getUserId(), so
        // the two match only when saveUserId stored the same id.
        SPUtils.put(mContext, currentUserModel.getUserId() + Constants.SP_KEY_CRU_USER, JsonUtil.toJson(currentUserModel));
    }

    public UserModel getCurUserModel() {
        try {
            if (currentUserModel == null) {
                // A missing or empty entry yields a fresh UserModel that is not cached, so the
                // store is read again on the next call. Parse or store errors return null.
                String json = SPUtils.get(mContext, getUserId() + Constants.SP_KEY_CRU_USER, "").toString();
                if (TextUtils.isEmpty(json)) {
                    return new UserModel();
                }
                currentUserModel = gson.fromJson(json, new TypeToken<UserModel>() {
                }.getType());
            }
            return currentUserModel;
        } catch (Exception e) {
            return null;
        }
    }

    public String getUserId() {
        try {
            // An empty id counts as not loaded, so the store is consulted on every call until a
            // non-empty id is saved.
            if (TextUtils.isEmpty(userId)) {
                userId = SPUtils.get(mContext, Constants.SP_KEY_USERID, "").toString();
            }
        } catch (Exception e) {
            return "";
        }

        return userId;
    }

    public UserInfoModel getUser() {
        try {
            if (userInfoModel == null) {
                // The key is the user id followed by SP_KEY_USER; for user id "42" the entry is
                // "42SP_KEY_USER". An empty entry returns an uncached new model, and an exception
                // returns null.
                String json = SPUtils.get(mContext, getUserId() + Constants.SP_KEY_USER, "").toString();
                if (TextUtils.isEmpty(json)) {
                    return new UserInfoModel();
                }
                userInfoModel = gson.fromJson(json, new TypeToken<UserInfoModel>() {
                }.getType());
            }
            return userInfoModel;
        } catch (Exception e) {
            return null;
        }
    }

    public void saveUserInfo(@Nonnull UserInfoModel userInfoModel) {
        this.userInfoModel = userInfoModel;
        // Stored under the current user id, so saveUserId must come first for the entry to be
        // found under that user.
        SPUtils.put(getContext(), getUserId() + Constants.SP_KEY_USER, JsonUtil.toJson(userInfoModel));
    }

    public String getToken() {
        try {
            if (TextUtils.isEmpty(token)) {
                // The token key is a literal written here and in saveToken; it is not prefixed
                // with the user id.
                token = SPUtils.get(getContext(), "KEY_TOKEN", "").toString();
            }
        } catch (Exception e) {
            return "";
        }

        return token;

    }


    public void saveToken(@Nonnull String token) {
        this.token = token;
        SPUtils.put(getContext(), "KEY_TOKEN", token);
    }

    public void saveUserId(@Nonnull String userId) {
        this.userId = userId;
        SPUtils.put(getContext(), Constants.SP_KEY_USERID, userId);
    }

    /**
     * Account, password and community id use fixed keys without the user id prefix, so one value
     * of each is kept for the whole app.
     */
    public void saveAccount(@Nonnull String account) {
        this.account = account;
        SPUtils.put(getContext(), Constants.SP_KEY_ACCOUNT, account);
    }

    public void savePassword(@Nonnull String pwd) {
        this.pwd = pwd;
        SPUtils.put(getContext(), Constants.SP_KEY_PASSWORD, pwd);
    }

    public void saveCurrentCommunityId(String communityId) {
        this.currentCommunityId = communityId;
        SPUtils.put(getContext(), Constants.SP_KEY_COMMUNITY_ID, currentCommunityId);
    }

    public String getAccount() {
        try {
            if (TextUtils.isEmpty(account)) {
                account = SPUtils.get(getContext(), Constants.SP_KEY_ACCOUNT, "").toString();
            }
        } catch (Exception e) {
            return "";
        }
        return account;
    }

    public String getPwd() {
        try {
            if (TextUtils.isEmpty(pwd)) {
                pwd = SPUtils.get(getContext(), Constants.SP_KEY_PASSWORD, "").toString();
            }
        } catch (Exception e) {

            return "";
        }
        return pwd;
    }

    public String getCommunityId() {
        try {
            if (TextUtils.isEmpty(currentCommunityId)) {
                currentCommunityId = SPUtils.get(getContext(), Constants.SP_KEY_COMMUNITY_ID, "").toString();
            }
        } catch (Exception e) {
            return "";
        }
        return currentCommunityId;
    }

    public void saveHouse(@Nonnull List<HouseModel> houseModels) {
        this.houseModels = houseModels;
        // The caller's list is kept by reference, so later changes the caller makes to it show up
        // in getHouse until the next save.
        SPUtils.put(getContext(), getUserId() + Constants.SP_KEY_SELECTED_HOUSE, gson.toJson(houseModels));
    }

    /**
     * 清空房屋缓存
     */
    public void cleaHouse() {
        // Empties the cached list in place rather than setting it to null, so getHouse then
        // returns that empty list without reading the store.
        if (houseModels != null) {
            houseModels.clear();
        }
        SPUtils.put(getContext(), getUserId() + Constants.SP_KEY_SELECTED_HOUSE, "");
    }

    public List<HouseModel> getHouse() {
        try {
            if (houseModels == null) {
                String json = SPUtils.get(getContext(), getUserId() + Constants.SP_KEY_SELECTED_HOUSE, "").toString();
                // An empty stored string returns null without caching, so the next call reads the
                // store again.
                if (TextUtils.isEmpty(json)) {
                    return null;
                }
                houseModels = gson.fromJson(json, new TypeToken<List<HouseModel>>() {
                }.getType());
            }
            return houseModels;
        } catch (Exception e) {
            return null;
        }
    }



    public void saveHistoryDivide(@Nonnull List<DivideModel> divides) {
        // Removes at most one entry, from the end of the caller's own list; a list of 6 becomes 5.
        if (divides.size() > 5) {
            divides.remove(divides.size() - 1);
        }
        Log.e("Manager", "saveHistoryDivide--->  key " + getUserId() + getCityModel().getId());
        // The key is the user id, then the selected city's id, then the suffix, so saving a
        // different city switches which history is written and read.
        SPUtils.put(getContext(), getUserId() + getCityModel().getId() + Constants.SP_KEY_SELECTED_HISTORY_DIVIDE, gson.toJson(divides));
    }

    public List<DivideModel> getHistoryDivide() {
        try {
            Log.e("Manager", "getHistoryDivide--->  key " + getUserId() + getCityModel().getId());
            // The history is not cached in memory; every call parses the stored JSON again.
            Object o = SPUtils.get(getContext(), getUserId() + getCityModel().getId() + Constants.SP_KEY_SELECTED_HISTORY_DIVIDE, "");
            if (o == null) return null;
            String json = o.toString();
            if (!TextUtils.isEmpty(json)) {
                return gson.fromJson(json, new TypeToken<List<DivideModel>>() {
                }.getType());
            } else {
                return null;
            }
        } catch (Exception e) {
            return null;
        }
    }

    public void cleanHistoryDivide() {
        SPUtils.put(getContext(), getUserId() + getCityModel().getId() + Constants.SP_KEY_SELECTED_HISTORY_DIVIDE, "");

    }

    public List<HouseModel> getHouseVerify() {
        try {
            if (houseModels == null) {
                String json = SPUtils.get(getContext(), getUserId() + Constants.SP_KEY_SELECTED_HOUSE, "").toString();
                if (TextUtils.isEmpty(json)) {
                    return null;
                }
                houseModels = gson.fromJson(json, new TypeToken<List<HouseModel>>() {
                }.getType());
            }
            // Covers stored JSON that parses to null.
            if (houseModels == null) {
                return null;
            } else {
                // Returns a copy so callers can change it without touching the cache; an empty
                // list is reported as null.
                List<HouseModel> goodModel = new ArrayList<HouseModel>(houseModels);
                if (goodModel.size() == 0) {
                    return null;
                }
                return goodModel;
            }

        } catch (Exception e) {
            return null;
        }
    }

    public void saveDefaultHouse(@Nonnull HouseModel houseModel) {
        mHouseModel = houseModel;
        // Default house, housekeep, city and divide all pair a cache field with Gson JSON stored
        // under the user id plus their own key.
        SPUtils.put(getContext(), getUserId() + Constants.SP_KEY_SWITCH_HOUSE, gson.toJson(houseModel));
    }


    public void saveHoseKeep(@Nonnull GetTelByHouseIdsModel getTelByHouseIdsModel) {
        telByHouseIdsModel = getTelByHouseIdsModel;
        SPUtils.put(getContext(), getUserId() + Constants.SP_KEY_SWITCH_HOSEKEEP, gson.toJson(getTelByHouseIdsModel));
    }

    public GetTelByHouseIdsModel getHoseKeep() {
        if (telByHouseIdsModel == null) {
            Object value = SPUtils.get(mContext, getUserId() + Constants.SP_KEY_SWITCH_HOSEKEEP, "");
            // A missing or empty entry returns a new empty model without caching it, so the store
            // is read again until something is saved. Gson parse errors are not caught here and
            // reach the caller.
            if (value == null) {
                return new GetTelByHouseIdsModel();
            } else if (TextUtils.isEmpty(value.toString())) {
                return new GetTelByHouseIdsModel();
            }
            telByHouseIdsModel = gson.fromJson(value.toString(), new TypeToken<GetTelByHouseIdsModel>() {
            }.getType());
        }
        return telByHouseIdsModel;
    }

    public HouseModel getDefaultHouseModel() {
        if (mHouseModel == null) {
            Object value = SPUtils.get(mContext, getUserId() + Constants.SP_KEY_SWITCH_HOUSE, "");
            if (value == null) {
                return new HouseModel();
            } else if (TextUtils.isEmpty(value.toString())) {
                return new HouseModel();
            }
            mHouseModel = gson.fromJson(value.toString(), new TypeToken<HouseModel>() {
            }.getType());
        }
        return mHouseModel;
    }

    public void cleaCurHouse() {
        // Clearing both the field and the stored string makes getDefaultHouseModel fall back to a
        // fresh HouseModel.
        mHouseModel = null;
        SPUtils.put(getContext(), getUserId() + Constants.SP_KEY_SWITCH_HOUSE, "");
    }


    public void saveCityModel(@Nonnull CityModel city) {
        cityModel = city;
        // Logs the city as fastjson JSON at error level, while the stored copy is written with
        // Gson.
        Log.e("Manager", "saveCityModel---> " + JSONObject.toJSONString(cityModel));
        SPUtils.put(getContext(), getUserId() + Constants.SP_KEY_SELECTED_CITY, gson.toJson(city));
    }

    public CityModel getCityModel() {
        if (cityModel == null) {
            Object value = SPUtils.get(mContext, getUserId() + Constants.SP_KEY_SELECTED_CITY, "");
            if (value == null) {
                return new CityModel();
            } else if (TextUtils.isEmpty(value.toString())) {
                return new CityModel();
            }
            cityModel = gson.fromJson(value.toString(), new TypeToken<CityModel>() {
            }.getType());
        }
        return cityModel;
    }

    /**
     * 清除城市缓存
     */
    public void cleanCityModel() {
        // Also changes the history divide key, because getCityModel then returns an empty
        // CityModel until a city is saved again.
        cityModel = null;
        SPUtils.put(getContext(), getUserId() + Constants.SP_KEY_SELECTED_CITY, "");
    }


    public DivideModel getDivideModel() {
        if (divideModel == null) {
            Object value = SPUtils.get(mContext, getUserId() + Constants.SP_KEY_SELECTED_DIVIDE, "");
            if (value == null) {
                return new DivideModel();
            } else if (TextUtils.isEmpty(value.toString())) {
                return new DivideModel();
            }
            divideModel = gson.fromJson(value.toString(), new TypeToken<DivideModel>() {
            }.getType());
        }
        return divideModel;
    }

    public void saveDivideModel(@Nonnull DivideModel divideModel) {
        this.divideModel = divideModel;
        Log.e("Manager", "divideModel" + JSONObject.toJSONString(divideModel));
        SPUtils.put(getContext(), getUserId() + Constants.SP_KEY_SELECTED_DIVIDE, gson.toJson(divideModel));
    }

    public void cleaCurDivide() {
        divideModel = null;
        SPUtils.put(getContext(), getUserId() + Constants.SP_KEY_SELECTED_DIVIDE, "");
    }

    /**
     * Zero also means "not loaded yet"; see getCurPageIndex.
     */
    private int pageIndex = 0;

    public void saveCurPageIndex(int index) {
        this.pageIndex = index;
        SPUtils.put(getContext(), getUserId() + Constants.SP_KEY_PAGE_INDEX, pageIndex);
    }

    public int getCurPageIndex() {
        try {
            // Because 0 means not loaded, a stored index of 0 triggers a store read on every call.
            // After saveCurPageIndex(2), later calls return 2 from memory.
            if (pageIndex == 0) {
                Object value = SPUtils.get(getContext(), getUserId() + Constants.SP_KEY_PAGE_INDEX, 0);
                if (value == null) {
                    return 0;
                } else {
                    // The cast requires the stored value to be an Integer; any other type throws,
                    // and the catch resets the index to 0.
                    pageIndex = (int) value;
                }
            }
        } catch (Exception e) {
            pageIndex = 0;
        }
        return pageIndex;
    }

    public void cleanPageIndex() {
        pageIndex = 0;
        // Writes the int 0 rather than an empty string, so the cast in getCurPageIndex still
        // succeeds.
        SPUtils.put(getContext(), getUserId() + Constants.SP_KEY_PAGE_INDEX, 0);
    }

}
