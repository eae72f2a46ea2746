package com.cytadex.yx.mvp.model.entity;

/**
 * 事件上报
 */
public class EventReportInfo {
}
