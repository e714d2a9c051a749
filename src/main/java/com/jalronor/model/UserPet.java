package com.jalronor.model;

import com.base.model.Pet;

/**
 * The user's pet, or no data when the user has not picked an egg yet.
 */
public class UserPet {

    private boolean success;
    private String msg;
    private Pet data;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public Pet getData() {
        return data;
    }
}
