// Stand-in for MobTech SecVerify's OAuthPageEventCallback: events of the authorization page.
// The stand-in never opens that page, so none of them fires.
package com.mob.secverify;

public interface OAuthPageEventCallback {

    void initCallback(OAuthPageEventResultCallback callback);

    interface PageOpenedCallback {
        void handle();
    }

    interface PageClosedCallback {
        void handle();
    }

    interface LoginBtnClickedCallback {
        void handle();
    }

    interface AgreementPageClosedCallback {
        void handle();
    }

    interface AgreementClickedCallback {
        void handle();
    }

    interface CusAgreement1ClickedCallback {
        void handle();
    }

    interface CusAgreement2ClickedCallback {
        void handle();
    }

    interface CheckboxStatusChangedCallback {
        void handle(boolean checked);
    }

    /**
     * Each registration method here drops the callback it is given, unlike SecVerify, which keeps
     * it and calls it when that event happens on its authorization page.
     */
    class OAuthPageEventResultCallback {
        public void pageOpenCallback(PageOpenedCallback callback) {
        }

        public void pageCloseCallback(PageClosedCallback callback) {
        }

        public void loginBtnClickedCallback(LoginBtnClickedCallback callback) {
        }

        public void agreementPageClosedCallback(AgreementPageClosedCallback callback) {
        }

        public void agreementPageOpenedCallback(AgreementClickedCallback callback) {
        }

        public void cusAgreement1ClickedCallback(CusAgreement1ClickedCallback callback) {
        }

        public void cusAgreement2ClickedCallback(CusAgreement2ClickedCallback callback) {
        }

        public void checkboxStatusChangedCallback(CheckboxStatusChangedCallback callback) {
        }
    }
}
