/*
 * Sorts a list of divisions in place by the pinyin of their names. sortList installs a global
 * Pinyin configuration with one extra dictionary entry. transferList then stores each name's
 * uppercase pinyin and first letter, and bubble-sorts the list through exchangeNameOrder. Last, it
 * moves every entry whose first letter is "#" to the end.
 */
package com.fenritor.app.common.utils;

import android.text.TextUtils;

import com.fenritor.app.library.member.model.DivideModel;
import com.github.promeg.pinyinhelper.Pinyin;
import com.github.promeg.pinyinhelper.PinyinMapDict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 按名称进行本地排序
 */
public class ChineseSortUtilDivide {

    /**
     * 排序入口
     *
     * @param divideList 行政列表
     */
    public static void sortList(List<DivideModel> divideList) {
        // Pinyin.init replaces the library's global configuration, so it also affects later
        // conversions elsewhere in the process.
        Pinyin.init(Pinyin.newConfig().with(new PinyinMapDict() {
            @Override
            public Map<String, String[]> mapping() {
                HashMap<String, String[]> map = new HashMap<>();
                map.put("长", new String[]{"CHANGE"});
                return map;
            }
        }));
        //汉字转换成拼音
        transferList(divideList);
    }

    private static void transferList(List<DivideModel> divideList) {
        for (DivideModel divide : divideList) {
            // Entries with an empty name or null pinyin keep whatever pinyin fields they already
            // had, and exchangeNameOrder still reads those fields.
            if (TextUtils.isEmpty(divide.getDivName())) {
                continue;
            }
            String pinyinName = Pinyin.toPinyin(divide.getDivName(),"");
            if (pinyinName == null) {
                continue;
            }
            divide.setDivNamePinyin(pinyinName.toUpperCase());
            char pinyinFirst = Pinyin
                    .toPinyin(divide.getDivName(), "")
                    .substring(0, 1).toUpperCase()
                    .charAt(0);
            // After toUpperCase, normally only codes 65 to 90 (A to Z) pass; a name starting with
            // a digit or symbol, such as "1号", gets "#".
            if (pinyinFirst > 64 && pinyinFirst < 91 || pinyinFirst > 96 && pinyinFirst <= 'z') {
                divide.setDivNameFirstPinyin(Character.toString(pinyinFirst));
            } else {
                divide.setDivNameFirstPinyin("#");
            }
        }
        // In this bubble sort, pass i moves the largest remaining pinyin to index n-1-i, so the
        // inner loop stops there; for n=4 the passes make 3, 2, then 1 comparisons.
        for(int i=0; i < divideList.size() - 1; i++){
            for(int j = 0; j < divideList.size() - 1 - i; j++){
                exchangeNameOrder(j,divideList);
            }
        }

        List<DivideModel> list1=new ArrayList<>();
        List<DivideModel> list2=new ArrayList<>();

        // Splitting into two lists keeps the sorted order inside each group: lettered names come
        // first, and "#" names follow.
        for(int i=0;i<divideList.size();i++){
            if(Objects.equals(divideList.get(i).getDivNameFirstPinyin(), "#")){
                list1.add(divideList.get(i));
            }else{
                list2.add(divideList.get(i));
            }
        }
        divideList.clear();
        divideList.addAll(list2);
        divideList.addAll(list1);
    }
    /**
     * Compares the neighbours at number and number+1 and swaps them when the left pinyin is
     * greater; number must be below size-1.
     */
    private static void exchangeNameOrder(int number,List<DivideModel> divideList){
        DivideModel infor;
        String pinyinName1 = divideList.get(number).getDivNamePinyin();
        String pinyinName2 = divideList.get(number + 1).getDivNamePinyin();
        // Compare up to the shorter length so charAt stays in range; if one pinyin is a prefix of
        // the other, e.g. "LI" and "LIU", the shorter one is placed first.
        int compare = pinyinName1.length() >= pinyinName2.length() ? pinyinName2.length():pinyinName1.length();
        for(int j = 0; j < compare; j++){
            char char1 = pinyinName1.charAt(j);
            char char2 = pinyinName2.charAt(j);
            // The first differing character decides, and equal neighbours are never swapped, so
            // the sort is stable.
            if(char1 < char2){
                break;
            } else if(char1 > char2){
                infor = divideList.get(number);
                divideList.set(number,divideList.get(number + 1));
                divideList.set((number + 1),infor);
                break;
            }
        }
        if(pinyinName1.length() > pinyinName2.length() && pinyinName1.startsWith(pinyinName2)){
            infor = divideList.get(number);
            divideList.set(number,divideList.get(number + 1));
            divideList.set((number + 1),infor);
        }
    }
}
