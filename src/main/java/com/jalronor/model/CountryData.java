package com.jalronor.model;

/**
 * A country as listed in the assets' country data: id and Chinese name.
 */
public class CountryData {

    private String id;
    private String cname;

    public String getId() {
        return id;
    }

    public String getCname() {
        return cname;
    }
}
