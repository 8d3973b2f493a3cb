/*
 * Carries one bind-device response: an integer flag, a list of bound-device records and a list of
 * goods records, with nested classes that only hold fields. Two accessor pairs, getData/setData
 * and getBind_device_info/setBind_device_info, read and write the one data field, so a list set
 * through either is returned by both. Both nested classes are inner rather than static, so
 * constructing one in code needs an enclosing BindDeviceBean instance. No method validates its
 * input; lists are stored and returned as the same references.
 */
package com.ixvera.easyLoseWeight.ui.device.bean;

import java.util.List;

public class BindDeviceBean {

    /**
     * Plain int flag, 0 until set. No method here branches on its value, so its meaning rests with
     * whoever reads getIs_bind_device.
     */
    private int is_bind_device;
    /**
     * Backing list for both accessor pairs. It stays null until one of the two setters runs, so
     * readers must handle a null list.
     */
    private List<Bind_device_info> data;
    /**
     * Goods records, also null until setGoods_info is called. Nothing links an entry here to an
     * entry in data.
     */
    private List<Goods_info> goods_info;


    public void setIs_bind_device(int is_bind_device) {
        this.is_bind_device = is_bind_device;
    }

    public int getIs_bind_device() {
        return is_bind_device;
    }

    /**
     * Alias of setData: both overwrite the same field, so whichever setter ran last decides what
     * both getters return.
     */
    public void setBind_device_info(List<Bind_device_info> data) {
        this.data = data;
    }

    /**
     * Returns exactly the same reference as getData.
     */
    public List<Bind_device_info> getBind_device_info() {
        return data;
    }

    public List<Bind_device_info> getData() {
        return data;
    }

    public void setData(List<Bind_device_info> data) {
        this.data = data;
    }

    public List<Goods_info> getGoods_info() {
        return goods_info;
    }

    public void setGoods_info(List<Goods_info> goods_info) {
        this.goods_info = goods_info;
    }

    /**
     * One bound-device record. BindDeviceAdapter reads thumb, device_title, device_type and
     * device_time from it; it reads none of the other fields.
     */
    public class Bind_device_info {

        /**
         * Province name is kept as plain text with no validation.
         */
        private String province_name;
        /**
         * birthday : 19960101
         */

        private String birthday;

        /**
         * Height is held as a String, so any calculation must parse it first and deal with empty
         * or non-numeric text.
         */
        private String device_height;

        /**
         * Sex is a String; this class defines no allowed values and checks none.
         */
        private String device_sex;

        /**
         * 设备类型
         */
        private String device_type;
        /**
         * Stored exactly as given. No method here reads or checks its format.
         */
        private String device_sign;
        /*
          设备编码（主板编码）
         */
        private String device_code;
        /**
         * The address is kept as text with no format check, so callers must validate it before
         * connecting.
         */
        private String device_IP;
        /*
          设备封面图
         */
        private String thumb;
        /*
          设备ID
         */
        private String device_id;
        /*
          设备名称
         */
        private String device_title;
        /*
          设备规格
         */
        private String device_spec;
        /*
          设备绑定时间
         */
        private long device_time;

        public String getProvince_name() {
            return province_name;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getDevice_height() {
            return device_height;
        }

        public void setDevice_height(String device_height) {
            this.device_height = device_height;
        }

        public String getDevice_sex() {
            return device_sex;
        }

        public void setDevice_sex(String device_sex) {
            this.device_sex = device_sex;
        }

        /**
         * Bind time as a long, 0 if never set. BindDeviceAdapter passes it unchanged to
         * DateUtil.longToDate with FORMAT_YMD, so the value must be in the unit that method
         * expects.
         */
        public void setDevice_time(long device_time) {
            this.device_time = device_time;
        }

        public long getDevice_time() {
            return device_time;
        }

        public void setDevice_spec(String device_spec) {
            this.device_spec = device_spec;
        }

        public String getDevice_spec() {
            return device_spec;
        }

        public void setDevice_title(String device_title) {
            this.device_title = device_title;
        }

        public String getDevice_title() {
            return device_title;
        }

        public void setDevice_id(String device_id) {
            this.device_id = device_id;
        }

        public String getDevice_id() {
            return device_id;
        }

        /**
         * BindDeviceAdapter hands this value to ImageLoaderUtils.display with ic_default_wide as
         * the placeholder image.
         */
        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getThumb() {
            return thumb;
        }

        public void setDevice_IP(String device_IP) {
            this.device_IP = device_IP;
        }

        public String getDevice_IP() {
            return device_IP;
        }

        public void setDevice_code(String device_code) {
            this.device_code = device_code;
        }

        public String getDevice_code() {
            return device_code;
        }

        public void setDevice_sign(String device_sign) {
            this.device_sign = device_sign;
        }

        public String getDevice_sign() {
            return device_sign;
        }

        /**
         * The value may carry HTML markup, since the adapter renders it through Html.fromHtml;
         * tags become styling rather than visible text.
         */
        public void setDevice_type(String device_type) {
            this.device_type = device_type;
        }

        public String getDevice_type() {
            return device_type;
        }

    }

