/*
 * Declares an empty class with no fields, accessors or behaviour.
 */
package com.ixvera.easyLoseWeight.ui.mine.bean;

public class OrderBean {

}
