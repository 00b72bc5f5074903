/*
 * Declares no fields or methods; it only marks itself Serializable.
 */
package com.drareren.ueesu.co.entity;

import java.io.Serializable;

public class ArticleModel1 implements Serializable {

}
