/*
 * Fills each CityModel with the pinyin of its city name and an uppercase first letter, then
 * reorders the list in place by that letter. sortList configures Pinyin with the city-name
 * dictionary before transferList converts names; a bubble sort then calls exchangeNameOrder on
 * adjacent pairs.
 */
package com.fenritor.app.common.utils;

import android.text.TextUtils;

import com.fenritor.app.library.member.model.CityModel;
import com.github.promeg.pinyinhelper.Pinyin;
import com.github.promeg.tinypinyin.lexicons.java.cncity.CnCityDict;

import java.util.List;

public class ChineseSortUtil {
    public static void sortList(List<CityModel> dataList) {
        // 使用城市地名词典初始化拼音转换
        Pinyin.init(Pinyin.newConfig()
                .with(CnCityDict.getInstance()));
        transferList(dataList);
    }

    private static void transferList(List<CityModel> dataList) {
        for (CityModel cityModel : dataList) {
            // Cities with an empty name keep whatever first letter they already had but still take
            // part in the sort.
            if (TextUtils.isEmpty(cityModel.getCityName())) {
                continue;
            }
            String cityNamePinyin = Pinyin.toPinyin(cityModel.getCityName(), "");
            // A name converting to "BEIJING" yields "B"; one starting with a digit yields "#",
            // which sorts below 'A', so such cities come first.
            String firstPinyin = cityNamePinyin.substring(0, 1).toUpperCase();
            char ch = firstPinyin.charAt(0);
            if ((ch >= 'A' && ch <= 'Z') || (ch >= 'a' && ch <= 'z')) {
                cityModel.setCityNameFirstPinyin(firstPinyin);
            } else {
                cityModel.setCityNameFirstPinyin("#");
            }
            cityModel.setCityNamePinyin(cityNamePinyin);
        }
        // Each pass moves the largest remaining key to the end, so n cities take n-1 passes; equal
        // keys never swap, so cities sharing a letter keep input order.
        for (int i = 0; i < dataList.size() - 1; i++) {
            for (int j = 0; j < dataList.size() - 1 - i; j++) {
                exchangeNameOrder(j, dataList);
            }
        }
    }

    /**
     * @param j            比较排序
     * @param cityModelList 进行排序的数组
     */
    private static void exchangeNameOrder(int j, List<CityModel> cityModelList) {
        String n1 = cityModelList.get(j).getCityNameFirstPinyin();
        String n2 = cityModelList.get(j + 1).getCityNameFirstPinyin();
        cityModelList.get(j).setCityNameFirstPinyin(n1);
        cityModelList.get(j + 1).setCityNameFirstPinyin(n2);
        int minLength = n1.length() >= n2.length() ? n2.length() : n1.length();
        for (int k = 0; k < minLength; k++) {
            char a1 = n1.charAt(k);
            char a2 = n2.charAt(k);
            if (a1 < a2) {
                break;
            } else if (a1 > a2) {
                CityModel temp = cityModelList.get(j);
                cityModelList.set(j, cityModelList.get(j + 1));
                cityModelList.set(j + 1, temp);
                break;
            }
        }
    }
}
