/*
 * Empty class: it carries no data, so only its type has meaning.
 */
package com.drareren.ueesu.co.entity;

public class RefreshEvent {
}
