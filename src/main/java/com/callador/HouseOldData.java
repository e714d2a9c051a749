/*
 * A plain mutable bean for a house card. Each scalar field has a getter and a setter that store
 * the value unchecked, and labels is a list that the object creates and keeps itself.
 */
package com.callador;

import java.util.ArrayList;
import java.util.List;

/**
 * A second-hand or rented house card read from a house message's JSON (houseType 1 or 3).
 */
public class HouseOldData {
    private int id;
    private String name;
    private String areaName;
    private String cover;
    private int room;
    private int area;
    private int price;
    private int rent;
    private int houseType;
    private int hall;
    /**
     * Starts as an empty list and has no setter, so getLabels returns a list rather than null
     * unless the field is overwritten through field access.
     */
    private List<String> labels = new ArrayList<>();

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

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getRoom() {
        return room;
    }

    public void setRoom(int room) {
        this.room = room;
    }

    public int getArea() {
        return area;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getRent() {
        return rent;
    }

    public void setRent(int rent) {
        this.rent = rent;
    }

    public int getHouseType() {
        return houseType;
    }

    public void setHouseType(int houseType) {
        this.houseType = houseType;
    }

    public int getHall() {
        return hall;
    }

    public void setHall(int hall) {
        this.hall = hall;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes labels changes
     * this object's labels directly.
     */
    public List<String> getLabels() {
        return labels;
    }
}
