package com.lxj.xpopup.core;

/** Stand-in for XPopup's PopupInfo (not served by Maven Central): the options a popup is shown with. */
public class PopupInfo {
    public Boolean isMoveUpToKeyboard = true;
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean autoDismiss = true;
    public Boolean hasShadowBg = true;
    public Boolean hasStatusBarShadow = false;
}
