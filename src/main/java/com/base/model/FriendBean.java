/*
 * Plain serializable holder of one user record: private fields, getters and a few setters, with no
 * logic of its own. Any field that is not filled keeps its Java default: 0 or 0.0 for numbers,
 * null for strings, lists and pet. Readers must therefore treat those values as not sent. Because
 * the class is Serializable, a whole user can travel in an Intent extra or a Bundle, and any field
 * type added later must be Serializable too, or serialization fails.
 */
package com.base.model;

import java.io.Serializable;
import java.util.List;

/**
 * A user as the server gives it: the logged-in user (with token, wallet and match settings), a
 * friend, a match card or a member (with focus, block and distance as seen by the asking user).
 */
public class FriendBean implements Serializable {

    private int id;
    private String token;
    private String phone;
    private String name;
    private String icon;
    private String info;
    private int sex;
    /**
     * In yyyy-MM-dd form, this is what CommonUtil.getAgeFromBirthTime and getConstellationDate
     * parse. Any other form gives age 0 and constellation date "0".
     */
    private String birthdate;
    private String remark;
    /**
     * Can be null rather than empty when no list was set. CommonUtil.isBlank treats both cases as
     * blank.
     */
    private List<String> album;
    private List<String> interests;
    private String petName;
    private String setBackgroundImage;
    /**
     * Pet must stay Serializable as well, because serializing a FriendBean also writes its Pet.
     */
    private Pet pet;
    private int isVip;
    private long endTime;
    private int money;
    private int userRank;
    private int status;
    private int focus;
    private int block;
    private int push;
    /**
     * provinceId and cityId are ints here, while CityManager.getCityName compares String ids, so a
     * cityId must be turned into text before that lookup.
     */
    private int provinceId;
    private int cityId;
    private double latitude;
    private double longitude;
    private double distance;
    private int nbrowseNum;
    private int nfansNum;
    private long ctime;
    private int searchFriendSex;
    private int searchFriendScope;
    /**
     * The minimum and maximum ages are separate ints. Nothing in this class keeps the minimum at
     * or below the maximum.
     */
    private int searchFriendMinAge;
    private int searchFriendMaxAge;

    public int getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    /**
     * Only token, name, icon, info, birthdate, album, petName, money and block have setters. Every
     * other field changes only when the object is replaced.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public String getPhone() {
        return phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getSex() {
        return sex;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public String getRemark() {
        return remark;
    }

    public List<String> getAlbum() {
        return album;
    }

    public void setAlbum(List<String> album) {
        this.album = album;
    }

    public List<String> getInterests() {
        return interests;
    }

    public String getPetName() {
        return petName;
    }

    public void setPetName(String petName) {
        this.petName = petName;
    }

    public String getSetBackgroundImage() {
        return setBackgroundImage;
    }

    public Pet getPet() {
        return pet;
    }

    public int getIsVip() {
        return isVip;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public int getUserRank() {
        return userRank;
    }

    public int getStatus() {
        return status;
    }

    public int getFocus() {
        return focus;
    }

    public int getBlock() {
        return block;
    }

    public void setBlock(int block) {
        this.block = block;
    }

    public int getPush() {
        return push;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public int getCityId() {
        return cityId;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getDistance() {
        return distance;
    }

    public int getNbrowseNum() {
        return nbrowseNum;
    }

    public int getNfansNum() {
        return nfansNum;
    }

    public long getCtime() {
        return ctime;
    }

    public int getSearchFriendSex() {
        return searchFriendSex;
    }

    public int getSearchFriendScope() {
        return searchFriendScope;
    }

    public int getSearchFriendMinAge() {
        return searchFriendMinAge;
    }

    public int getSearchFriendMaxAge() {
        return searchFriendMaxAge;
    }
}
