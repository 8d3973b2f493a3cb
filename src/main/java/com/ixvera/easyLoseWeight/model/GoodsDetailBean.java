/*
 * Holds one goods detail record. It has text and count fields, plus three lists: sku_list for
 * purchasable combinations with their own stock and price, goods_images, and goods_sku_list for
 * spec groups, each with selectable values. Every field has a plain getter and setter, and getters
 * return the stored object itself. Value adds an isChecked flag that the sample JSON lacks, so
 * selection state lives on these objects. The nested types are non-static inner classes, so
 * building one directly in Java needs an enclosing instance of the outer class.
 */
package com.ixvera.easyLoseWeight.model;

import java.io.Serializable;
import java.util.List;

public class GoodsDetailBean implements Serializable {
    /**
     * goods_id : 1
     * title : 这是一个兑换商品
     * price : 99999.00
     * original_price : 99999.00
     * freight_explain : 免运费
     * evaluate_num : 99
     * evaluate_rate : 1.00
     * sales : 97
     * goods_stock : 51
     * deceive_hint :
     * goods_sku_list : [{"spec_id":14,"value":[{"spec_id":14,"spec_value_id":110,"spec_name":"颜色","spec_value_name":"红色","spec_show_type":3},{"spec_id":14,"spec_value_id":111,"spec_name":"颜色","spec_value_name":"黑色","spec_show_type":3}],"spec_name":"颜色"},{"spec_id":11,"value":[{"spec_id":11,"spec_value_id":116,"spec_name":"尺码","spec_value_name":"XXL","spec_show_type":1},{"spec_id":11,"spec_value_id":113,"spec_name":"尺码","spec_value_name":"M","spec_show_type":1},{"spec_id":11,"spec_value_id":115,"spec_name":"尺码","spec_value_name":"L","spec_show_type":1},{"spec_id":11,"spec_value_id":117,"spec_name":"尺码","spec_value_name":"XXXL","spec_show_type":1}],"spec_name":"尺码"}]
     * content :
     */

    private String goods_id;
    private String title;
    /**
     * Kept as text, as in the sample "99999.00", so it must be parsed before any arithmetic.
     */
    private String price;
    /**
     * Same text form as price; the sample has the two equal.
     */
    private String original_price;
    /**
     * Display text for shipping, free shipping in the sample.
     */
    private String freight_explain;
    /**
     * Review count, 99 in the sample.
     */
    private int evaluate_num;
    /**
     * The share of good reviews as a fraction, as in "1.00"; the detail screen shows it as a percent.
     */
    private String evaluate_rate;
    /**
     * Sales count, 97 in the sample.
     */
    private int sales;
    /**
     * Stock for the whole goods, 51 in the sample; each Sku_list entry carries its own stock
     * besides this.
     */
    private int goods_stock;
    /**
     * Empty in the sample; as a String it is null unless set.
     */
    private String deceive_hint;
    /**
     * Empty in the sample.
     */
    private String content;
    /**
     * Combinations to buy. It is not in the sample above; an entry is picked by its attrValueItems
     * key.
     */
    private List<Sku_list> sku_list;
    private List<Goods_images> goods_images;
    /**
     * Spec groups; the sample has two, spec_id 14 with two values and spec_id 11 with four.
     */
    private List<Goods_sku_list> goods_sku_list;

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setDeceive_hint(String deceive_hint) {
        this.deceive_hint = deceive_hint;
    }

    public String getDeceive_hint() {
        return deceive_hint;
    }

    public void setEvaluate_num(int evaluate_num) {
        this.evaluate_num = evaluate_num;
    }

    public int getEvaluate_num() {
        return evaluate_num;
    }

    public void setEvaluate_rate(String evaluate_rate) {
        this.evaluate_rate = evaluate_rate;
    }

    public String getEvaluate_rate() {
        return evaluate_rate;
    }

    public void setFreight_explain(String freight_explain) {
        this.freight_explain = freight_explain;
    }

