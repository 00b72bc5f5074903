/*
 * Holds a name and des pair. It is Serializable so instances can be put in a Bundle or an Intent
 * extra.
 */
package com.drareren.ueesu.co.entity;

import java.io.Serializable;

public class Tab3SubModel implements Serializable {
    public String name, des;
}
