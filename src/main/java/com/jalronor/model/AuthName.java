package com.jalronor.model;

/**
 * The user's real-name check: its status (0 under review, 1 passed, 2 refused) and the
 * ID-card pictures sent; no data before the first submission.
 */
public class AuthName {

    private boolean success;
    private String msg;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int status;
        private String idCardImg;
        private String idCardBackImg;

        public int getStatus() {
            return status;
        }

        public String getIdCardImg() {
            return idCardImg;
        }

        public String getIdCardBackImg() {
            return idCardBackImg;
        }
    }
}
