/* Stand-in for RxTool's ModelSpider (not served): one axis of a spider (radar) chart: its title and
 * its value. */
package com.tamsiree.rxkit.model;

public class ModelSpider {

    private String spiderName;
    private float spiderLevel;

    public ModelSpider(String spiderName, float spiderLevel) {
        this.spiderName = spiderName;
        this.spiderLevel = spiderLevel;
    }

    public String getSpiderName() {
        return spiderName;
    }

    public float getSpiderLevel() {
        return spiderLevel;
    }
}
