package com.misarex;

/**
 * The plain answer of the app's server, under the name that part of the code imports.
 */
public class BaseData extends com.base.model.BaseData {
}
