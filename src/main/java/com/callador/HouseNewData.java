/*
 * A plain mutable bean whose getters and setters read and store each field as given, with no
 * checks and no link between fields.
 */
package com.callador;

/**
 * A new-build house card read from a house message's JSON (houseType 2 or 4).
 */
public class HouseNewData {
    private int id;
    private String name;
    private String place;
    private String cover;
    /**
     * Nothing ties minPrice to maxPrice, or minBuildArea to maxBuildArea. Each setter stores its
     * value alone, so a min can end up above its max, and display code must not assume the order.
     */
    private int minPrice;
    private int maxPrice;
    private int minBuildArea;
    private int maxBuildArea;
    private int houseType;
    /**
     * Like name, place and cover, this stays null until it is set, while the int fields start at
     * 0, so an unfilled object reads as zero prices with no unit.
     */
    private String priceUnit;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(int minPrice) {
        this.minPrice = minPrice;
    }

    public int getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(int maxPrice) {
        this.maxPrice = maxPrice;
    }

    public int getMinBuildArea() {
        return minBuildArea;
    }

    public void setMinBuildArea(int minBuildArea) {
        this.minBuildArea = minBuildArea;
    }

    public int getMaxBuildArea() {
        return maxBuildArea;
    }

    public void setMaxBuildArea(int maxBuildArea) {
        this.maxBuildArea = maxBuildArea;
    }

    public int getHouseType() {
        return houseType;
    }

    public void setHouseType(int houseType) {
        this.houseType = houseType;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }
}
