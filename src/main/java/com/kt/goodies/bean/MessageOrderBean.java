/*
 * Empty final class with no fields or methods.
 */
package com.kt.goodies.bean;

public final class MessageOrderBean {
}
