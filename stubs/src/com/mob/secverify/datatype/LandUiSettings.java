// Stand-in for MobTech SecVerify's LandUiSettings and its Builder: the landscape settings of the one-click
// login page. The stand-in never opens that page, so the settings are accepted and not used.
package com.mob.secverify.datatype;

public final class LandUiSettings {

    public static class Builder {
        public Builder setAgreementCmccText(String value) {
            return this;
        }

        public Builder setAgreementColorId(int value) {
            return this;
        }

        public Builder setAgreementCtccText(String value) {
            return this;
        }

        public Builder setAgreementCuccText(String value) {
            return this;
        }

        public Builder setAgreementOffsetBottomY(int value) {
            return this;
        }

        public Builder setAgreementTextEnd(String value) {
            return this;
        }

        public Builder setAgreementTextStart(String value) {
            return this;
        }

        public Builder setCheckboxDefaultState(boolean value) {
            return this;
        }

        public Builder setCheckboxHidden(boolean value) {
            return this;
        }

        public Builder setCheckboxImgId(int value) {
            return this;
        }

        public Builder setCusAgreementNameId1(int value) {
            return this;
        }

        public Builder setCusAgreementUrl1(String value) {
            return this;
        }

        public Builder setFinishActivityTransitionAnim(int enterAnim, int exitAnim) {
            return this;
        }

        public Builder setImmersiveStatusTextColorBlack(boolean value) {
            return this;
        }

        public Builder setImmersiveTheme(boolean value) {
            return this;
        }

        public Builder setLoginBtnImgId(int value) {
            return this;
        }

        public Builder setLoginBtnOffsetY(int value) {
            return this;
        }

        public Builder setLoginBtnTextId(String value) {
            return this;
        }

        public Builder setLogoHeight(int value) {
            return this;
        }

        public Builder setLogoImgId(int value) {
            return this;
        }

        public Builder setLogoOffsetY(int value) {
            return this;
        }

        public Builder setLogoWidth(int value) {
            return this;
        }

        public Builder setNavCloseImgId(int value) {
            return this;
        }

        public Builder setNumberOffsetY(int value) {
            return this;
        }

        public Builder setNumberSizeId(int value) {
            return this;
        }

        public Builder setSloganOffsetY(int value) {
            return this;
        }

        public Builder setStartActivityTransitionAnim(int enterAnim, int exitAnim) {
            return this;
        }

        public Builder setSwitchAccHidden(boolean value) {
            return this;
        }

        /**
         * build returns a settings object that holds none of the values passed to the builder,
         * unlike SecVerify, whose settings keep each value.
         */
        public LandUiSettings build() {
            return new LandUiSettings();
        }
    }
}