    /**
     * Goods record mixing String, int, double and List fields. Prices are Strings and counts are
     * ints, and no method converts or checks any value.
     */
    public class Goods_info {

        /**
         * 售后政策
         */
        private String aftersale;
        /**
         * 代理访问等级
         */
        private int agentLevel;
        /**
         * 报警库存
         */
        private int alarmStock;
        /**
         * 品牌Id
         */
        private String brandId;
        /**
         * 品牌关键词
         */
        private String brandKeywords;
        /**
         * A single category id, kept beside the categoryIds string and firstCategoryId; the class
         * keeps no consistency between the three.
         */
        private String categoryId;
        /**
         * 分类id
         */
        private String categoryIds;
        /**
         * 餐饮类型
         */
        private String cateringType;
        /**
         * 收藏量
         */
        private int collects;
        /**
         * Creator and creation time are both plain Strings, so any time comparison needs parsing
         * first.
         */
        private String createBy;
        private String createTime;
        /**
         * delFlag is a String, not a boolean or int, so any check must compare text values.
         */
        private String delFlag;
        /**
         * 商品描述,精简描述
         */
        private String description;
        /**
         * 评论量
         */
        private int evaluates;
        /**
         * 商品描述
         */
        private String exhibition;
        /**
         * Another String id, independent of categoryId and categoryIds.
         */
        private String firstCategoryId;
        /**
         * 运费信息
         */
        private String freightTemplateId;
        /**
         * 商品编码
         */
        private String goodsCode;
        /**
         * 名称（商品）
         */
        private String goodsName;
        /**
         * 图片
         */
        private String goodsPicture;
        /**
         * goodsSkuList and skuList are two independent List<String> fields; setting one leaves the
         * other untouched, and both start null.
         */
        private List<String> goodsSkuList;
        /**
         * 规格json
         */
        private String goodsSpecFormat;

        /**
         * The only floating-point field. A double holds most decimal fractions only approximately,
         * so a weight such as 0.1 is not stored exactly.
         */
        private double goodsWeight;

        /**
         * The id is a String, so comparisons must use equals, not ==.
         */
        private String id;
        /**
         * 图片串
         */
        private String imgIdArray;
        /**
         * 副标题
         */
        private String introduction;
        /**
         * 搜索关键词
         */
        private String keywords;
        /**
         * 市场价（划线价）
         */
        private String originalPrice;

        /**
         * 产品参数
         */
        private String parameter;
        /**
         * 售价（缺省价）
         */
        private String price;
        /**
         * 二维码
         */
        private String qrcode;
        /**
         * realSales is an int kept separately from shares and collects; nothing keeps these
         * counters consistent.
         */
        private int realSales;
        /**
         * 零售比例
         */
        private int retailScale;
        /**
         * 售卖时间
         */
        private String saleDate;
        /**
         * 购买量|被分享量
         */
        private int shares;
        private List<String> skuList;

        /**
         * sort, state and type are bare ints with no constants or range checks here, and each
         * defaults to 0.
         */
        private int sort;
        private int state;
        /**
         * 库存
         */
        private int stock;
        private int type;

        /**
         * updateBy and updateTime match createBy and createTime, held as unparsed Strings.
         */
        private String updateBy;
        private String updateTime;

        /**
         * Stored as given and not used by any method here.
         */
        private String varietyName;

        public void setAftersale(String aftersale) {
            this.aftersale = aftersale;
        }

        public String getAftersale() {
            return aftersale;
        }

        public void setAgentLevel(int agentLevel) {
            this.agentLevel = agentLevel;
        }

