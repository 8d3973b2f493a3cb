/*
 * Serializable holder for review counts in five groups: all, good, with pictures, bad and medium.
 * The fields are boxed Integers, so a count that was never set stays null rather than 0.
 */
package com.ixvera.easyLoseWeight.ui.device.bean;

import java.io.Serializable;

public class EvaluationDataBean implements Serializable {

    /**
     * 全部商品评论
     */
    private Integer all_evaluate;
    /**
     * 好评商品评论
     */
    private Integer good_evaluate;
    /**
     * 晒图商品评论
     */
    private Integer pic_evaluate;
    /**
     * 差评商品评论
     */
    private Integer bad_evaluate;
    /**
     * 中评商品评论
     */
    private Integer medium_evaluate;


    /**
     * Each getter returns the boxed value as stored. Unboxing a null result into an int throws
     * NullPointerException, so callers should check for null before doing arithmetic or
     * comparisons.
     */
    public Integer getAll_evaluate() {
        return all_evaluate;
    }

    public void setAll_evaluate(Integer all_evaluate) {
        this.all_evaluate = all_evaluate;
    }

    public Integer getGood_evaluate() {
        return good_evaluate;
    }

    public void setGood_evaluate(Integer good_evaluate) {
        this.good_evaluate = good_evaluate;
    }

    public Integer getPic_evaluate() {
        return pic_evaluate;
    }

    public void setPic_evaluate(Integer pic_evaluate) {
        this.pic_evaluate = pic_evaluate;
    }

    public Integer getBad_evaluate() {
        return bad_evaluate;
    }

    public void setBad_evaluate(Integer bad_evaluate) {
        this.bad_evaluate = bad_evaluate;
    }

    public Integer getMedium_evaluate() {
        return medium_evaluate;
    }

    public void setMedium_evaluate(Integer medium_evaluate) {
        this.medium_evaluate = medium_evaluate;
    }
}
