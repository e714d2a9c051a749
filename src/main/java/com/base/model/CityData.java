/*
 * Holds one province parsed from JSON by Gson, with its cities as FirstChildrenBean entries.
 * CityManager builds one of these per province object and searches its cities by id and by name.
 */
package com.base.model;

import com.google.gson.Gson;

import java.util.List;

/**
 * A province with its cities.
 */
public class CityData {

    private String id;
    private String name;
    private List<FirstChildrenBean> firstChildren;

    /**
     * Makes a new Gson on every call. Keys missing from the JSON leave fields null, firstChildren
     * included.
     */
    public static CityData parseJsonToBean(String json) {
        return new Gson().fromJson(json, CityData.class);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<FirstChildrenBean> getFirstChildren() {
        return firstChildren;
    }

    public static class FirstChildrenBean {

        private String id;
        private String name;
        private String parentId;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getParentId() {
            return parentId;
        }
    }
}
