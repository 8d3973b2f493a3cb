/*
 * Holds the plan tab's data as plain fields behind getters and setters, with no checks or
 * conversion: the plan's product, its days of use, its start time, a buy flag and the recommended
 * products. Unset strings and the list stay null, and unset ints stay 0.
 */
package com.ixvera.easyLoseWeight.ui.plan.bean;

import java.util.List;

/**
 * The user's current plan for the plan tab: its product, days used, whether it is bought, and the
 * recommended products.
 */
public class MyPlanBean {
    private String product_id;
    private String product_name;
    private String commen_product_synopsis;
    /**
     * Kept as text; a caller that needs a day count must parse it.
     */
    private String use_num_of_day;
    /**
     * A date text; PlanFragment turns it into millis.
     */
    private String start_time;
    /**
     * An int flag that reads 0 when unset.
     */
    private int isBuy;
    /**
     * Null until set, so a reader checks it before handing it to an adapter such as
     * ExclusivePlanAdapter.
     */
    private List<CommenProductListBean> commen_product_list;

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getCommen_product_synopsis() {
        return commen_product_synopsis;
    }

    public void setCommen_product_synopsis(String commen_product_synopsis) {
        this.commen_product_synopsis = commen_product_synopsis;
    }

    public String getUse_num_of_day() {
        return use_num_of_day;
    }

    public void setUse_num_of_day(String use_num_of_day) {
        this.use_num_of_day = use_num_of_day;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public List<CommenProductListBean> getCommen_product_list() {
        return commen_product_list;
    }

    public void setCommen_product_list(List<CommenProductListBean> commen_product_list) {
        this.commen_product_list = commen_product_list;
    }

    /**
     * A recommended product. type 1 can be bought, type 2 is bought.
     */
    public static class CommenProductListBean {
        private String product_id;
        /**
         * Held separately from product_id; neither is derived from the other here.
         */
        private String goods_id;
        private String product_name;
        /**
         * A number: PlanFragment formats it with DecimalFormat.
         */
        private double product_price;
        /**
         * ExclusivePlanAdapter labels any value other than 1 or 2 as view-detail, and
         * ProductDetailActivity shows empty text for it; unset, it reads 0.
         */
        private int type;

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        /**
         * ExclusivePlanAdapter and ProductDetailActivity print this with pattern 0.00, so 25 shows
         * as ￥25.00.
         */
        public double getProduct_price() {
            return product_price;
        }

        public void setProduct_price(double product_price) {
            this.product_price = product_price;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
