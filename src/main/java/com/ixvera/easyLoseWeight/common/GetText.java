/*
 * Implementers supply one String; no other member is required.
 */
package com.ixvera.easyLoseWeight.common;

/**
 * 列表里只显示一行文字的数据
 */
public interface GetText {

    String getText();
}
