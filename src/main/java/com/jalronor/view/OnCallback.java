/*
 * Two no-argument hooks, one for a response and one for an error.
 */
package com.jalronor.view;

public interface OnCallback {
    void onResponse();

    void onError();
}
