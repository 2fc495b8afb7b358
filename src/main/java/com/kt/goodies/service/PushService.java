/*
 * Extends JCommonService and adds no members, so only the inherited JPush service behaviour runs.
 */
package com.kt.goodies.service;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
