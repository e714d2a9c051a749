/*
 * Stand-in for the APICloud engine's WeChat module (com.uzmap.pkg, not served here): the page's
 * waiting request to hear of launches from a WeChat mini program, when a page has made one.
 */
package com.uzmap.pkg.uzmodules.uzWx;

import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

public class UzWx {
    public static UZModuleContext miniToApp;
}
