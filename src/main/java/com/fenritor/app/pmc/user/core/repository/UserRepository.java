/*
 * Stores the logged-in user, that user's houses and the dynamic menu in the local Room database,
 * and reads them back. Each method sends its database work to an RxJava io thread. Read methods
 * return an empty MutableLiveData at once and fill it later with postValue, posting null when a
 * read fails. Models and entities are converted by writing one to JSON with Gson and parsing the
 * text as the other type, so only fields with matching JSON names carry over.
 */
package com.fenritor.app.pmc.user.core.repository;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.room.paging.LimitOffsetDataSource;

import com.alibaba.fastjson.JSONArray;
import com.fenritor.app.base.db.AppDatabase;
import com.fenritor.app.base.db.entity.AppModule;
import com.fenritor.app.base.db.entity.House;
import com.fenritor.app.base.db.entity.User;
import com.fenritor.app.common.application.CommonApplication;
import com.fenritor.app.common.repository.CommonRepository;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.library.uc.user.model.AppAuthMenuDetailVO;
import com.fenritor.app.library.uc.user.model.AppMenuModel;
import com.fenritor.app.library.uc.user.model.LoginModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class UserRepository extends CommonRepository {
    /**
     * Shared by the converters and by the JSON parsing in the read methods.
     */
    Gson gson = new Gson();
    /**
     * Taken from the application-wide database once, when the repository is constructed.
     */
    AppDatabase db = AppDatabase.getInstance(CommonApplication.getInstance());

    /**
     * 获取最近一次登录的用户信息
     */
    public LiveData<LoginModel> getLastUser(){
        // Observers see no value until the background query posts one, which may be null when no
        // user row exists.
        MutableLiveData<LoginModel> data = new MutableLiveData<>();
        // just(1) only emits once to start the lambda on the io thread; the emitted value itself
        // is never used.
        Observable.just(1)
                .subscribeOn(Schedulers.io())
                .doOnError(throwable -> {

                }).subscribe(
                i -> data.postValue(db.userDao().selectUserLastUpdate()), throwable -> data.postValue(null)
        );
        return data;
    }

    public void saveOrUpdateUser(LoginModel user){
        Observable.just(1)
                .subscribeOn(Schedulers.io())
                .subscribe(
                i -> {
                    // Runs on the io thread, so the caller returns before the row is written.
                    User tmp = converterUser(user);
                    db.userDao().insertUsers(tmp);
                }, throwable -> {

                }
        );
    }

    /**
     * A LoginModel field reaches User only if User has a field with the same JSON name; other User
     * fields keep their defaults.
     */
    private User converterUser(LoginModel loginModel){
        String json = gson.toJson(loginModel);
        return gson.fromJson(json, new TypeToken<User>() {}.getType());
    }


    private House converterHouse(HouseModel houseModel){
        String json = gson.toJson(houseModel);
        return gson.fromJson(json, new TypeToken<House>() {}.getType());
    }

    /**
     * The whole list goes to a single insert call once every model has been converted; an empty
     * list still reaches insert.
     */
    public void saveHouses(String userId,List<HouseModel> houseModels){
        Observable.just(1)
                .subscribeOn(Schedulers.io())
                .doOnError(throwable -> {

                }).subscribe(
                    i -> {
                        List<House> houses = new ArrayList<>();
                        for(HouseModel model : houseModels){
                            House tmp = converterHouse(model);
                            // HouseModel carries no user link that is used here, so each row is
                            // tagged with userId for the per-user query in getHouses.
                            tmp.setUserId(userId);
                            houses.add(tmp);
                        }
                        db.houseDao().insert(houses);
                    }, throwable -> {

                    }
        );
    }

    public LiveData<List<HouseModel>> getHouses(String userId){
        MutableLiveData<List<HouseModel>> data = new MutableLiveData<>();
        Observable.just(1)
                .subscribeOn(Schedulers.io())
                .doOnError(throwable -> {

                }).subscribe(
                i -> {
                    // Creates the data source from the DAO's factory and loads rows from offset 0
                    // with a count of Integer.MAX_VALUE, so every matching house comes back in one
                    // list. That list is then converted to HouseModel through JSON.
                    List<HouseModel> tmp = gson.fromJson(gson.toJson(((LimitOffsetDataSource<House>) db.houseDao().queryAll(userId).create()).loadRange(0, Integer.MAX_VALUE)), new TypeToken<List<HouseModel>>() {}.getType());
                    data.postValue(tmp);
                }, throwable -> data.postValue(null)
        );
        return data;
    }

    /**
     * 保存动态菜单
     * @param data 菜单数据
     */
    public void saveAppModule(AppMenuModel data){
        Observable.just(1)
                .subscribeOn(Schedulers.io())
                .doOnError(throwable -> {

                }).subscribe(
                i -> {
                    AppModule tmp = new AppModule();
                    // The menu detail list is stored as one fastjson string column and parsed
                    // again with Gson in getAppMenuModule.
                    String array = JSONArray.toJSONString(data.getAppAuthMenuDetailVO());

                    // The row is keyed by user and org, the same pair getAppMenuModule queries by.
                    tmp.setUserId(data.getUserId());
                    tmp.setOrgId(data.getOrgId());
                    tmp.setMenuDetail(array);
                    db.moduleDao().insert(tmp);
                }, throwable -> {

                }
        );
    }

    /**
     * 获取本地保存的动态菜单
     */
    public LiveData<AppMenuModel> getAppMenuModule(String userId, String orgId){
        Log.e("UserRepository","getAppMenuModule--> userId "+userId+" orgId "+orgId);
        MutableLiveData<AppMenuModel> data = new MutableLiveData<>();
        Observable.just(1)
                .subscribeOn(Schedulers.io())
                .doOnError(throwable -> {

                }).subscribe(
                i -> {
                    AppModule tmp = db.moduleDao().query(userId, orgId);
                    // A missing row posts null, the same value a failed read posts.
                    if(tmp == null){
                        data.postValue(null);
                    }else {
                        AppMenuModel result = new AppMenuModel();
                        result.setUserId(tmp.getUserId());
                        result.setOrgId(tmp.getOrgId());
                        // Rebuilds the detail list from the stored JSON text, which needs a
                        // generic TypeToken because the element type would otherwise be lost.
                        result.setAppAuthMenuDetailVO(gson.fromJson(tmp.getMenuDetail(), new TypeToken<List<AppAuthMenuDetailVO>>() {

                        }.getType()));
                        data.postValue(result);
                    }
                }, throwable -> data.postValue(null)
        );
        return data;
    }

}
