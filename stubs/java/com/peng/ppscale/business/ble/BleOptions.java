/* Stand-in for the LeFu scale SDK's BleOptions (not served): search options; the unit set here is
   the unit the readings report. The features flag and search tag are accepted and not kept (the
   stand-in scale does not depend on them). */
package com.peng.ppscale.business.ble;

import com.peng.ppscale.business.device.PPUnitType;

public class BleOptions {

    public static final class ScaleFeatures {
        /** Weight and body composition. */
        public static final int FEATURES_NORMAL = 0;

        private ScaleFeatures() {
        }
    }

    private final PPUnitType unitType;

    private BleOptions(Builder builder) {
        unitType = builder.unitType;
    }

    public PPUnitType getUnitType() {
        return unitType;
    }

    public static class Builder {
        private PPUnitType unitType = PPUnitType.PPUnitKG;

        public Builder setFeaturesFlag(int featuresFlag) {
            return this;
        }

        public Builder setUnitType(PPUnitType unitType) {
            this.unitType = unitType == null ? PPUnitType.PPUnitKG : unitType;
            return this;
        }

        public Builder setSearchTag(int searchTag) {
            return this;
        }

        public BleOptions build() {
            return new BleOptions(this);
        }
    }
}
