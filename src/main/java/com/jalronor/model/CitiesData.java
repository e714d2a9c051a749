package com.jalronor.model;

/**
 * A city outside China as listed in the assets' city data: id and Chinese name.
 */
public class CitiesData {

    private String id;
    private String cname;

    public String getId() {
        return id;
    }

    public String getCname() {
        return cname;
    }
}
