/* Stand-in for the LeFu scale SDK's BleOptions (not served): search options; the unit set here is
   the unit the readings report. */
package com.peng.ppscale.business.ble;

import com.peng.ppscale.business.device.PPUnitType;

public class BleOptions {

    public static final class ScaleFeatures {
        /** Weight and body composition. */
        public static final int FEATURES_NORMAL = 0;

        private ScaleFeatures() {
        }
    }

    private final int featuresFlag;
    private final PPUnitType unitType;
    private final int searchTag;

    private BleOptions(Builder builder) {
        featuresFlag = builder.featuresFlag;
        unitType = builder.unitType;
        searchTag = builder.searchTag;
    }

    public int getFeaturesFlag() {
        return featuresFlag;
    }

    public PPUnitType getUnitType() {
        return unitType;
    }

    public int getSearchTag() {
        return searchTag;
    }

    public static class Builder {
        private int featuresFlag = ScaleFeatures.FEATURES_NORMAL;
        private PPUnitType unitType = PPUnitType.PPUnitKG;
        private int searchTag;

        public Builder setFeaturesFlag(int featuresFlag) {
            this.featuresFlag = featuresFlag;
            return this;
        }

        public Builder setUnitType(PPUnitType unitType) {
            this.unitType = unitType == null ? PPUnitType.PPUnitKG : unitType;
            return this;
        }

        public Builder setSearchTag(int searchTag) {
            this.searchTag = searchTag;
            return this;
        }

        public BleOptions build() {
            return new BleOptions(this);
        }
    }
}
