/*
 * Sorts members in place by the first pinyin letter of their names, using the city-name dictionary
 * for conversion. transferList stores that letter, or "#" for a non-letter, in the
 * city-name-first-pinyin field. It then bubble-sorts by that field through exchangeNameOrder.
 */
package com.fenritor.app.common.utils;

import com.fenritor.app.library.member.model.UserHouseRef;
import com.github.promeg.pinyinhelper.Pinyin;
import com.github.promeg.tinypinyin.lexicons.java.cncity.CnCityDict;

import java.util.List;

/**
 * 按名称进行本地排序
 */
public class ChineseSortUtilPerson {

    /**
     * 排序入口
     *
     * @param person 成员列表
     */
    public static void sortList(List<UserHouseRef.MemberHouseRef> person) {
        Pinyin.init(Pinyin.newConfig().with(CnCityDict.getInstance()));
        //汉字转换成拼音
        transferList(person);
    }

    private static void transferList(List<UserHouseRef.MemberHouseRef> person) {
        for (UserHouseRef.MemberHouseRef perInfo : person) {
            // A member with a null name gets no letter from this loop.
            if (perInfo.getMemberName() == null) {
                continue;
            }
            char cityFirstPinyin = Pinyin
                    .toPinyin(perInfo.getMemberName(), "")
                    .substring(0, 1).toUpperCase()
                    .charAt(0);
            if (cityFirstPinyin > 64 && cityFirstPinyin < 91 || cityFirstPinyin > 96 && cityFirstPinyin <= 'z') {
                perInfo.setCityNameFirstPinyin(Character.toString(cityFirstPinyin));
            } else {
                perInfo.setCityNameFirstPinyin("#");
            }
        }
        // Only the one-letter field is compared, so members who share an initial keep their input
        // order. "#" (code 35) sorts before "A" (65), so those members come first.
        for(int i=0; i < person.size() - 1; i++){
            for(int j = 0; j < person.size() - 1 - i; j++){
                exchangeNameOrder(j,person);
            }
        }
    }
    private static void exchangeNameOrder(int number,List<UserHouseRef.MemberHouseRef> person){
        UserHouseRef.MemberHouseRef infor;
        String pinyinName1 = person.get(number).getCityNameFirstPinyin();
        String pinyinName2 = person.get(number + 1).getCityNameFirstPinyin();
        person.get(number).setCityNameFirstPinyin(pinyinName1);
        person.get(number + 1).setCityNameFirstPinyin(pinyinName2);
        int compare = pinyinName1.length() >= pinyinName2.length() ? pinyinName2.length():pinyinName1.length();
        for(int j = 0; j < compare; j++){
            char char1 = pinyinName1.charAt(j);
            char char2 = pinyinName2.charAt(j);
            // It swaps only when the left letter is strictly greater; for example, "W" then "L"
            // becomes "L", "W".
            if(char1 < char2){
                break;
            } else if(char1 > char2){
                infor = person.get(number);
                person.set(number,person.get(number + 1));
                person.set((number + 1),infor);
                break;
            }
        }
    }

}