    public String getFreight_explain() {
        return freight_explain;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_images(List<Goods_images> goods_images) {
        this.goods_images = goods_images;
    }

    public List<Goods_images> getGoods_images() {
        return goods_images;
    }

    public void setGoods_sku_list(List<Goods_sku_list> goods_sku_list) {
        this.goods_sku_list = goods_sku_list;
    }

    /**
     * Returns the list held here, so setChecked on its values changes state seen through this
     * bean.
     */
    public List<Goods_sku_list> getGoods_sku_list() {
        return goods_sku_list;
    }

    public void setGoods_stock(int goods_stock) {
        this.goods_stock = goods_stock;
    }

    public int getGoods_stock() {
        return goods_stock;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice() {
        return price;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public int getSales() {
        return sales;
    }

    public void setSku_list(List<Sku_list> sku_list) {
        this.sku_list = sku_list;
    }

    public List<Sku_list> getSku_list() {
        return sku_list;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    /**
     * One purchasable combination, with its own id, price and stock.
     */
    public class Sku_list {
        /**
         * sort : 0
         * id : 46
         * stock : 100
         * sku_name :
         * price : 0.01
         * goods_id : 1
         * attrValueItems : 113,115
         * attrValueItemsFormat : 白色 M
         */

        private int sort;
        /**
         * Sample id 46; kept as a String.
         */
        private String id;
        /**
         * Stock for this combination, 100 in the sample.
         */
        private int stock;
        private String sku_name;
        /**
         * Price as text, "0.01" in the sample.
         */
        private String price;
        /**
         * Not in the sample, so null unless set.
         */
        private String picture;
        private String goods_id;
        /**
         * spec_value_id values in spec order joined by ',', e.g. "113,115", the key the detail
         * screen and GoodsTypePop build from the checked values; both ids also appear as
         * spec_value_id in the goods_sku_list sample. attrValueItemsFormat holds the readable
         * form.
         */
        private String attrValueItems;
        /**
         * Value names separated by spaces, "白色 M" in the sample.
         */
        private String attrValueItemsFormat;
        /**
         * Not in the sample; as an int it is 0 unless set.
         */
        private int alarm_stock;

        public void setAlarm_stock(int alarm_stock) {
            this.alarm_stock = alarm_stock;
        }

        public int getAlarm_stock() {
            return alarm_stock;
        }

        public void setAttrValueItems(String attrValueItems) {
            this.attrValueItems = attrValueItems;
        }

        public String getAttrValueItems() {
            return attrValueItems;
        }

        public void setAttrValueItemsFormat(String attrValueItemsFormat) {
            this.attrValueItemsFormat = attrValueItemsFormat;
        }

        public String getAttrValueItemsFormat() {
            return attrValueItemsFormat;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getPicture() {
            return picture;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPrice() {
            return price;
        }

        public void setSku_name(String sku_name) {
            this.sku_name = sku_name;
        }

        public String getSku_name() {
            return sku_name;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getSort() {
            return sort;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public int getStock() {
            return stock;
        }
    }

    /**
     * One image entry of the goods; the list keeps the order it was given.
     */
    public class Goods_images {
        private String image;

        public void setImage(String image) {
            this.image = image;
        }

        public String getImage() {
            return image;
        }
    }

    /**
     * One spec group, as in the sample with spec_id 14 and two values.
     */
    public class Goods_sku_list {
        /**
         * spec_id : 14
         * value : [{"spec_id":14,"spec_value_id":110,"spec_name":"颜色","spec_value_name":"红色","spec_show_type":3},{"spec_id":14,"spec_value_id":111,"spec_name":"颜色","spec_value_name":"黑色","spec_show_type":3}]
         * spec_name : 颜色
         */

        private String spec_id;
        private String spec_name;
        /**
         * Selectable values of this group; each repeats the group's spec_id and spec_name.
         */
        private List<Value> value;

        public void setSpec_id(String spec_id) {
            this.spec_id = spec_id;
        }

        public String getSpec_id() {
            return spec_id;
        }

        public void setSpec_name(String spec_name) {
            this.spec_name = spec_name;
        }

        public String getSpec_name() {
            return spec_name;
        }

        public void setValue(List<Value> value) {
            this.value = value;
        }

        public List<Value> getValue() {
            return value;
        }

        /**
         * One selectable spec value, with its checked state kept beside the fields that were sent.
         */
        public class Value {
            /**
             * spec_id : 14
             * spec_value_id : 110
             * spec_name : 颜色
             * spec_value_name : 红色
             * spec_show_type : 3
             */

            private String spec_id;
            /**
             * Sample ids are 110 and 111 for spec 14, and 113 to 117 for spec 11.
             */
            private String spec_value_id;
            private String spec_name;
            private String spec_value_name;
            /**
             * 3 for both colour values and 1 for all size values in the sample.
             */
            private String spec_show_type;
            /**
             * Client-side state with no field in the sample; false until setChecked is called.
             */
            private boolean isChecked;

            public boolean isChecked() {
                return isChecked;
            }

            /**
             * Nothing here unchecks other values of the same group, so the caller must keep a
             * single choice per group.
             */
            public void setChecked(boolean checked) {
                isChecked = checked;
            }

            public void setSpec_value_id(String spec_value_id) {
                this.spec_value_id = spec_value_id;
            }

            public String getSpec_value_id() {
                return spec_value_id;
            }

            public void setSpec_show_type(String spec_show_type) {
                this.spec_show_type = spec_show_type;
            }

            public String getSpec_show_type() {
                return spec_show_type;
            }

            public void setSpec_id(String spec_id) {
                this.spec_id = spec_id;
            }

            public String getSpec_id() {
                return spec_id;
            }

            public void setSpec_name(String spec_name) {
                this.spec_name = spec_name;
            }

            public String getSpec_name() {
                return spec_name;
            }

            public void setSpec_value_name(String spec_value_name) {
                this.spec_value_name = spec_value_name;
            }

            public String getSpec_value_name() {
                return spec_value_name;
            }
        }
    }
}
