// Stand-in for JPush's CmdMessage (a command result); the app only logs it.
package cn.jpush.android.api;

public class CmdMessage {
}
