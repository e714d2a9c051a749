/*
 * Serializable holder of a pet's state, with two nested holders: one for level progress, and one
 * for the kind's name and image per form. It has getters only, so every value comes from the data
 * it was built from.
 */
package com.base.model;

import java.io.Serializable;

/**
 * A user's pet: an egg until it hatches (hatch 1), then in form 1 to 3 of its kind (pet), with its
 * needs (eat, clean, mood, intelligence: 0 to 100) and its level.
 */
public class Pet implements Serializable {

    private String name;
    /**
     * hatch is an int, not a boolean. By the class comment, 1 means hatched, so 0, which is also
     * the default when unset, reads as still an egg.
     */
    private int hatch;
    private long hatchTime;
    /**
     * form selects one of PetBean's formOne, formTwo or formThree name and image pairs. A value
     * outside 1 to 3, such as the default 0, matches none of them.
     */
    private int form;
    private int power;
    /**
     * eat, clean, mood and intelligence share the 0 to 100 scale, and nothing in this class clamps
     * them to it.
     */
    private int eat;
    private int clean;
    private int mood;
    private int intelligence;
    private LevelInfoBean levelInfo;
    private PetBean pet;

    public String getName() {
        return name;
    }

    public int getHatch() {
        return hatch;
    }

    public long getHatchTime() {
        return hatchTime;
    }

    public int getForm() {
        return form;
    }

    public int getPower() {
        return power;
    }

    public int getEat() {
        return eat;
    }

    public int getClean() {
        return clean;
    }

    public int getMood() {
        return mood;
    }

    public int getIntelligence() {
        return intelligence;
    }

    public LevelInfoBean getLevelInfo() {
        return levelInfo;
    }

    public PetBean getPet() {
        return pet;
    }

    /**
     * The nested holders are Serializable too, because serializing a Pet also writes its levelInfo
     * and its pet.
     */
    public static class LevelInfoBean implements Serializable {

        private int level;
        private int num;
        private int maxNum;

        public int getLevel() {
            return level;
        }

        public int getNum() {
            return num;
        }

        public int getMaxNum() {
            return maxNum;
        }
    }

    /**
     * The kind of pet: its rating (level 1 to 6) and the picture and name of each form.
     */
    public static class PetBean implements Serializable {

        /**
         * This level is the kind's rating, not the pet's own level; the pet's own level is
         * levelInfo.getLevel().
         */
        private int level;
        private String formOneName;
        private String formTwoName;
        private String formThreeName;
        private String formOneImg;
        private String formTwoImg;
        private String formThreeImg;

        public int getLevel() {
            return level;
        }

        public String getFormOneName() {
            return formOneName;
        }

        public String getFormTwoName() {
            return formTwoName;
        }

        public String getFormThreeName() {
            return formThreeName;
        }

        public String getFormOneImg() {
            return formOneImg;
        }

        public String getFormTwoImg() {
            return formTwoImg;
        }

        public String getFormThreeImg() {
            return formThreeImg;
        }
    }
}
