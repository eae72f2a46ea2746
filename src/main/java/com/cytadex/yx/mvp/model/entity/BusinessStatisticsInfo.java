package com.cytadex.yx.mvp.model.entity;

/**
 * Declares no fields or methods, so it carries no data.
 */
public class BusinessStatisticsInfo {
}
