/*
 * Groups a user's profile inputs as public mutable fields with no accessors; isKeep is a boxed
 * Boolean, so it can be null as well as true or false.
 */
package com.ixvera.easyLoseWeight.ui.mine.bean;

public class CompleteMaterialBean {

 public String head_img;

 public Boolean isKeep;
 public String nickName;
 public String birthday;
 public String special_id;
 public String national;
 public String blood_id;
 public int sex;
 public String county_id;
 public String goal_id;
 public String height_id;
 public String body_id;

}