        public int getAgentLevel() {
            return agentLevel;
        }

        public void setAlarmStock(int alarmStock) {
            this.alarmStock = alarmStock;
        }

        public int getAlarmStock() {
            return alarmStock;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }

        public String getBrandId() {
            return brandId;
        }

        public void setBrandKeywords(String brandKeywords) {
            this.brandKeywords = brandKeywords;
        }

        public String getBrandKeywords() {
            return brandKeywords;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryIds(String categoryIds) {
            this.categoryIds = categoryIds;
        }

        public String getCategoryIds() {
            return categoryIds;
        }

        public void setCateringType(String cateringType) {
            this.cateringType = cateringType;
        }

        public String getCateringType() {
            return cateringType;
        }

        /**
         * Counts such as collects and evaluates default to 0 when absent, so 0 cannot be told
         * apart from a missing value.
         */
        public void setCollects(int collects) {
            this.collects = collects;
        }

        public int getCollects() {
            return collects;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getDescription() {
            return description;
        }

        public void setEvaluates(int evaluates) {
            this.evaluates = evaluates;
        }

        public int getEvaluates() {
            return evaluates;
        }

        public void setExhibition(String exhibition) {
            this.exhibition = exhibition;
        }

        public String getExhibition() {
            return exhibition;
        }

        public void setFirstCategoryId(String firstCategoryId) {
            this.firstCategoryId = firstCategoryId;
        }

        public String getFirstCategoryId() {
            return firstCategoryId;
        }

        public void setFreightTemplateId(String freightTemplateId) {
            this.freightTemplateId = freightTemplateId;
        }

        public String getFreightTemplateId() {
            return freightTemplateId;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

        public String getGoodsCode() {
            return goodsCode;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsPicture(String goodsPicture) {
            this.goodsPicture = goodsPicture;
        }

        public String getGoodsPicture() {
            return goodsPicture;
        }

        public void setGoodsSkuList(List<String> goodsSkuList) {
            this.goodsSkuList = goodsSkuList;
        }

        public List<String> getGoodsSkuList() {
            return goodsSkuList;
        }

        /**
         * The spec format is kept as raw text; callers must parse it before reading any spec
         * value.
         */
        public void setGoodsSpecFormat(String goodsSpecFormat) {
            this.goodsSpecFormat = goodsSpecFormat;
        }

        public String getGoodsSpecFormat() {
            return goodsSpecFormat;
        }

        public void setGoodsWeight(double goodsWeight) {
            this.goodsWeight = goodsWeight;
        }

        public double getGoodsWeight() {
            return goodsWeight;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        /**
         * The image set is stored in one String, not a list, so any splitting is left to callers.
         */
        public void setImgIdArray(String imgIdArray) {
            this.imgIdArray = imgIdArray;
        }

        public String getImgIdArray() {
            return imgIdArray;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setKeywords(String keywords) {
            this.keywords = keywords;
        }

        public String getKeywords() {
            return keywords;
        }

        /**
         * Market price and sale price are both Strings, so any discount or total needs parsing,
         * and a null or blank value must be handled.
         */
        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public void setParameter(String parameter) {
            this.parameter = parameter;
        }

        public String getParameter() {
            return parameter;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPrice() {
            return price;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        public String getQrcode() {
            return qrcode;
        }

        public void setRealSales(int realSales) {
            this.realSales = realSales;
        }

        public int getRealSales() {
            return realSales;
        }

        public void setRetailScale(int retailScale) {
            this.retailScale = retailScale;
        }

        public int getRetailScale() {
            return retailScale;
        }

        public void setSaleDate(String saleDate) {
            this.saleDate = saleDate;
        }

        public String getSaleDate() {
            return saleDate;
        }

        public void setShares(int shares) {
            this.shares = shares;
        }

        public int getShares() {
            return shares;
        }

        public void setSkuList(List<String> skuList) {
            this.skuList = skuList;
        }

        public List<String> getSkuList() {
            return skuList;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getSort() {
            return sort;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getState() {
            return state;
        }

        /**
         * stock and alarmStock are both ints that no method compares, so any low-stock check
         * belongs to the caller.
         */
        public void setStock(int stock) {
            this.stock = stock;
        }

        public int getStock() {
            return stock;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setVarietyName(String varietyName) {
            this.varietyName = varietyName;
        }

        public String getVarietyName() {
            return varietyName;
        }
    }
}
