/*
 * A process-wide singleton that reads the logged-in user's data from shared preferences via
 * SPUtils and deserializes it with Gson. Most per-user keys are the stored user id plus a
 * Constants key, so each lookup first calls getUserId. Only the password and the house list are
 * cached in fields after a read; the other getters read storage on every call. clear() resets the
 * in-memory fields but leaves stored preferences untouched.
 */
package com.example.unimmodule;

import android.content.Context;
import android.text.TextUtils;

import com.fenritor.app.base.BasicApplication;
import com.fenritor.app.base.util.SPUtils;
import com.fenritor.app.library.member.model.CityModel;
import com.fenritor.app.library.member.model.DivideModel;
import com.fenritor.app.library.member.model.GetTelByHouseIdsModel;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.library.uc.user.model.UserInfoModel;
import com.fenritor.app.library.uc.user.model.UserModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 用户信息管理
 */

public class UserServiceManager {
    private String userId;
    //缓存token
    private String token;
    private String account;
    private String pwd;
    //当前用户UserModel
    private UserModel currentUserModel;
    //当前小区ID
    private String currentCommunityId;
    private List<HouseModel> houseModels;
    private List<DivideModel> divideModelList;
    private DivideModel divideModel;
    private HouseModel mHouseModel;
    private CityModel cityModel;
    private UserInfoModel userInfoModel;

    private Gson gson;
    private Context mContext;

    private UserServiceManager() {
        // Every preference read uses this BasicApplication instance as its context.
        this.mContext = BasicApplication.getInstance();
        this.gson = new Gson();
    }

    //清空缓存的用户数据
    public void clear() {
        userId = null;
        token = null;
        account = null;
        pwd = null;
        currentUserModel = null;
        houseModels = null;
        divideModelList = null;
        divideModel = null;
        cityModel = null;
        userInfoModel = null;
    }

    private static volatile UserServiceManager instance;

    /**
     * Uses double-checked locking; volatile on instance ensures the unlocked first check sees a
     * fully constructed object.
     */
    public static UserServiceManager getInstance() {
        if (instance == null) {
            synchronized (UserServiceManager.class) {
                if (instance == null) {
                    instance = new UserServiceManager();
                }
            }
        }
        return instance;
    }

    //获取当前用户Model
    public UserModel getCurUserModel() {
        // Returns an empty UserModel when nothing is stored under userId + SP_KEY_CRU_USER, and
        // null if the read or parse throws, so callers face both cases.
        try {
            String userStr = SPUtils.get(mContext, getUserId() + Constants.SP_KEY_CRU_USER, "").toString();
            if (!TextUtils.isEmpty(userStr)) {
                Type type = new TypeToken<UserModel>() {
                }.getType();
                return gson.fromJson(userStr, type);
            }
            return new UserModel();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns "" on any failure. With an empty id, the per-user keys reduce to the bare constant;
     * for example, "" + SP_KEY_USER reads the key "SP_KEY_USER".
     */
    public String getUserId() {
        String result = "";
        try {
            result = SPUtils.get(mContext, Constants.SP_KEY_USERID, "").toString();
        } catch (Exception e) {

        }
        return result;
    }

    /**
     * Follows the same rules as getCurUserModel: an empty model when nothing is stored, and null
     * on a read or parse error.
     */
    public UserInfoModel getUser() {
        try {
            String userInfo = SPUtils.get(mContext, getUserId() + Constants.SP_KEY_USER, "").toString();
            if (!TextUtils.isEmpty(userInfo)) {
                Type type = new TypeToken<UserInfoModel>() {
                }.getType();
                return gson.fromJson(userInfo, type);
            }
            return new UserInfoModel();
        } catch (Exception e) {
            return null;
        }
    }

    public String getToken() {
        String result = "";
        try {
            // Both token keys are literal strings that are not prefixed by the user id.
            result = SPUtils.get(getContext(), "KEY_TOKEN", "").toString();
        } catch (Exception e) {

        }
        return result;
    }

    public String getTokenizer() {
        try {
            return SPUtils.get(getContext(), "KEY_TOKEN_TOKENIZER", "").toString();
        } catch (Exception e) {

        }
        return "";
    }

    //获取密码
    public String getPwd() {
        // Caches the password after the first non-empty read; an empty stored value is read again
        // on every call.
        String result = "";
        try {
            if (TextUtils.isEmpty(pwd))
                pwd = SPUtils.get(getContext(), Constants.SP_KEY_PASSWORD, "").toString();
            result = pwd;
        } catch (Exception e) {

        }
        return result;
    }

    /**
     * A Gson parse error is not caught here and reaches the caller; unimpEventCurrentHouse wraps
     * its use in a try.
     */
    public GetTelByHouseIdsModel getHoseKeep() {
        Object telByHouseIds = SPUtils.get(mContext, getUserId() + Constants.SP_KEY_SWITCH_HOSEKEEP, "");
        if (telByHouseIds == null) {
            return new GetTelByHouseIdsModel();
        } else if (!TextUtils.isEmpty(telByHouseIds.toString())) {
            Type type = new TypeToken<GetTelByHouseIdsModel>() {
            }.getType();
            return gson.fromJson(telByHouseIds.toString(), type);
        } else {
            return new GetTelByHouseIdsModel();
        }
    }

    /**
     * Follows the getHoseKeep pattern: a new empty model when nothing is stored, and parse errors
     * go to the caller.
     */
    public HouseModel getDefaultHouseModel() {
        Object localDefaultHouse = SPUtils.get(mContext, getUserId() + Constants.SP_KEY_SWITCH_HOUSE, "");
        if (localDefaultHouse == null) {
            return new HouseModel();
        } else if (!TextUtils.isEmpty(localDefaultHouse.toString())) {
            Type type = new TypeToken<HouseModel>() {
            }.getType();
            return gson.fromJson(localDefaultHouse.toString(), type);
        } else {
            return new HouseModel();
        }
    }

    /**
     * Returns null rather than an empty list when nothing is stored, and that null is not cached.
     * Once loaded, the list stays cached and later storage changes go unseen until clear(). A
     * parse failure is swallowed and returns whatever the field held.
     */
    public List<HouseModel> getHouse() {
        try {
            if (houseModels == null) {
                String result = SPUtils.get(getContext(), getUserId() + Constants.SP_KEY_SELECTED_HOUSE, "").toString();
                if (!TextUtils.isEmpty(result)) {
                    houseModels = gson.fromJson(result, new TypeToken<List<HouseModel>>() {
                    }.getType());
                } else {
                    return null;
                }
            }
        } catch (Exception e) {

        }
        return houseModels;
    }


    /**
     * Reads storage on every call and never caches; it returns a new DivideModel when nothing is
     * stored.
     */
    public DivideModel getDivideModel() {
        Object localSelectedDivide = SPUtils.get(mContext, getUserId() + Constants.SP_KEY_SELECTED_DIVIDE, "");
        if (localSelectedDivide == null) {
            return new DivideModel();
        } else if (!TextUtils.isEmpty(localSelectedDivide.toString())) {
            Type type = new TypeToken<DivideModel>() {
            }.getType();
            return gson.fromJson(localSelectedDivide.toString(), type);
        } else {
            return new DivideModel();
        }
    }

    public Context getContext() {
        return mContext;
    }
}
