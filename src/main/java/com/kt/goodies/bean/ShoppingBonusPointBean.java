/*
 * Empty class with no members, and it may be subclassed.
 */
package com.kt.goodies.bean;

public class ShoppingBonusPointBean {
}
