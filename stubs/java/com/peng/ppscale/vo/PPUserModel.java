/* Stand-in for the LeFu scale SDK's PPUserModel (not served): the person on the scale, which the
   body values are computed for. */
package com.peng.ppscale.vo;

public class PPUserModel {
    /** years */
    public final int age;
    /** cm */
    public final int userHeight;
    public final int groupNum;
    public final PPUserSex sex;

    private PPUserModel(Builder builder) {
        age = builder.age;
        userHeight = builder.height;
        groupNum = builder.groupNum;
        sex = builder.sex;
    }

    @Override
    public String toString() {
        return "PPUserModel{age=" + age + ", userHeight=" + userHeight + ", groupNum=" + groupNum + ", sex=" + sex + "}";
    }

    public static class Builder {
        private int age;
        private int height;
        private int groupNum;
        private PPUserSex sex = PPUserSex.PPUserSexMale;

        public Builder setAge(int age) {
            this.age = age;
            return this;
        }

        /** cm */
        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setGroupNum(int groupNum) {
            this.groupNum = groupNum;
            return this;
        }

        public Builder setSex(PPUserSex sex) {
            this.sex = sex;
            return this;
        }

        public PPUserModel build() {
            return new PPUserModel(this);
        }
    }
}
