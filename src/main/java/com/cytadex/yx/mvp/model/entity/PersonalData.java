/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.cytadex.yx.mvp.model.entity;

public class PersonalData {
}
