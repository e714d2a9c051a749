package com.media.utils;

/**
 * The picker's toasts are the app's own.
 */
public class ToastUtils extends com.base.utils.ToastUtils {
}
