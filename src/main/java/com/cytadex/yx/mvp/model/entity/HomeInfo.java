/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.cytadex.yx.mvp.model.entity;

public class HomeInfo {
}
