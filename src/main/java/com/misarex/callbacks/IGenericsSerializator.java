package com.misarex.callbacks;

import java.lang.reflect.Type;

/**
 * Turns a JSON answer into an object of the given type.
 */
public interface IGenericsSerializator {

    <T> T transform(String response, Type type);
}
