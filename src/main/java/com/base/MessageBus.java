/*
 * Builds immutable event messages: a caller sets any of the four fields on a MessageBus.Builder,
 * in any order, then calls build(). build() copies the builder's current values into a new
 * MessageBus, which offers getters only. Any field that was never set stays null.
 */
package com.base;

/**
 * 事件总线消息：codeType 说明事件，message 和 param1/param2 携带数据。
 */
public class MessageBus {

    private String codeType;
    private Object message;
    private String param1;
    private String param2;

    /**
     * This constructor is private, so a Builder is the only way to create a message. Values are
     * copied here, so changing the builder after build() leaves earlier messages unchanged.
     */
    private MessageBus(Builder builder) {
        this.codeType = builder.codeType;
        this.message = builder.message;
        this.param1 = builder.param1;
        this.param2 = builder.param2;
    }

    public String getCodeType() {
        return codeType;
    }

    public Object getMessage() {
        return message;
    }

    public String getParam1() {
        return param1;
    }

    public String getParam2() {
        return param2;
    }

    public static class Builder {
        private String codeType;
        private Object message;
        private String param1;
        private String param2;

        public Builder codeType(String codeType) {
            this.codeType = codeType;
            return this;
        }

        public Builder message(Object message) {
            this.message = message;
            return this;
        }

        public Builder param1(String param1) {
            this.param1 = param1;
            return this;
        }

        public Builder param2(String param2) {
            this.param2 = param2;
            return this;
        }

        public MessageBus build() {
            return new MessageBus(this);
        }
    }
}
