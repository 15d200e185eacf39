// Stand-in for the JVerification one-click sign-in SDK's JVerifyUIConfig: the look of the auth page.
// No page is drawn here; the Builder only keeps the values it is given.
package cn.jiguang.verifysdk.api;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class JVerifyUIConfig {
    private boolean statusBarColorWithNav;
    private boolean statusBarDarkMode;
    private int navColor;
    private String navReturnImgPath;
    private String logoImgPath;
    private int logoWidth;
    private int logoHeight;
    private int numFieldOffsetY;
    private int numberColor;
    private boolean sloganHidden;
    private int sloganTextSize;
    private int sloganTextColor;
    private String logBtnImgPath;
    private String logBtnText;
    private int logBtnOffsetY;
    private int logBtnTextSize;
    private int logBtnWidth;
    private boolean privacyState;
    private int privacyOffsetX;
    private boolean privacyTextCenterGravity;
    private boolean privacyCheckboxHidden;
    private int privacyTextSize;
    private int privacyNavColor;
    private View privacyNavReturnBtn;
    private int privacyNavTitleTextColor;
    private boolean privacyStatusBarColorWithNav;
    private boolean privacyStatusBarDarkMode;
    private String appPrivacyNavTitle1;
    private boolean needStartAnim;
    private boolean needCloseAnim;
    private String privacyTextBegin;
    private String privacyTextAnd1;
    private String privacyTextAnd2;
    private String privacyTextEnd;
    private int appPrivacyBaseColor;
    private int appPrivacyColor;
    private String appPrivacyOneName;
    private String appPrivacyOneUrl;
    private View navControlView;
    private JVerifyUIClickCallback navControlCallback;
    private final List<CustomView> customViews = new ArrayList<>();

    private JVerifyUIConfig() {
    }

    private static class CustomView {
        final View view;
        final boolean finishFlag;
        final JVerifyUIClickCallback callback;

        CustomView(View view, boolean finishFlag, JVerifyUIClickCallback callback) {
            this.view = view;
            this.finishFlag = finishFlag;
            this.callback = callback;
        }
    }

    public static class Builder {
        private final JVerifyUIConfig config = new JVerifyUIConfig();

        public Builder setStatusBarColorWithNav(boolean statusBarColorWithNav) {
            config.statusBarColorWithNav = statusBarColorWithNav;
            return this;
        }

        public Builder setStatusBarDarkMode(boolean statusBarDarkMode) {
            config.statusBarDarkMode = statusBarDarkMode;
            return this;
        }

        public Builder setNavColor(int navColor) {
            config.navColor = navColor;
            return this;
        }

        public Builder setNavReturnImgPath(String navReturnImgPath) {
            config.navReturnImgPath = navReturnImgPath;
            return this;
        }

        public Builder setLogoImgPath(String logoImgPath) {
            config.logoImgPath = logoImgPath;
            return this;
        }

        public Builder setLogoWidth(int logoWidth) {
            config.logoWidth = logoWidth;
            return this;
        }

        public Builder setLogoHeight(int logoHeight) {
            config.logoHeight = logoHeight;
            return this;
        }

        public Builder setNumFieldOffsetY(int numFieldOffsetY) {
            config.numFieldOffsetY = numFieldOffsetY;
            return this;
        }

        public Builder setNumberColor(int numberColor) {
            config.numberColor = numberColor;
            return this;
        }

        public Builder setSloganHidden(boolean sloganHidden) {
            config.sloganHidden = sloganHidden;
            return this;
        }

        public Builder setSloganTextSize(int sloganTextSize) {
            config.sloganTextSize = sloganTextSize;
            return this;
        }

        public Builder setSloganTextColor(int sloganTextColor) {
            config.sloganTextColor = sloganTextColor;
            return this;
        }

        public Builder setLogBtnImgPath(String logBtnImgPath) {
            config.logBtnImgPath = logBtnImgPath;
            return this;
        }

        public Builder setLogBtnText(String logBtnText) {
            config.logBtnText = logBtnText;
            return this;
        }

        public Builder setLogBtnOffsetY(int logBtnOffsetY) {
            config.logBtnOffsetY = logBtnOffsetY;
            return this;
        }

        public Builder setLogBtnTextSize(int logBtnTextSize) {
            config.logBtnTextSize = logBtnTextSize;
            return this;
        }

        public Builder setLogBtnWidth(int logBtnWidth) {
            config.logBtnWidth = logBtnWidth;
            return this;
        }

        public Builder setPrivacyState(boolean privacyState) {
            config.privacyState = privacyState;
            return this;
        }

        public Builder setPrivacyOffsetX(int privacyOffsetX) {
            config.privacyOffsetX = privacyOffsetX;
            return this;
        }

        public Builder setPrivacyTextCenterGravity(boolean privacyTextCenterGravity) {
            config.privacyTextCenterGravity = privacyTextCenterGravity;
            return this;
        }

        public Builder setPrivacyCheckboxHidden(boolean privacyCheckboxHidden) {
            config.privacyCheckboxHidden = privacyCheckboxHidden;
            return this;
        }

        public Builder setPrivacyTextSize(int privacyTextSize) {
            config.privacyTextSize = privacyTextSize;
            return this;
        }

        public Builder setPrivacyNavColor(int privacyNavColor) {
            config.privacyNavColor = privacyNavColor;
            return this;
        }

        public Builder setPrivacyNavReturnBtn(View privacyNavReturnBtn) {
            config.privacyNavReturnBtn = privacyNavReturnBtn;
            return this;
        }

        public Builder setPrivacyNavTitleTextColor(int privacyNavTitleTextColor) {
            config.privacyNavTitleTextColor = privacyNavTitleTextColor;
            return this;
        }

        public Builder setPrivacyStatusBarColorWithNav(boolean privacyStatusBarColorWithNav) {
            config.privacyStatusBarColorWithNav = privacyStatusBarColorWithNav;
            return this;
        }

        public Builder setPrivacyStatusBarDarkMode(boolean privacyStatusBarDarkMode) {
            config.privacyStatusBarDarkMode = privacyStatusBarDarkMode;
            return this;
        }

        public Builder setAppPrivacyNavTitle1(String appPrivacyNavTitle1) {
            config.appPrivacyNavTitle1 = appPrivacyNavTitle1;
            return this;
        }

        public Builder setNeedStartAnim(boolean needStartAnim) {
            config.needStartAnim = needStartAnim;
            return this;
        }

        public Builder setNeedCloseAnim(boolean needCloseAnim) {
            config.needCloseAnim = needCloseAnim;
            return this;
        }

        public Builder setPrivacyText(String begin, String and1, String and2, String end) {
            config.privacyTextBegin = begin;
            config.privacyTextAnd1 = and1;
            config.privacyTextAnd2 = and2;
            config.privacyTextEnd = end;
            return this;
        }

        public Builder setAppPrivacyColor(int baseColor, int privacyColor) {
            config.appPrivacyBaseColor = baseColor;
            config.appPrivacyColor = privacyColor;
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) {
            config.appPrivacyOneName = name;
            config.appPrivacyOneUrl = url;
            return this;
        }

        public Builder addNavControlView(View view, JVerifyUIClickCallback callback) {
            config.navControlView = view;
            config.navControlCallback = callback;
            return this;
        }

        public Builder addCustomView(View view, boolean finishFlag, JVerifyUIClickCallback callback) {
            config.customViews.add(new CustomView(view, finishFlag, callback));
            return this;
        }

        public JVerifyUIConfig build() {
            return config;
        }
    }
}
