/*
 * Sorts house and building lists in place by comparing names character by character. Houses are
 * ordered by the pinyin of their code with the dashes removed. Buildings are ordered by a stored
 * uppercase pinyin of the name; transferList computes it before sorting and also uses it to move
 * names that do not start with a letter to the end. Each sort is a bubble sort that calls an
 * exchange method on adjacent pairs.
 */
package com.fenritor.app.common.utils;

import com.fenritor.app.library.member.model.BuildingModel;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.library.member.model.UnitModel;
import com.github.promeg.pinyinhelper.Pinyin;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 按名称进行本地排序
 */
public class ChineseSortUtilUnit {


    public static void transferListHouse(List<HouseModel> houseList) {
        for(int i=0; i < houseList.size() - 1; i++){
            for(int j = 0; j < houseList.size() - 1 - i; j++){
                exchangeNameOrderHouse(j,houseList);
            }
        }
    }

    private static void exchangeNameOrderHouse(int number,List<HouseModel> houseList){
        HouseModel infor;
        // Pinyin is recomputed on every comparison rather than stored. Removing "-" means "1-201"
        // compares as "1201".
        String pinyinName1 = Pinyin.toPinyin(houseList.get(number).getHouseCode().replaceAll("-",""),"");
        String pinyinName2 = Pinyin.toPinyin(houseList.get(number + 1).getHouseCode().replaceAll("-",""),"");
        int compare = pinyinName1.length() >= pinyinName2.length() ? pinyinName2.length():pinyinName1.length();
        // Unlike the building comparison, a code that is a prefix of its neighbour, such as "12"
        // before "120", keeps its position.
        for(int j = 0; j < compare; j++){
            char char1 = pinyinName1.charAt(j);
            char char2 = pinyinName2.charAt(j);
            // Digits compare as characters, not numbers: "10" sorts before "9" because '1' is
            // below '9'.
            if(char1 < char2){
                break;
            } else if(char1 > char2){
                infor = houseList.get(number);
                houseList.set(number,houseList.get(number + 1));
                houseList.set((number + 1),infor);
                break;
            }
        }
    }

    /**
     * Relies on each building's pinyin already being set, as transferList does; this method does
     * not compute it.
     */
    public static void transferListBuild(List<BuildingModel> buildingList) {
        for(int i=0; i < buildingList.size() - 1; i++){
            for(int j = 0; j < buildingList.size() - 1 - i; j++){
                exchangeNameOrderBuild(j,buildingList);
            }
        }
    }

    public static void transferList(List<BuildingModel> buildingList) {
        for (BuildingModel build : buildingList) {
            // This loop has no empty-name check, so each building name must be non-empty for
            // substring(0, 1) on the next line.
            build.setBuildingNamePinyin(Pinyin.toPinyin(build.getBuildingName(),"").toUpperCase());
            char buildFirstPinyin = Pinyin.toPinyin(build.getBuildingName(),"").substring(0, 1).toUpperCase().charAt(0);
            if (buildFirstPinyin > 64 && buildFirstPinyin < 91 || buildFirstPinyin > 96 && buildFirstPinyin <= 'z') {
                build.setBuildNameFirstPinyin(Character.toString(buildFirstPinyin));
            } else {
                build.setBuildNameFirstPinyin("#");
            }
        }
        // This is the same bubble sort as transferListBuild, run after the pinyin fields are
        // filled.
        for(int i=0; i < buildingList.size() - 1; i++){
            for(int j = 0; j < buildingList.size() - 1 - i; j++){
                exchangeNameOrderBuild(j,buildingList);
            }
        }

        List<BuildingModel> list1=new ArrayList<>();
        List<BuildingModel> list2=new ArrayList<>();

        for(int i=0;i<buildingList.size();i++){
            if(Objects.equals(buildingList.get(i).getBuildNameFirstPinyin(), "#")){
                list1.add(buildingList.get(i));
            }else{
                list2.add(buildingList.get(i));
            }
        }
        // Lettered buildings come first in sorted order, then the "#" group, which also keeps its
        // sorted order.
        buildingList.clear();
        buildingList.addAll(list2);
        buildingList.addAll(list1);
    }

    private static void exchangeNameOrderBuild(int number,List<BuildingModel> buildList){
        BuildingModel infor;
        String pinyinName1 = buildList.get(number).getBuildingNamePinyin();
        String pinyinName2 = buildList.get(number + 1).getBuildingNamePinyin();
        // Shorter length bounds the loop; a pinyin that is a prefix of its neighbour is placed
        // before it.
        int compare = pinyinName1.length() >= pinyinName2.length() ? pinyinName2.length():pinyinName1.length();
        for(int j = 0; j < compare; j++){
            char char1 = pinyinName1.charAt(j);
            char char2 = pinyinName2.charAt(j);
            if(char1 < char2){
                break;
            } else if(char1 > char2){
                infor = buildList.get(number);
                buildList.set(number,buildList.get(number + 1));
                buildList.set((number + 1),infor);
                break;
            }
        }
        if(pinyinName1.length() > pinyinName2.length() && pinyinName1.startsWith(pinyinName2)){
            infor = buildList.get(number);
            buildList.set(number,buildList.get(number + 1));
            buildList.set((number + 1),infor);
        }
    }

    public static void transferListUnit(List<UnitModel> unitList) {
        for(int i=0; i < unitList.size() - 1; i++){
            for(int j = 0; j < unitList.size() - 1 - i; j++){
                exchangeNameOrder(j,unitList);
            }
        }
    }
    private static void exchangeNameOrder(int number,List<UnitModel> uModel){

    }
}
