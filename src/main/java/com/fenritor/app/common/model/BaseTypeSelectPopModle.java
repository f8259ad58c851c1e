/*
 * One node of a dictionary: an entry's key and name, the keyName of its dictionary type, and a
 * list of child nodes of the same class holding the options.
 */
package com.fenritor.app.common.model;

import java.util.List;

/**
 * 通用字典数据：每个字典类型(keyName)带一组选项
 */
public class BaseTypeSelectPopModle {
    private String key;
    private String name;
    private String keyName;
    /**
     * No initial value, so this is null until set; code walking the nodes must check it before
     * iterating.
     */
    private List<BaseTypeSelectPopModle> baseTypeSelectPopModleList;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKeyName() {
        return keyName;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public List<BaseTypeSelectPopModle> getBaseTypeSelectPopModleList() {
        return baseTypeSelectPopModleList;
    }

    public void setBaseTypeSelectPopModleList(List<BaseTypeSelectPopModle> baseTypeSelectPopModleList) {
        this.baseTypeSelectPopModleList = baseTypeSelectPopModleList;
    }
}
